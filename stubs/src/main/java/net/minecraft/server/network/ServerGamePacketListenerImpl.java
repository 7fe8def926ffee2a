// Minecraft stand-in.
package net.minecraft.server.network;

import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class ServerGamePacketListenerImpl implements PacketListener {
	public final Connection f_9742_;
	public ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player) {
		f_9742_ = connection;
		f_9743_ = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) { f_9743_.m_19890_(x, y, z, yRot, xRot); }

	/**
	 * Applies the move as given, with none of the game's speed, collision or pending-teleport
	 * checks.
	 */
	public void m_7185_(ServerboundMovePlayerPacket packet) {
		PacketUtils.m_131359_(packet, this, (ServerLevel) f_9743_.m_9236_());
		f_9743_.m_19890_(packet.m_134129_(f_9743_.m_20182_().f_82479_), packet.m_134140_(f_9743_.m_20182_().f_82480_),
				packet.m_134146_(f_9743_.m_20182_().f_82481_), packet.m_134131_(f_9743_.m_146908_()),
				packet.m_134142_(f_9743_.m_146909_()));
	}
}
