/*
 * On every heal event, raises the stored maxHealAmount by MAX_HEAL_REGEN percent of any heal
 * larger than 1 for a living entity. When MAX_HEAL is enabled, it then cancels any heal that would
 * lift the entity's m_21223_ value above the stored maxHealAmount. Unlike the other handlers here,
 * it does not check m_5776_.
 */
package net.mcreator.coalesce.procedures;

import javax.annotation.Nullable;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.mcreator.coalesce.network.CoalesceModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VanillaHealOverrideProcedure {
	@SubscribeEvent
	public static void onEntityHealed(LivingHealEvent event) {
		execute(event, event.getEntity(), event.getAmount());
	}

	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		if (amount > 1 && entity.m_6084_() == true) {
			// The cap test adds the full heal amount, but the increase below adds only the
			// MAX_HEAL_REGEN share, so the value is set to m_21233_ as soon as the full heal would
			// reach past it.
			if (((entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables()))
					.maxHealAmount + amount) <= (entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21233_() : -1)) {
				{
					double _setval = ((entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables()))
							.maxHealAmount + (amount * (CoalesceConfigConfiguration.MAX_HEAL_REGEN.get() / 100)));
					entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxHealAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = (entity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21233_() : -1);
					entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxHealAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// This check sees the maxHealAmount just updated above and runs even for heals of 1 or
		// less; for example, with m_21223_ 15 and a heal of 3, a stored value of 17 cancels the
		// heal, while 18 lets it through.
		if (CoalesceConfigConfiguration.MAX_HEAL.get()) {
			if (((entity instanceof LivingEntity _livEnt36 ? _livEnt36.m_21223_() : -1) + amount > (entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CoalesceModVariables.PlayerVariables())).maxHealAmount)) {
				// Because of the null check, the public overload, which passes no event, runs the
				// same updates without cancelling anything.
				if (event != null && event.isCancelable())
					event.setCanceled(true);
			}
		}
	}
}
