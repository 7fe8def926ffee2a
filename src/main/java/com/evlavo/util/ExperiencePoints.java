/*
 * Computes experience-point balances and prices for enchanting, extraction and anvil work, and
 * checks or deducts a player's points. balance converts f_36078_ to points with atLevel and adds
 * f_36080_ scaled by m_36323_; canPay and spend compare costs against it. Extraction and anvil
 * prices charge 25 per unit plus highLevelPremium, capped at Short.MAX_VALUE.
 */
package com.evlavo.util;

import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public final class ExperiencePoints {

    private ExperiencePoints() {}

    public static int playerCost(Player player, int points) {
        return points;
    }

    // Total experience points needed to reach the given level from zero.
    public static long atLevel(int level) {
        long n = Math.max(0, level);
        if (n <= 16) return n * n + 6 * n;
        // Level 20 gives (2000 - 1620 + 720) / 2 = 550; level 10 above gives 160.
        if (n <= 31) return (5 * n * n - 81 * n + 720) / 2;
        return (9 * n * n - 325 * n + 4440) / 2;
    }

    public static long balance(Player player) {
        return atLevel(player.f_36078_) + Math.round(player.f_36080_ * player.m_36323_());
    }

    public static boolean canPay(Player player, int points) {
        return player.m_150110_().f_35937_ || balance(player) >= points;
    }

    public static void spend(Player player, int points) {
        // Zero or negative amounts, or a set f_35937_ flag, change nothing.
        if (player.m_150110_().f_35937_ || points <= 0) return;
        if (balance(player) < points) throw new IllegalStateException("Insufficient XP");
        // The negative amount reaches m_6756_ only after the balance check passes.
        player.m_6756_(-points);
    }

    public static int tableCost(int option) {
        return switch (option) {
            case 0 -> 25;
            case 1 -> 50;
            case 2 -> 100;
            default -> throw new IllegalArgumentException("Invalid enchanting option");
        };
    }

    public static int extractionCost(int level) {
        long boundedLevel = Math.min(Math.max(level, 1), Short.MAX_VALUE);
        // Level 7 costs 7 * 25 + 25 * 2 * 2 = 275; level 0 is raised to 1, costing 25.
        return (int) Math.min(boundedLevel * 25L + highLevelPremium(level), Short.MAX_VALUE);
    }

    // Quadratic surcharge for levels above 5.
    private static long highLevelPremium(int level) {
        long extra = Math.max(0, Math.min(level, Short.MAX_VALUE) - 5);
        return 25L * extra * extra;
    }

    public static int anvilCost(int work, ItemStack input, ItemStack output) {
        if (work <= 0 || output.m_41619_()) return anvilCost(work);
        Map<Enchantment, Integer> previous = EnchantmentHelper.m_44831_(input);
        long cost = anvilCost(work);
        for (Map.Entry<Enchantment, Integer> entry : EnchantmentHelper.m_44831_(output).entrySet()) {
            // Only enchantments whose level rose above the input's (absent counts as 0) add a
            // premium; work 2 plus a new level 7 costs 50 + 100 = 150.
            if (entry.getValue() > previous.getOrDefault(entry.getKey(), 0)) {
                cost += highLevelPremium(entry.getValue());
            }
        }
        return (int) Math.min(cost, Short.MAX_VALUE);
    }

    public static int anvilCost(int work) {
        return (int) Math.min(Math.max(work, 0) * 25L, Short.MAX_VALUE);
    }
}
