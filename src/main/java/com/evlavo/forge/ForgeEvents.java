/*
 * Recreates callback-style hooks on top of Forge events. Each Hook is a plain list that callbacks
 * are appended to; the nested holder classes attach their Forge listener in a static initializer,
 * which runs the first time the holder's field is touched. Because register needs that field, the
 * listener is in place by the time the first callback arrives. ServerLivingEntityEvents and
 * PlayerBlockBreakEvents have no static block here, so nothing in this file invokes their
 * callbacks.
 */
package com.evlavo.forge;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;

public final class ForgeEvents {
	public static final class Hook<T> {
		/**
		 * Callbacks run in registration order; nothing removes entries or rejects duplicates, so a
		 * callback registered twice runs twice.
		 */
		public final List<T> callbacks = new ArrayList<>();
		public void register(T callback) { callbacks.add(callback); }
	}

	public static final class ServerLifecycleEvents {
		public static final Hook<Consumer<MinecraftServer>> SERVER_STOPPING = new Hook<>();
		public static final Hook<Consumer<MinecraftServer>> SERVER_STOPPED = new Hook<>();

		static {
			MinecraftForge.EVENT_BUS.addListener((ServerStoppingEvent event) -> {
				for (Consumer<MinecraftServer> callback : SERVER_STOPPING.callbacks) callback.accept(event.getServer());
			});
			MinecraftForge.EVENT_BUS.addListener((ServerStoppedEvent event) -> {
				for (Consumer<MinecraftServer> callback : SERVER_STOPPED.callbacks) callback.accept(event.getServer());
			});
		}
	}

	public static final class ServerTickEvents {
		public static final Hook<Consumer<MinecraftServer>> END_SERVER_TICK = new Hook<>();

		static {
			MinecraftForge.EVENT_BUS.addListener((TickEvent.ServerTickEvent event) -> {
				// Forge posts a tick event for both the START and END phases; filtering to END
				// makes each callback run once per server tick.
				if (event.phase == TickEvent.Phase.END)
					for (Consumer<MinecraftServer> callback : END_SERVER_TICK.callbacks)
						callback.accept(event.getServer());
			});
		}
	}

	public interface Death { void accept(LivingEntity entity, DamageSource source); }

	public static final class ServerLivingEntityEvents {
		public static final Hook<Death> AFTER_DEATH = new Hook<>();
	}

	public interface Break { void accept(Level level, Player player, BlockPos pos, BlockState state, BlockEntity entity); }

	public static final class PlayerBlockBreakEvents {
		public static final Hook<Break> AFTER = new Hook<>();
	}

	public interface Respawn { void accept(ServerPlayer old, ServerPlayer updated, boolean alive); }

	public static final class ServerPlayerEvents {
		public static final Hook<Respawn> AFTER_RESPAWN = new Hook<>();

		static {
			MinecraftForge.EVENT_BUS.addListener((PlayerEvent.PlayerRespawnEvent event) -> {
				// Only server-side players are passed on, and the same player is given as both old
				// and updated. The boolean comes from isEndConquered.
				if (event.getEntity() instanceof ServerPlayer player)
					for (Respawn callback : AFTER_RESPAWN.callbacks)
						callback.accept(player, player, event.isEndConquered());
			});
		}
	}

	public interface Command { void accept(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildContext, Commands.CommandSelection environment); }

	public static final class CommandRegistrationCallback {
		public static final Hook<Command> EVENT = new Hook<>();

		static {
			MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent event) ->
					EVENT.callbacks.forEach(callback -> callback.accept(event.getDispatcher(), event.getBuildContext(), event.getCommandSelection())));
		}
	}

	public static final class ItemGroupEvents {
		/**
		 * Each call adds a separate listener to MOD_BUS, so it needs ForgeBootstrap to have run
		 * first. Only events whose tab key equals the given key reach the hook's callbacks, each
		 * receiving a new Entries wrapper.
		 */
		public static Hook<Consumer<Entries>> modifyEntriesEvent(ResourceKey<CreativeModeTab> key) {
			Hook<Consumer<Entries>> hook = new Hook<>();
			ForgeBootstrap.MOD_BUS.addListener((BuildCreativeModeTabContentsEvent event) -> {
				if (key.equals(event.getTabKey())) for (Consumer<Entries> callback : hook.callbacks) callback.accept(new Entries(event));
			});
			return hook;
		}
	}

	public record Entries(BuildCreativeModeTabContentsEvent event) {
		public void add(Item item) { event.m_246267_(new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS); }
		public void add(ItemStack stack) { event.m_246267_(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS); }

		public void removeEnchantedBooks() {
			// Matching stacks are collected first and removed afterwards, so the entry map is
			// never changed while it is being iterated.
			ArrayList<ItemStack> remove = new ArrayList<>();
			for (Map.Entry<ItemStack, CreativeModeTab.TabVisibility> entry : event.getEntries())
				if (entry.getKey().m_150930_(Items.f_42690_)) remove.add(entry.getKey());
			remove.forEach(stack -> event.getEntries().remove(stack));
		}
	}
}
