// Stand-in for Minecraft.
package net.minecraft.server.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;

/** /give <targets> <item> [count], for operators; the stack goes to the first empty inventory slot. */
public class GiveCommand {
    private GiveCommand() {}

    public static void m_214445_(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        ArgumentType<Item> item = GiveCommand::item;
        dispatcher.register(Commands.m_82127_("give").requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .then(Commands.m_82129_("item", item)
                                .executes(ctx -> give(ctx, 1))
                                .then(Commands.m_82129_("count", IntegerArgumentType.integer(1))
                                        .executes(ctx -> give(ctx, IntegerArgumentType.getInteger(ctx, "count")))))));
    }

    private static Item item(StringReader reader) throws CommandSyntaxException {
        String id = reader.readUnquotedString();
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
        if (item == null) {
            throw new SimpleCommandExceptionType(Component.m_237113_("Unknown item '" + id + "'")).create();
        }
        return item;
    }

    private static int give(CommandContext<CommandSourceStack> ctx, int count) throws CommandSyntaxException {
        Item item = ctx.getArgument("item", Item.class);
        int given = 0;
        for (ServerPlayer player : EntityArgument.m_91477_(ctx, "targets")) {
            for (int left = count; left > 0; left -= item.m_41459_()) {
                player.m_150109_().m_36054_(new ItemStack(item, Math.min(left, item.m_41459_())));
            }
            given++;
        }
        int players = given;
        ctx.getSource().m_288197_(() -> Component.m_237113_("Gave " + count + " ")
                .m_7220_(new ItemStack(item).m_41786_()).m_130946_(" to " + players + " player(s)"), true);
        return given;
    }
}
