// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.*;

public class TickEvent extends Event {
	/**
	 * Only the phase is kept; Forge's TickEvent also has type and side fields.
	 */
	public final Phase phase;

	public TickEvent(Phase phase) { this.phase = phase; }

	public enum Phase {
		START,
		END
	}

	public static class ServerTickEvent extends TickEvent {
		private final MinecraftServer server;

		public ServerTickEvent(Phase phase, MinecraftServer server) {
			super(phase);
			this.server = server;
		}
		public MinecraftServer getServer() { return server; }
	}
}
