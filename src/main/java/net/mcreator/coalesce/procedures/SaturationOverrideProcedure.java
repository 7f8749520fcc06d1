/*
 * At the END phase of each player tick, on the server, for a living player and only when
 * SATURATION is enabled, moves the player's food-data m_38722_ value into the capability's own
 * saturation pool and then drains that pool. While m_38722_ is positive, it is added to the pool,
 * m_38717_ is called with 0 and m_38702_ is stored as the capability's food. While the pool is
 * positive, m_38705_ is called with the stored food each tick. In the same case the pool shrinks
 * by SATURATION_DECREASE divided by the m_21223_/m_21233_ ratio, multiplied further when
 * SATURATION_EFFECTS is on and f_19612_ is active.
 */
package net.mcreator.coalesce.procedures;

import javax.annotation.Nullable;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.mcreator.coalesce.network.CoalesceModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SaturationOverrideProcedure {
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
		double saturationCalc = 0;
		if (!world.m_5776_() && CoalesceConfigConfiguration.SATURATION.get() && entity.m_6084_() == true) {
			if ((entity instanceof Player _plrSatHunger0 ? (_plrSatHunger0.m_36324_().m_38722_()) : 0) > 0) {
				{
					double _setval = ((entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables())).saturation
							+ (entity instanceof Player _plrSatVal2 ? _plrSatVal2.m_36324_().m_38722_() : 0));
					entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.saturation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_(0);
				{
					// The food value is stored here so that later ticks can apply it again through
					// m_38705_ for as long as the pool lasts.
					double _setval = (entity instanceof Player _plrTxtEx5 ? _plrTxtEx5.m_36324_().m_38702_() : 0);
					entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.food = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The pool is read again after the transfer, so saturation gained this tick is drained
			// in the same tick.
			if ((entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables())).saturation > 0) {
				if (entity instanceof Player _player) {
					_player.m_36324_().m_38705_((int) (entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables())).food);
				}
				// The drain grows as the m_21223_/m_21233_ ratio falls; for example,
				// SATURATION_DECREASE 1 with m_21223_ 10 of m_21233_ 20 drains 2 per tick, and at
				// full m_21223_ it drains 1.
				saturationCalc = CoalesceConfigConfiguration.SATURATION_DECREASE.get()
						/ ((entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21233_() : -1));
				if (CoalesceConfigConfiguration.SATURATION_EFFECTS.get()) {
					if (entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(MobEffects.f_19612_)) {
						// The drain is multiplied by the effect's m_19564_ plus 1, so an m_19564_
						// of 0 leaves it unchanged and 1 doubles it.
						saturationCalc = saturationCalc
								* ((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(MobEffects.f_19612_)
										? _livEnt20.m_21124_(MobEffects.f_19612_).m_19564_()
										: 0) + 1);
					}
				}
				// When the drain is larger than what is left, the pool is set to 0 instead of
				// going negative.
				if ((entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables())).saturation - saturationCalc < 0) {
					{
						double _setval = 0;
						entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.saturation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = (entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables())).saturation - saturationCalc;
						entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.saturation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
