package com.evlavo;

import java.lang.reflect.Method;

import launcher.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import java.util.Map;

/** The game as the start joins it: the mod loaded once, then a server with Alex (operator, this client) and Steve. */
abstract class GameTest {
    MinecraftServer server;
    ServerPlayer alex;
    ServerPlayer steve;
    Minecraft client;

    @BeforeEach
    void start() throws Exception {
        client = Start.load();
        server = Start.server("Alex", "Steve");
        alex = server.m_6846_().m_11255_("Alex");
        steve = server.m_6846_().m_11255_("Steve");
    }

    @AfterEach
    void stop() {
        Start.stop(server);
    }

    /** What the command answered, as the player typed it. */
    String run(ServerPlayer player, String command) {
        StringBuilder out = new StringBuilder();
        server.m_129892_().m_230957_(player.m_20203_().m_81324_(text -> out.append(text.getString())), command);
        return out.toString();
    }

    static Enchantment enchantment(String id) {
        return BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation(id));
    }

    static Item item(String id) {
        return BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
    }

    static ItemStack enchanted(String item, Map<Enchantment, Integer> enchantments) {
        ItemStack stack = new ItemStack(item(item));
        EnchantmentHelper.m_44865_(enchantments, stack);
        return stack;
    }

    /** Calls a method that the game calls from within, such as a private one. */
    static Object call(Object target, String name, Object... args) throws Exception {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }
}
