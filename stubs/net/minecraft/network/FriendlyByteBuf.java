// Stand-in for Minecraft 1.20.1 (not the game): the bytes of a network message.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FriendlyByteBuf {
	private byte[] bytes = new byte[0];
	private int readerIndex;

	public FriendlyByteBuf writeDouble(double value) {
		bytes = Arrays.copyOf(bytes, bytes.length + Double.BYTES);
		ByteBuffer.wrap(bytes).putDouble(bytes.length - Double.BYTES, value);
		return this;
	}

	public double readDouble() {
		double value = ByteBuffer.wrap(bytes).getDouble(readerIndex);
		readerIndex += Double.BYTES;
		return value;
	}
}
