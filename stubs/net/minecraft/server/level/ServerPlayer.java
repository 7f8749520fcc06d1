// Stand-in for Minecraft 1.20.1 (not the game): a player on the server, with its client-side twin.
package net.minecraft.server.level;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final LocalPlayer client = new LocalPlayer(new Level(true));

	public ServerPlayer(ServerLevel level) {
		super(level);
	}
}
