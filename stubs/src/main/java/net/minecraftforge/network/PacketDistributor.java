// Forge stand-in.
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.server.level.*;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) { return new PacketTarget(target); }

	/**
	 * Forge's target can send packets, but this one only keeps the supplier and sends nothing.
	 */
	public static class PacketTarget {
		public final Supplier<?> target;

		PacketTarget(Supplier<?> target) { this.target = target; }
	}
}
