// Minecraft stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.*;
import net.minecraft.server.network.*;

/** A client's move; of vanilla's kinds, only PosRot (position and rotation) is here. */
public abstract class ServerboundMovePlayerPacket implements Packet<ServerGamePacketListenerImpl> {
	protected final double x;
	protected final double y;
	protected final double z;
	protected final float yRot;
	protected final float xRot;

	protected ServerboundMovePlayerPacket(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public double m_134129_(double fallback) { return x; }
	public double m_134140_(double fallback) { return y; }
	public double m_134146_(double fallback) { return z; }
	public float m_134131_(float fallback) { return yRot; }
	public float m_134142_(float fallback) { return xRot; }
	/**
	 * Always true, ignoring the onGround given to PosRot, which the game's packet keeps and
	 * returns.
	 */
	public boolean m_179683_() { return true; }

	public static class PosRot extends ServerboundMovePlayerPacket {
		public PosRot(double x, double y, double z, float yRot, float xRot, boolean onGround) { super(x, y, z, yRot, xRot); }
	}
}
