/*
 * Rescales melee damage in a living-hurt event by how far the attacker stood from the target,
 * compared with the attacker's forge:entity_reach attribute value. The Forge handler passes the
 * event, its source, the hurt entity, the source's m_7639_ entity and the amount to the private
 * execute. That method acts only when DISTANCE_DAMAGE is enabled, both entities are living and the
 * source has the forge:coalesce_melee damage-type tag, and it writes the result back with
 * setAmount.
 */
package net.mcreator.coalesce.procedures;

import javax.annotation.Nullable;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DistanceDamageSystemProcedure {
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
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		double dist = 0;
		double damageResult = 0;
		double reachCalc = 0;
		double distanceMultiplier = 0;
		if (CoalesceConfigConfiguration.DISTANCE_DAMAGE.get() && entity instanceof LivingEntity && sourceentity instanceof LivingEntity == true) {
			damageResult = amount;
			if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("forge:coalesce_melee")))) {
				// Straight-line distance between the two entities, built from their m_20185_,
				// m_20186_ and m_20189_ coordinates.
				dist = Math.sqrt(Math.pow(sourceentity.m_20185_() - entity.m_20185_(), 2) + Math.pow(sourceentity.m_20186_() - entity.m_20186_(), 2)
						+ Math.pow(sourceentity.m_20189_() - entity.m_20189_(), 2));
				// If the attacker has no forge:entity_reach attribute instance, nothing is
				// rescaled and the event keeps its original amount.
				if (entity instanceof LivingEntity
						&& ((LivingEntity) sourceentity).m_21051_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("forge:entity_reach"))) != null) {
					distanceMultiplier = CoalesceConfigConfiguration.DISTANCE_MULTIPLIER.get();
					// Distance as a fraction of reach, with both sides floored at 0.1 so a zero
					// distance or zero reach cannot make the ratio zero or infinite; for example,
					// distance 1.5 with reach 3 gives 0.5.
					reachCalc = Math.max(0.1, dist)
							/ Math.max(0.1, ((LivingEntity) sourceentity).m_21051_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("forge:entity_reach"))).m_22135_());
					// Up to half of the reach the damage is scaled up, beyond that it is scaled down
					if (reachCalc <= 0.5) {
						// With multiplier 2, a ratio of 0 gives amount * 2, 0.25 gives amount *
						// 1.5 and 0.5 leaves the amount unchanged.
						damageResult = amount * (1 + (distanceMultiplier - 1) * (1 - 2 * reachCalc));
					} else {
						// With multiplier 2, a ratio of 1 gives amount / 2 and 1.5 gives amount /
						// 3, and both branches meet at a ratio of 0.5, so the curve has no jump.
						damageResult = amount / (1 + (distanceMultiplier - 1) * (2 * reachCalc - 1));
					}
					((LivingHurtEvent) event).setAmount((float) damageResult);
				}
			}
		}
	}
}
