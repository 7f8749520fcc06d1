package net.mcreator.coalesce.procedures;

import javax.annotation.Nullable;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Multiplies the amount of a hit dealt by an arrow by ARROW_MULTIPLIER.
 */
@Mod.EventBusSubscriber
public class ArrowDamageMultiplierProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getAmount());
		}
	}

	public static void execute(DamageSource damagesource, double amount) {
		execute(null, damagesource, amount);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, double amount) {
		if (damagesource == null)
			return;
		// m_7640_ is the direct entity: the arrow itself, not the one who shot it.
		if (damagesource.m_7640_() instanceof AbstractArrow && event instanceof LivingHurtEvent _hurtEvent) {
			_hurtEvent.setAmount((float) (amount * CoalesceConfigConfiguration.ARROW_MULTIPLIER.get()));
		}
	}
}
