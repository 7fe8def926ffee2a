// Minecraft stand-in.
package net.minecraft.network;

import io.netty.buffer.*;

import java.nio.charset.*;

import net.minecraft.resources.*;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) { this.source = source; }

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() { return source.readBoolean(); }
	public int readableBytes() { return source.readableBytes(); }
	public int readerIndex() { return source.readerIndex(); }

	public FriendlyByteBuf getBytes(int index, byte[] destination) {
		source.getBytes(index, destination);
		return this;
	}

	public boolean release() { return source.release(); }

	public FriendlyByteBuf m_130087_(byte[] bytes) {
		// Writes the length as a four-byte int where the game writes a VarInt, so the bytes differ
		// from the game's layout.
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public byte[] m_130101_(int maxLength) {
		int length = source.readInt();
		if (length > maxLength) throw new IllegalArgumentException("ByteArray of " + length + " bytes, over " + maxLength);
		byte[] bytes = new byte[length];
		source.readBytes(bytes);
		return bytes;
	}

	public FriendlyByteBuf m_130085_(ResourceLocation id) {
		return m_130087_(id.toString().getBytes(StandardCharsets.UTF_8));
	}

	public ResourceLocation m_130281_() {
		return new ResourceLocation(new String(m_130101_(32767), StandardCharsets.UTF_8));
	}
}
