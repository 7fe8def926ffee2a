// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;

public class MultiPlayerGameMode {
	private final ClientPacketListener connection;

	public MultiPlayerGameMode(ClientPacketListener connection) { this.connection = connection; }

	public void m_105208_(int containerId, int buttonId) {
		ServerPlayer player = connection.m_104910_().player;
		AbstractContainerMenu menu = player.f_36096_;
		// Calls the server menu directly; Minecraft sends a packet.
		if (menu.f_38840_ == containerId && menu.m_6366_(player, buttonId)) menu.m_38946_();
	}
}
