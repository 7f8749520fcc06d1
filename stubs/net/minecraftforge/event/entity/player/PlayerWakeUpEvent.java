// Stand-in for Forge 47 (not Forge itself): posted when a player wakes up.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerWakeUpEvent extends LivingEvent {
	public PlayerWakeUpEvent(Player player) {
		super(player);
	}
}
