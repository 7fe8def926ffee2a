package com.evlavo;

import java.lang.reflect.*;
import java.util.*;

import launcher.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

import org.junit.jupiter.api.*;

/** The game as the start joins it: the mod loaded once, then a server with Alex (operator, this client) and Steve. */
abstract class GameTest {
	Minecraft client;
	MinecraftServer server;
	ServerPlayer alex;
	ServerPlayer steve;

	@BeforeEach
	void start() throws Exception {
		client = Start.load();
		server = Start.server("Alex", "Steve");
		alex = server.m_6846_().m_11255_("Alex");
		steve = server.m_6846_().m_11255_("Steve");
	}

	@AfterEach
	void stop() { Start.stop(server); }

	/** What the command answered, as the player typed it. */
	String run(ServerPlayer player, String command) {
		StringBuilder out = new StringBuilder();
		server.m_129892_().m_230957_(player.m_20203_().m_81324_(text -> out.append(text.getString())), command);
		return out.toString();
	}

	static Enchantment enchantment(String id) { return BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation(id)); }
	static Map<Enchantment, Integer> enchantments(ItemStack stack) { return EnchantmentHelper.m_44831_(stack); }

	static ItemStack stack(String item, Map<Enchantment, Integer> enchantments) {
		ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(item)));
		EnchantmentHelper.m_44865_(enchantments, stack);
		return stack;
	}

	/** Opens the menu at a block for Alex, who has the levels, with the items put in its first slots. */
	<T extends AbstractContainerMenu> T open(int levels, T menu, ItemStack... items) {
		alex.m_6749_(levels);
		server.m_5705_(() -> true);
		alex.f_36096_ = menu;
		for (int slot = 0; slot < items.length; slot++) menu.m_38853_(slot).m_5852_(items[slot]);
		return menu;
	}

	ContainerLevelAccess block() { return ContainerLevelAccess.m_39289_(alex.m_9236_(), new BlockPos(1, 2, 3)); }

	/** Calls a method that the game calls from within, such as a private one. */
	static Object call(Object target, String name, Object... args) throws Exception {
		for (Method method : target.getClass().getDeclaredMethods()) {
			if (method.getName().equals(name)) {
				method.setAccessible(true);
				return method.invoke(target, args);
			}
		}
		throw new NoSuchMethodException(name);
	}
}
