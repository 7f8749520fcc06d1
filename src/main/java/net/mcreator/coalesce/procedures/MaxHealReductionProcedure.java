/*
 * Lowers a player's stored maxHealAmount when the player is hurt, on the server only. The damage
 * amount becomes a reduction of MAX_HEAL_REDUCTION percent, which is then divided by a factor from
 * m_21230_ unless the source has the forge:coalesce_ignore_armor tag. The new value is the old
 * maxHealAmount minus that reduction, but it is held at no less than the entity's m_21223_ value
 * minus the damage, then written and synced through the capability.
 */
package net.mcreator.coalesce.procedures;

import javax.annotation.Nullable;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.mcreator.coalesce.network.CoalesceModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MaxHealReductionProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), event.getSource(), entity, event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		execute(null, world, damagesource, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		if (damagesource == null || entity == null)
			return;
		double reductionCalc = 0;
		if (!world.m_5776_() && entity instanceof Player == true) {
			reductionCalc = CoalesceConfigConfiguration.MAX_HEAL_REDUCTION.get();
			// For example, MAX_HEAL_REDUCTION 50 with 4 damage gives a reduction of 2 before the
			// m_21230_ divisor.
			reductionCalc = reductionCalc * amount;
			reductionCalc = reductionCalc / 100;
			if (!damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("forge:coalesce_ignore_armor")))) {
				// The divisor is 1 + m_21230_ / 10, capped at 3, so an m_21230_ of 10 halves the
				// reduction and 20 or more divides it by 3.
				reductionCalc = reductionCalc / Math.min(3, 1 + (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21230_() : 0) / 10.0);
			}
			reductionCalc = (entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables())).maxHealAmount
					- reductionCalc;
			// Floor at the current m_21223_ minus the incoming amount: with m_21223_ 20 and amount
			// 5, a value that would fall to 12 is raised to 15.
			if (reductionCalc < (entity instanceof LivingEntity _livEnt31
					? _livEnt31.m_21223_()
					: -1) - amount) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt34 ? _livEnt34.m_21223_() : -1) - amount;
					entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxHealAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = reductionCalc;
					entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxHealAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
