package com.evlavo;

import com.evlavo.forge.ForgeEvents;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

/**
 * replaces the creative tab's enchanted book entries with books at levels 1 to 10 for every
 * registered enchantment. enchantments whose max level is 1 just get the one book.
 */
public final class CreativeBooks {
    private CreativeBooks() {
    }

    public static void register() {
        ForgeEvents.ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.f_256968_).register(entries -> {
            // The stock books are removed first so they don't appear next to the generated set.
            entries.removeEnchantedBooks();
            for (Enchantment enchantment : BuiltInRegistries.f_256876_) {
                // Every enchantment whose max isn't 1 gets ten books, whatever its own max. A
                // max-3 enchantment still gets levels 1 to 10.
                int max = enchantment.m_6586_() == 1 ? 1 : 10;
                for (int level = 1; level <= max; level++) {
                    entries.add(EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, level)));
                }
            }
        });
    }
}
