/*
 * Raises the adrenaline held in the player-variables capability of both attacker and victim on
 * each LivingHurtEvent, scaled by the damage and the configured multipliers. Reads use orElse with
 * a fresh PlayerVariables, while writes go through ifPresent. An entity without the capability is
 * therefore read with default values and never written, and each write is synced straight after.
 * AdrenalineAttackIframeGrantProcedure listens to the same event and reads the attacker's
 * adrenaline, so the frames it grants depend on which listener runs first.
 */
package net.mcreator.coalesce.procedures;

import javax.annotation.Nullable;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AdrenalineGainSystemProcedure {
	
	// Grants adrenaline to the attacker and the victim when an entity is hurt
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity, event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(Entity entity, Entity sourceentity, double amount) {
		execute(null, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity, double amount) {
		// Without an attacking entity there is no one to credit, so the victim gains nothing
		// either.
		if (entity == null || sourceentity == null)
			return;
		double adrenalineSpike = 0;
		double victimMulti = 0;
		double attackMulti = 0;
		if (CoalesceConfigConfiguration.ENABLE_ADRENALINE.get() && entity.m_6097_()) {
			// Get values from config
			adrenalineSpike = CoalesceConfigConfiguration.ADRENALINE_SPIKE.get();
			attackMulti = CoalesceConfigConfiguration.ATTACK_GAIN_MULTI.get();
			victimMulti = CoalesceConfigConfiguration.VICTIM_GAIN_MULTI.get();
			// An attacker below the spike is lifted to the spike plus the damage bonus. With spike
			// 20, multiplier 2 and 5 damage, an attacker at 0 becomes 30, while one already at 30
			// just adds 10 to reach 40.
			if ((sourceentity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new net.mcreator.coalesce.network.CoalesceModVariables.PlayerVariables())).adrenaline < adrenalineSpike) {
				{
					final double _setval = adrenalineSpike + (amount * attackMulti);
					sourceentity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.adrenaline = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else {
				{
					final double _setval = (sourceentity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new net.mcreator.coalesce.network.CoalesceModVariables.PlayerVariables())).adrenaline + (amount * attackMulti);
					sourceentity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.adrenaline = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			{
				// The victim always adds its share on top of its current value, with no floor or
				// spike: 5 damage at multiplier 1 adds 5.
				final double _setval = (entity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new net.mcreator.coalesce.network.CoalesceModVariables.PlayerVariables())).adrenaline + (amount * victimMulti);
				entity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.adrenaline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
