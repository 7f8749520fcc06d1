/*
 * At the END phase of each player tick, on the server and only for a living player, raises the
 * player's stored maxHealAmount while the f_19605_ effect is active, capped at the entity's
 * m_21233_ value. The per-tick increase is the effect's m_19564_ value, scaled by MAX_HEAL_REGEN
 * as a percentage and divided by 20. Every write goes through the capability and is synced with
 * syncPlayerVariables.
 */
package net.mcreator.coalesce.procedures;

import javax.annotation.Nullable;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.mcreator.coalesce.network.CoalesceModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HealEffectsOverrideProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double maxHealIncrease = 0;
		if (!world.m_5776_() && entity.m_6084_() == true) {
			if (entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(MobEffects.f_19605_)) {
				maxHealIncrease = 0;
				if (entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(MobEffects.f_19605_)) {
					// The increase starts from the effect's m_19564_ value, so an m_19564_ of 0
					// adds nothing this tick.
					maxHealIncrease = (entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(MobEffects.f_19605_)
							? _livEnt30.m_21124_(MobEffects.f_19605_).m_19564_()
							: 0);
				}
				// For example, m_19564_ 1 with MAX_HEAL_REGEN 100 gives 1 * 1 / 20 = 0.05 per
				// tick.
				maxHealIncrease = maxHealIncrease * (CoalesceConfigConfiguration.MAX_HEAL_REGEN.get() / 100) / 20;
			}
			// This branch also runs when no effect is active; the increase is then 0, so any
			// stored value above m_21233_ is set back to m_21233_ every tick.
			if (((entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables()))
					.maxHealAmount + maxHealIncrease) <= (entity instanceof LivingEntity _livEnt37 ? _livEnt37.m_21233_() : -1)) {
				{
					double _setval = ((entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables()))
							.maxHealAmount + maxHealIncrease);
					// ifPresent makes the write do nothing for entities without the capability,
					// while the read above falls back to a new PlayerVariables.
					entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxHealAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = (entity instanceof LivingEntity _livEnt49 ? _livEnt49.m_21233_() : -1);
					entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxHealAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
