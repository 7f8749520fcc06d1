/*
 * Registers the common config spec under the file name coalesce-common.toml, and message id 0 on
 * the coalesce:coalesce channel for the player-variable sync. PlayerVariables.syncPlayerVariables
 * sends on PACKET_HANDLER, so that message must be registered before any sync is sent.
 */
package net.mcreator.coalesce;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.mcreator.coalesce.network.CoalesceModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("coalesce")
public class CoalesceMod {
	public static final String MODID = "coalesce";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both predicates accept only a peer that reports exactly "1", so client and server must carry
	 * the same version string to connect.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID + ":" + MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public CoalesceMod() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CoalesceConfigConfiguration.SPEC, "coalesce-common.toml");
		// Id 0 must stay unique on this channel. The encoder (buffer) and the decoding constructor
		// must handle the four doubles in the same order.
		PACKET_HANDLER.registerMessage(0, CoalesceModVariables.PlayerVariablesSyncMessage.class, CoalesceModVariables.PlayerVariablesSyncMessage::buffer,
				CoalesceModVariables.PlayerVariablesSyncMessage::new, CoalesceModVariables.PlayerVariablesSyncMessage::handler);
	}
}
