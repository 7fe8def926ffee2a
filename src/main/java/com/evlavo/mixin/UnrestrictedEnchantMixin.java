package com.evlavo.mixin;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.EnchantCommand;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Unrestricted {@code /enchant}: the enchantment is applied to the held item of each living target,
 * whatever the item type, converting an empty book to an enchanted book.
 */
@Mixin(EnchantCommand.class)
public abstract class UnrestrictedEnchantMixin {

    /**
     * Replaces the command with: apply the enchantment at any level 1..10 regardless of item type,
     * conflicts or usual max. An empty book is turned into an enchanted book first.
     */
    @Inject(method = "m_246270_", at = @At("HEAD"), cancellable = true)
    private static void evlavo$anyItem(CommandSourceStack source, Collection<? extends Entity> targets,
            Holder<Enchantment> entry, int level, CallbackInfoReturnable<Integer> cir)
            throws CommandSyntaxException {
        // Checked before any target is touched, so 0, negative levels or 11 change nothing. The
        // range matches the raised max of 10.
        if (level < 1 || level > 10) {
            throw new SimpleCommandExceptionType(Component.m_237113_("Enchantment level must be between 1 and 10")).create();
        }

        int count = 0;

        for (Entity target : targets) {
            // Non-living targets are skipped and not counted.
            if (target instanceof LivingEntity living) {
                ItemStack stack = living.m_21205_();

                // An empty hand is skipped without error; the command fails only if no target at
                // all is changed.
                if (stack.m_41619_()) {
                    continue;
                }

                if (stack.m_150930_(Items.f_42517_)) {
                    // Empty books become enchanted books, keeping the count and tag.
                    ItemStack book = new ItemStack(Items.f_42690_, stack.m_41613_());

                    if (stack.m_41782_()) {
                        book.m_41751_(stack.m_41783_().m_6426_());
                    }

                    // The held stack is swapped first so the enchantment is written onto the book
                    // now in hand.
                    living.m_21008_(InteractionHand.MAIN_HAND, book);
                    stack = book;
                }

                // Written directly, skipping vanilla's compatibility and max-level checks.
                Map<Enchantment, Integer> enchantments = new LinkedHashMap<>(EnchantmentHelper.m_44831_(stack));
                // put replaces any existing level of the same enchantment, so the command can
                // lower a level as well as raise it; the other enchantments are kept.
                enchantments.put(entry.m_203334_(), level);
                EnchantmentHelper.m_44865_(enchantments, stack);
                count++;

                if (living instanceof ServerPlayer player) {
                    player.f_36096_.m_38946_();
                }
            }
        }

        // Thrown only after the loop; with a count of 0, no target was modified.
        if (count == 0) {
            throw new SimpleCommandExceptionType(Component.m_237113_("No target is holding an item")).create();
        }

        // count changes inside the loop, so the lambda captures this final copy instead.
        int updated = count;
        source.m_288197_(() -> Component.m_237113_("Applied ")
                        .m_7220_(entry.m_203334_().m_44700_(level))
                        .m_130946_(" to " + updated + " target(s)"),
                true);
        // Cancels the vanilla body and reports the number of targets changed.
        cir.setReturnValue(count);
    }
}
