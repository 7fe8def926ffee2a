// Minecraft stand-in.
package net.minecraft.server.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.commands.arguments.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

public class GiveCommand {
	public static void m_214445_(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
		ArgumentType<Item> item = reader -> {
			String id = reader.readUnquotedString();
			Item found = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
			if (found == null) throw CommandSyntaxException.of("Unknown item '" + id + "'");
			return found;
		};
		dispatcher.register(Commands.m_82127_("give").requires(source -> source.m_6761_(2))
				.then(Commands.m_82129_("targets", EntityArgument.m_91470_())
						.then(Commands.m_82129_("item", item).executes(ctx -> give(ctx, 1))
								.then(Commands.m_82129_("count", IntegerArgumentType.integer(1))
										.executes(ctx -> give(ctx, IntegerArgumentType.getInteger(ctx, "count")))))));
	}

	private static int give(CommandContext<CommandSourceStack> ctx, int count) throws CommandSyntaxException {
		Item item = ctx.getArgument("item", Item.class);
		Collection<ServerPlayer> targets = EntityArgument.m_91477_(ctx, "targets");
		// Stacks that find no empty slot are lost, where the game drops leftovers on the ground;
		// nor is there the game's cap on count.
		for (ServerPlayer player : targets)
			for (int left = count; left > 0; left -= item.m_41459_())
				player.m_150109_().m_36054_(new ItemStack(item, Math.min(left, item.m_41459_())));
		ctx.getSource().m_288197_(() -> Component.m_237113_("Gave " + count + " ").m_7220_(new ItemStack(item).m_41786_())
				.m_130946_(" to " + targets.size() + " player(s)"), true);
		return targets.size();
	}
}
