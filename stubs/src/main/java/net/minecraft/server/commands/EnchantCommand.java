// Stand-in for Minecraft.
package net.minecraft.server.commands;

import java.util.*;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.*;

/** /enchant <targets> <enchantment> [level], for operators. */
public class EnchantCommand {
    private EnchantCommand() {}

    public static void m_245563_(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        ArgumentType<Holder<Enchantment>> enchantment = EnchantCommand::enchantment;
        dispatcher.register(Commands.m_82127_("enchant").requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("targets", EntityArgument.m_91460_())
                        .then(Commands.m_82129_("enchantment", enchantment)
                                .executes(ctx -> run(ctx, 1))
                                .then(Commands.m_82129_("level", IntegerArgumentType.integer(0))
                                        .executes(ctx -> run(ctx, IntegerArgumentType.getInteger(ctx, "level")))))));
    }

    private static Holder<Enchantment> enchantment(StringReader reader) throws CommandSyntaxException {
        String id = reader.readUnquotedString();
        Enchantment enchantment = BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation(id));
        if (enchantment == null) { throw error("Unknown enchantment: " + id); }
        return Holder.m_205709_(enchantment);
    }

    @SuppressWarnings("unchecked")
    private static int run(CommandContext<CommandSourceStack> ctx, int level) throws CommandSyntaxException {
        return m_246270_(ctx.getSource(), EntityArgument.m_91461_(ctx, "targets"),
                ctx.getArgument("enchantment", Holder.class), level);
    }

    private static CommandSyntaxException error(String text) {
        return new SimpleCommandExceptionType(Component.m_237113_(text)).create();
    }

    /** Vanilla's rules: no level above the maximum, and no enchantment that conflicts with one on the item. */
    private static int m_246270_(CommandSourceStack source, Collection<? extends Entity> targets,
            Holder<Enchantment> holder, int level) throws CommandSyntaxException {
        Enchantment enchantment = holder.m_203334_();
        if (level > enchantment.m_6586_()) {
            throw error(level + " is higher than the maximum level of " + enchantment.m_6586_()
                    + " supported by that enchantment");
        }
        int count = 0;
        for (Entity target : targets) {
            if (target instanceof LivingEntity living && !living.m_21205_().m_41619_()) {
                ItemStack stack = living.m_21205_();
                Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
                if (enchantments.keySet().stream().allMatch(enchantment::m_44695_)) {
                    enchantments.put(enchantment, level);
                    EnchantmentHelper.m_44865_(enchantments, stack);
                    count++;
                }
            }
        }
        if (count == 0) { throw error("None of the targets could take that enchantment"); }
        int applied = count;
        source.m_288197_(() -> Component.m_237113_("Applied enchantment ").m_7220_(enchantment.m_44700_(level))
                .m_130946_(" to " + applied + " entities"), true);
        return count;
    }
}
