// Minecraft stand-in.
package net.minecraft.server.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.commands.arguments.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.*;

public class EnchantCommand {
	public static void m_245563_(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
		ArgumentType<Holder<Enchantment>> enchantment = reader -> {
			String id = reader.readUnquotedString();
			Enchantment found = BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation(id));
			if (found == null) throw CommandSyntaxException.of("Unknown enchantment: " + id);
			return Holder.m_205709_(found);
		};
		dispatcher.register(Commands.m_82127_("enchant").requires(source -> source.m_6761_(2))
				.then(Commands.m_82129_("targets", EntityArgument.m_91460_())
						.then(Commands.m_82129_("enchantment", enchantment).executes(ctx -> run(ctx, 1))
								.then(Commands.m_82129_("level", IntegerArgumentType.integer(0))
										.executes(ctx -> run(ctx, IntegerArgumentType.getInteger(ctx, "level")))))));
	}

	@SuppressWarnings("unchecked")
	private static int run(CommandContext<CommandSourceStack> ctx, int level) throws CommandSyntaxException {
		return m_246270_(ctx.getSource(), EntityArgument.m_91461_(ctx, "targets"), ctx.getArgument("enchantment", Holder.class), level);
	}

	/**
	 * Skips the game's checks on maximum level, on the item accepting the enchantment and on
	 * clashes with ones already there, and sends no feedback; any living target with a non-empty
	 * main-hand item counts.
	 */
	private static int m_246270_(CommandSourceStack source, Collection<? extends Entity> targets, Holder<Enchantment> holder,
			int level) throws CommandSyntaxException {
		int count = 0;
		for (Entity target : targets) {
			if (target instanceof LivingEntity living && !living.m_21205_().m_41619_()) {
				Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(living.m_21205_());
				enchantments.put(holder.m_203334_(), level);
				EnchantmentHelper.m_44865_(enchantments, living.m_21205_());
				count++;
			}
		}
		if (count == 0) throw CommandSyntaxException.of("No target holds an item");
		return count;
	}
}
