// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.network.*;

public class ClientPacketListener {
	private final Connection connection;

	public ClientPacketListener(Connection connection) { this.connection = connection; }
	public Connection m_104910_() { return connection; }
}
