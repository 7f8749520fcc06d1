/*
 * Uses a per-entity coalesce_iframes number, kept in persistent data, to soften hits that land
 * close together. It acts only on a LivingHurtEvent that has an attacking entity and damage tagged
 * forge:coalesce_melee or minecraft:is_projectile, and only while the frame system is enabled. A
 * melee attacker first has its frames overwritten, based on its adrenaline and the damage. The
 * victim's damage is then shrunk if it still has frames. Finally the victim's frames are reset to
 * the configured grant.
 */
package net.mcreator.coalesce.procedures;

import javax.annotation.Nullable;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AdrenalineAttackIframeGrantProcedure {
	
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, event.getSource(), entity, event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		execute(null, damagesource, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		// Damage with no source entity ends here, so neither frames nor damage change.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		double attackerIframeMulti = 0;
		double damageResult = 0;
		double victimIframes = 0;
		if ((damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("forge:coalesce_melee")))
			|| damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_projectile"))))
			&& CoalesceConfigConfiguration.ENABLE_IFRAME.get()) {
			
			// Get values from config
			victimIframes = CoalesceConfigConfiguration.VICTIM_IFRAMES.get();
			attackerIframeMulti = CoalesceConfigConfiguration.ATTACKER_IFRAME_MULTI.get();

			if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("forge:coalesce_melee")))) {
				// Add Iframes if they deal melee damage
				// The attacker's tag is overwritten, not added to. With adrenaline 20, damage
				// 5 and multiplier 1, sqrt(25) gives 5, and a multiplier of 2 gives 10.
				sourceentity.getPersistentData().m_128347_("coalesce_iframes", Math.round(Math.sqrt((sourceentity
						.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new net.mcreator.coalesce.network.CoalesceModVariables.PlayerVariables())).adrenaline + amount) * attackerIframeMulti));
			}
			// The victim's frames are read here, before the reset below, so the reduction uses
			// frames left over from an earlier hit. Swapping the two steps would reduce every hit
			// using the fresh grant.
			if (entity.getPersistentData().m_128459_("coalesce_iframes") > 0) {
				// Reduce the incoming damage while the victim still has Iframes
				// With 10 frames and 4 damage, 4 / sqrt(100 + 4) is about 0.39.
				damageResult = amount / Math.sqrt(Math.pow(entity.getPersistentData().m_128459_("coalesce_iframes"), 2) + amount);
				((LivingHurtEvent) event).setAmount((float) damageResult);
			}
			// Runs on every qualifying hit, whether or not damage was reduced and for projectiles
			// as well as melee. Each such hit restarts the victim's frames at the configured
			// value, 10 by default.
			entity.getPersistentData().m_128347_("coalesce_iframes", victimIframes);
		}
	}
}
