/*
 * Keeps four per-player numbers (adrenaline, maxHealAmount, saturation, food) as a Forge
 * capability that is attached to every Player when it is created. Other code reaches them with
 * getCapability on PLAYER_VARIABLES_CAPABILITY. syncPlayerVariables encodes the fields into a
 * PlayerVariablesSyncMessage and sends it to that player alone. On the client, handler copies each
 * field into the local player's own instance on the main thread. Encoding and decoding share the
 * fixed order adrenaline, maxHealAmount, saturation, food.
 */
package net.mcreator.coalesce.network;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.coalesce.CoalesceMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class CoalesceModVariables {
	/**
	 * The provider compares against this object with ==, so every lookup has to use this exact
	 * field.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get a provider here, so a mob such as a zombie carries none of these
		// variables.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation("coalesce:player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * There is one instance per provider and so per player entity. The LazyOptional below
		 * hands out that same object every time, so changes made through getCapability persist.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
			// Any other capability is refused. cast() only relabels the type, which is sound once
			// cap has matched.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double adrenaline = 0;
		public double maxHealAmount = 20;
		public double saturation = 0;
		public double food = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer has a connection to send to. For any other entity, a client-side
			// player included, the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				CoalesceMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoding constructor. It reads into a fresh instance in the order buffer() wrote, and
		 * swapping two reads would silently swap those fields.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			data = new PlayerVariables();
			data.adrenaline = buffer.readDouble();
			data.maxHealAmount = buffer.readDouble();
			data.saturation = buffer.readDouble();
			data.food = buffer.readDouble();
		}

		/**
		 * Keeps a reference to the sender's live instance. Its fields are read later, when
		 * buffer() encodes the message.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.adrenaline);
			buffer.writeDouble(message.data.maxHealAmount);
			buffer.writeDouble(message.data.saturation);
			buffer.writeDouble(message.data.food);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the update off the network thread onto the game's main thread.
			context.enqueueWork(() -> {
				// A copy that arrives on the server side is ignored.
				if (context.getDirection().getReceptionSide().isClient()) {
					// If the local player lacks the capability, the values go into a throwaway
					// instance and are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.adrenaline = message.data.adrenaline;
					variables.maxHealAmount = message.data.maxHealAmount;
					variables.saturation = message.data.saturation;
					variables.food = message.data.food;
				}
			});
		}
	}
}
