package net.mcreator.coalesce.procedures;

import javax.annotation.Nullable;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * When SHIELD_CD is on, a player who blocks a hit with a shield lowers it, and the shield goes on
 * cooldown for the blocked damage times SHIELD_CD_SCALE seconds.
 */
@Mod.EventBusSubscriber
public class ShieldCooldownProcedure {
	@SubscribeEvent
	public static void onShieldBlock(ShieldBlockEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getBlockedDamage());
		}
	}

	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		if (CoalesceConfigConfiguration.SHIELD_CD.get() && entity instanceof Player _player) {
			// 20 ticks per point of damage: at a multiplier of 1, blocking 5 damage gives 100 ticks.
			_player.m_36335_().m_41524_(Items.f_42740_, (int) (amount * CoalesceConfigConfiguration.SHIELD_CD_SCALE.get() * 20));
			_player.m_5810_();
		}
	}
}
