// Forge stand-in.
package net.minecraftforge.network.simple;

import io.netty.buffer.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

/** A message goes through its encoder and decoder, then to its consumer on the other side, in this JVM. */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Predicate<String> clientAccepted;
	private final Predicate<String> serverAccepted;
	private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
		this.name = name;
		this.clientAccepted = clientAccepted;
		this.serverAccepted = serverAccepted;
	}

	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index, NetworkDirection direction) {
		// The index is ignored, so messages are found by their class alone.
		return new MessageBuilder<>(type, direction);
	}

	public boolean isRemotePresent(Connection connection) {
		String version = connection.channels.get(name);
		return version != null && (connection.player != null ? clientAccepted : serverAccepted).test(version);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Delivers within this JVM with a null sender, and only when that client field is set;
		// Forge sends the packet over the network.
		if (((ServerPlayer) target.target.get()).f_8906_.f_9742_.client != null) deliver(message, null);
	}

	public <M> void sendToServer(M message) { deliver(message, Minecraft.m_91087_().m_91403_().m_104910_().player); }

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		MessageBuilder<M> builder = (MessageBuilder<M>) messages.get(message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		try {
			builder.encoder.accept(message, buf);
			NetworkEvent.Context context = new NetworkEvent.Context(builder.direction, sender);
			// The consumer runs at once on the sending thread, and nothing marks the packet
			// handled; Forge's consumerMainThread queues it on the main thread and marks it
			// handled.
			builder.consumer.accept(builder.decoder.apply(buf), () -> context);
		} finally {
			buf.release();
		}
	}

	public class MessageBuilder<M> {
		private final Class<M> type;
		private final NetworkDirection direction;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

		MessageBuilder(Class<M> type, NetworkDirection direction) {
			this.type = type;
			this.direction = direction;
		}

		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
			this.encoder = encoder;
			return this;
		}

		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
			this.decoder = decoder;
			return this;
		}

		public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
			this.consumer = consumer;
			return this;
		}

		public void add() { messages.put(type, this); }
	}
}
