/*
 * Carries id-tagged byte payloads over one Forge SimpleChannel, in both directions. Receivers are
 * stored per ResourceLocation in SERVER and CLIENT, and init registers two message types that
 * unwrap a payload and pass it to the receiver stored under its id. Senders copy the readable
 * bytes out of a FriendlyByteBuf and then release that buffer. The connection hooks turn Forge
 * login and logout events into Join and Logout callbacks.
 */
package com.evlavo.forge;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ForgeNetwork {
	/**
	 * Registering the same id again replaces the earlier receiver.
	 */
	private static final Map<ResourceLocation, ServerReceiver> SERVER = new HashMap<>();
	private static final Map<ResourceLocation, ClientReceiver> CLIENT = new HashMap<>();
	/**
	 * Both sides advertise protocol version "1" and accept only a peer that reports exactly "1".
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("evlavo", "network"),
			() -> "1",
			"1"::equals,
			"1"::equals
	);

	public interface ServerReceiver {
		void receive(MinecraftServer server, ServerPlayer player, ServerGamePacketListenerImpl handler, FriendlyByteBuf buf, Object responseSender);
	}

	public interface ClientReceiver {
		void receive(Minecraft client, ClientPacketListener handler, FriendlyByteBuf buf, Object responseSender);
	}

	public static final class PacketByteBufs {
		public static FriendlyByteBuf create() { return new FriendlyByteBuf(Unpooled.buffer()); }
	}

	public static final class ServerPlayNetworking {
		public static void registerGlobalReceiver(ResourceLocation id, ServerReceiver receiver) { SERVER.put(id, receiver); }

		public static boolean canSend(ServerPlayer player, ResourceLocation id) {
			// The id is not checked; this only tests whether the player's connection has the
			// channel.
			return CHANNEL.isRemotePresent(player.f_8906_.f_9742_);
		}

		public static void send(ServerPlayer player, ResourceLocation id, FriendlyByteBuf buf) {
			try {
				CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new ClientMessage(id, bytes(buf)));
			} finally {
				// The buffer is released even if sending throws, so callers must not use buf after
				// passing it in.
				buf.release();
			}
		}
	}

	public static final class ClientPlayNetworking {
		public static void registerGlobalReceiver(ResourceLocation id, ClientReceiver receiver) { CLIENT.put(id, receiver); }

		public static void send(ResourceLocation id, FriendlyByteBuf buf) {
			try {
				CHANNEL.sendToServer(new Message(id, bytes(buf)));
			} finally {
				buf.release();
			}
		}
	}

	public interface Join { void accept(ServerGamePacketListenerImpl handler, Object sender, MinecraftServer server); }

	public static final class ServerPlayConnectionEvents {
		public static final ForgeEvents.Hook<Logout> DISCONNECT = new ForgeEvents.Hook<>();
		public static final ForgeEvents.Hook<Join> JOIN = new ForgeEvents.Hook<>();

		static {
			MinecraftForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedOutEvent event) -> {
				// Logout callbacks receive the player's f_8906_ and f_8924_; the join callbacks
				// below get null for their sender argument.
				if (event.getEntity() instanceof ServerPlayer player) DISCONNECT.callbacks.forEach(callback -> callback.accept(player.f_8906_, player.f_8924_));
			});
			MinecraftForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedInEvent event) -> {
				if (event.getEntity() instanceof ServerPlayer player) JOIN.callbacks.forEach(callback -> callback.accept(player.f_8906_, null, player.f_8924_));
			});
		}

		public interface Logout { void accept(ServerGamePacketListenerImpl handler, MinecraftServer server); }
	}

	public static final class ClientPlayConnectionEvents {
		public static final ForgeEvents.Hook<Disconnect> DISCONNECT = new ForgeEvents.Hook<>();
	}

	public interface Disconnect { void accept(ClientPacketListener handler, Minecraft client); }

	public record Message(ResourceLocation id, byte[] bytes) {}
	public record ClientMessage(ResourceLocation id, byte[] bytes) {}

	private static byte[] bytes(FriendlyByteBuf buf) {
		byte[] data = new byte[buf.readableBytes()];
		// getBytes copies from readerIndex without moving it, so the copy holds exactly the
		// readable bytes.
		buf.getBytes(buf.readerIndex(), data);
		return data;
	}

	public static void init() {
		// Index 0 carries client-to-server traffic; its payload read is capped at 32767 bytes,
		// while the server-to-client type below allows up to 2,000,000.
		CHANNEL.messageBuilder(Message.class, 0, NetworkDirection.PLAY_TO_SERVER)
				.encoder((message, buf) -> { buf.m_130085_(message.id()); buf.m_130087_(message.bytes()); })
				.decoder(buf -> new Message(buf.m_130281_(), buf.m_130101_(32767)))
				.consumerMainThread((message, contextSupplier) -> {
					NetworkEvent.Context context = contextSupplier.get();
					var player = context.getSender();
					ServerReceiver receiver = SERVER.get(message.id());
					// A message without a sender player, or with an id that has no receiver, is
					// dropped, but it is still marked as handled.
					if (player != null && receiver != null) {
						FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.wrappedBuffer(message.bytes()));
						// The wrapped buffer is released after the receiver returns or throws; the
						// responseSender argument is always null.
						try { receiver.receive(player.f_8924_, player, player.f_8906_, buf, null); }
						finally { buf.release(); }
					}
					context.setPacketHandled(true);
				})
				.add();

		CHANNEL.messageBuilder(ClientMessage.class, 1, NetworkDirection.PLAY_TO_CLIENT)
				.encoder((message, buf) -> { buf.m_130085_(message.id()); buf.m_130087_(message.bytes()); })
				.decoder(buf -> new ClientMessage(buf.m_130281_(), buf.m_130101_(2_000_000)))
				.consumerMainThread((message, contextSupplier) -> {
					ClientReceiver receiver = CLIENT.get(message.id());
					if (receiver != null) {
						FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.wrappedBuffer(message.bytes()));
						try {
							Minecraft client = Minecraft.m_91087_();
							// The receiver gets the global client instance and its m_91403_
							// listener, not anything taken from the network context.
							receiver.receive(client, client.m_91403_(), buf, null);
						} finally {
							buf.release();
						}
					}
					contextSupplier.get().setPacketHandled(true);
				})
				.add();
	}
}
