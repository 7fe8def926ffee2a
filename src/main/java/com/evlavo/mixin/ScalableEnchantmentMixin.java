/*
 * For each listed enchantment class, the value returned by m_6586_ is rewritten after the class
 * has computed it. Any result above 1 becomes 10, and a result of 1 or less is left as it is.
 * Because the injection runs at return, it works from whatever value the class itself produced,
 * not from a fixed table.
 */
package com.evlavo.mixin;

import net.minecraft.world.item.enchantment.ArrowDamageEnchantment;
import net.minecraft.world.item.enchantment.ArrowKnockbackEnchantment;
import net.minecraft.world.item.enchantment.ArrowPiercingEnchantment;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.DigDurabilityEnchantment;
import net.minecraft.world.item.enchantment.DiggingEnchantment;
import net.minecraft.world.item.enchantment.FireAspectEnchantment;
import net.minecraft.world.item.enchantment.FishingSpeedEnchantment;
import net.minecraft.world.item.enchantment.FrostWalkerEnchantment;
import net.minecraft.world.item.enchantment.KnockbackEnchantment;
import net.minecraft.world.item.enchantment.LootBonusEnchantment;
import net.minecraft.world.item.enchantment.OxygenEnchantment;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;
import net.minecraft.world.item.enchantment.QuickChargeEnchantment;
import net.minecraft.world.item.enchantment.SoulSpeedEnchantment;
import net.minecraft.world.item.enchantment.SweepingEdgeEnchantment;
import net.minecraft.world.item.enchantment.SwiftSneakEnchantment;
import net.minecraft.world.item.enchantment.ThornsEnchantment;
import net.minecraft.world.item.enchantment.TridentImpalerEnchantment;
import net.minecraft.world.item.enchantment.TridentLoyaltyEnchantment;
import net.minecraft.world.item.enchantment.TridentRiptideEnchantment;
import net.minecraft.world.item.enchantment.WaterWalkerEnchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Vanilla item support – raised enchantment levels.
 * For the listed enchantments, a vanilla max level above 1 is raised to 10.
 * Enchantments with a max level of 1 keep it.
 */
@Mixin({
    // The same injection is woven into every class in this list. An enchantment class that is not
    // listed keeps its own m_6586_ result.
    ArrowDamageEnchantment.class,
    ArrowKnockbackEnchantment.class,
    ArrowPiercingEnchantment.class,
    DamageEnchantment.class,
    DiggingEnchantment.class,
    FishingSpeedEnchantment.class,

    DigDurabilityEnchantment.class,
    OxygenEnchantment.class,
    QuickChargeEnchantment.class,
    FireAspectEnchantment.class,
    KnockbackEnchantment.class,
    LootBonusEnchantment.class,

    FrostWalkerEnchantment.class,
    TridentLoyaltyEnchantment.class,
    TridentImpalerEnchantment.class,
    SweepingEdgeEnchantment.class,
    TridentRiptideEnchantment.class,

    ProtectionEnchantment.class,
    ThornsEnchantment.class,

    SwiftSneakEnchantment.class,

    SoulSpeedEnchantment.class,

    WaterWalkerEnchantment.class
})
public abstract class ScalableEnchantmentMixin {

    // Injecting at return means the original method still runs, and its result is what gets tested
    // below.
    @Inject(method = "m_6586_", at = @At("RETURN"), cancellable = true)
    private void evlavo$cap(CallbackInfoReturnable<Integer> cir) {
        // Worked cases: a returned 5 or 4 becomes 10, while a returned 1 stays 1. EnchantmentMixin
        // appends a level numeral when m_6586_ is above 1, so the raised enchantments keep their
        // numerals. Their names are shown in gold at level 10.
        if (cir.getReturnValue() > 1) {
            cir.setReturnValue(10);
        }
    }
}
