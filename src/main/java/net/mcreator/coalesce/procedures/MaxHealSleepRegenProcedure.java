/*
 * Each time a player wakes up, on the server, adds MAX_HEAL_SLEEP to the player's stored
 * maxHealAmount. The result is capped at MAX_HEAL_SLEEP_PERCENT percent of the entity's m_21233_
 * value, and the capped or raised value is written and synced through the capability.
 */
package net.mcreator.coalesce.procedures;

import javax.annotation.Nullable;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.mcreator.coalesce.network.CoalesceModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MaxHealSleepRegenProcedure {
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double maxHealPercent = 0;
		if (!world.m_5776_()) {
			// Works out what percentage of m_21233_ the stored value would reach after the
			// addition; for example, stored 10, MAX_HEAL_SLEEP 4 and m_21233_ 20 give 70.
			maxHealPercent = ((entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables())).maxHealAmount
					+ CoalesceConfigConfiguration.MAX_HEAL_SLEEP.get()) / (entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21233_() : -1) * 100;
			// If that would pass the configured percentage, the value is set to exactly that share
			// of m_21233_ instead; for example, stored 18, MAX_HEAL_SLEEP 4, m_21233_ 20 and a
			// limit of 100 give 110, so the value becomes 20.
			if (CoalesceConfigConfiguration.MAX_HEAL_SLEEP_PERCENT.get() < maxHealPercent) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21233_() : -1)
							* (CoalesceConfigConfiguration.MAX_HEAL_SLEEP_PERCENT.get() / 100);
					entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxHealAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = ((entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables())).maxHealAmount
							+ CoalesceConfigConfiguration.MAX_HEAL_SLEEP.get());
					entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxHealAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
