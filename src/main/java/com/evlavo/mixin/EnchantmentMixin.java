package com.evlavo.mixin;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Vanilla item support on the enchantment itself:
 *
 *  - {@code canCombine} returns true for every pair of different enchantments.
 *
 *  - {@code getName} shows levels 1 to 10 as Roman numerals and higher levels as plain numbers,
 *    colored by curse status and level.
 */
@Mixin(Enchantment.class)
public abstract class EnchantmentMixin {

    @Inject(method = "m_44695_", at = @At("HEAD"), cancellable = true)
    private void evlavo$combine(Enchantment other, CallbackInfoReturnable<Boolean> cir) {
        // Identity comparison, so an enchantment never combines with itself while any two distinct
        // ones always do, whatever vanilla would decide.
        cir.setReturnValue((Object) this != other);
    }

    @Inject(method = "m_44700_", at = @At("HEAD"), cancellable = true)
    private void evlavo$name(int level, CallbackInfoReturnable<Component> cir) {
        Enchantment enchantment = (Enchantment)(Object)this;
        // Index 0 is never read: level 0, negative levels and levels above 10 fall through to
        // Integer.toString, so level 12 shows as "12".
        String[] roman = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
        // m_6589_() being true gives RED at any level; otherwise 10 and up is gold, 7 to 9 light
        // purple, 4 to 6 aqua, below 4 gray.
        ChatFormatting color = enchantment.m_6589_() ? ChatFormatting.RED : level >= 10 ? ChatFormatting.GOLD
                : level >= 7 ? ChatFormatting.LIGHT_PURPLE : level >= 4 ? ChatFormatting.AQUA : ChatFormatting.GRAY;
        MutableComponent text = Component.m_237115_(enchantment.m_44704_());

        // The number is left off only when m_6586_() is at most 1 and the level is exactly 1.
        if (enchantment.m_6586_() > 1 || level != 1) {
            text.m_130946_(" " + (level > 0 && level < roman.length ? roman[level] : Integer.toString(level)));
        }

        cir.setReturnValue(text.m_130940_(color));
    }
}
