// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public abstract class ServerboundMovePlayerPacket implements Packet<ServerGamePacketListenerImpl> {
    protected final double x;
    protected final double y;
    protected final double z;
    protected final float yRot;
    protected final float xRot;
    protected final boolean hasPos;

    protected ServerboundMovePlayerPacket(double x, double y, double z, float yRot, float xRot, boolean hasPos) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
        this.hasPos = hasPos;
    }

    @Override
    public void m_5797_(ServerGamePacketListenerImpl handler) { handler.m_7185_(this); }
    public double m_134129_(double fallback) { return hasPos ? x : fallback; }
    public double m_134140_(double fallback) { return hasPos ? y : fallback; }
    public double m_134146_(double fallback) { return hasPos ? z : fallback; }
    public float m_134131_(float fallback) { return yRot; }
    public float m_134142_(float fallback) { return xRot; }
    public boolean m_179683_() { return hasPos; }

    public static class PosRot extends ServerboundMovePlayerPacket {
        public PosRot(double x, double y, double z, float yRot, float xRot, boolean onGround) {
            super(x, y, z, yRot, xRot, true);
        }
    }
}
