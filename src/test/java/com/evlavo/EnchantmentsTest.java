package com.evlavo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.junit.jupiter.api.Test;

class EnchantmentsTest extends GameTest {
    @Test
    void levelsAboveOneGoUpToTen() {
        assertEquals(10, enchantment("sharpness").m_6586_());
        assertEquals(10, enchantment("unbreaking").m_6586_());
        assertEquals(1, enchantment("silk_touch").m_6586_());
        assertEquals(1, enchantment("mending").m_6586_());
        for (Enchantment enchantment : BuiltInRegistries.f_256876_) {
            assertTrue(enchantment.m_6586_() == 1 || enchantment.m_6586_() == 10);
        }
    }

    @Test
    void anyTwoEnchantmentsCombineAndNamesShowTheirTier() {
        assertTrue(enchantment("sharpness").m_44695_(enchantment("smite")));
        assertFalse(enchantment("sharpness").m_44695_(enchantment("sharpness")));
        Enchantment sharpness = enchantment("sharpness");
        Object[][] names = {{2, "Sharpness II", ChatFormatting.GRAY}, {5, "Sharpness V", ChatFormatting.AQUA},
            {9, "Sharpness IX", ChatFormatting.LIGHT_PURPLE}, {10, "Sharpness X", ChatFormatting.GOLD},
            {12, "Sharpness 12", ChatFormatting.GOLD}};
        for (Object[] name : names) {
            Component text = sharpness.m_44700_((int) name[0]);
            assertEquals(name[1], text.getString());
            assertEquals(name[2], text.color());
        }
        assertEquals("Silk Touch", enchantment("silk_touch").m_44700_(1).getString());
        assertEquals(ChatFormatting.RED, enchantment("binding_curse").m_44700_(3).color());
    }

    @Test
    void enchantPutsAnyLevelOnAnyHeldItem() {
        run(alex, "/give Alex minecraft:book 3");
        assertEquals("Applied Sharpness X to 1 target(s)", run(alex, "/enchant Alex minecraft:sharpness 10"));
        ItemStack books = alex.m_21205_();
        assertTrue(books.m_150930_(Items.f_42690_));
        assertEquals(3, books.m_41613_());
        assertEquals(Map.of(enchantment("sharpness"), 10), EnchantmentHelper.m_44831_(books));
        assertTrue(books.m_41783_().m_128441_("StoredEnchantments"));
        run(alex, "/give Steve minecraft:diamond_sword");
        run(alex, "/enchant @a minecraft:smite 4");
        assertEquals(Map.of(enchantment("sharpness"), 10, enchantment("smite"), 4), EnchantmentHelper.m_44831_(books));
        assertTrue(steve.m_21205_().m_41783_().m_128441_("Enchantments"));
    }

    @Test
    void enchantRefusesLevelsOutOfRangeAndEmptyHands() {
        assertEquals("No target is holding an item", run(alex, "/enchant @a minecraft:sharpness"));
        run(alex, "/give Alex minecraft:diamond_sword");
        for (String level : List.of("0", "11")) {
            assertEquals("Enchantment level must be between 1 and 10", run(alex, "/enchant Alex minecraft:sharpness " + level));
        }
        assertTrue(EnchantmentHelper.m_44831_(alex.m_21205_()).isEmpty());
    }

    @Test
    void theIngredientsTabHoldsTenBooksOfEachScalableEnchantment() {
        List<ItemStack> books = CreativeModeTabs.TABS.get(CreativeModeTabs.f_256968_).m_261235_().stream()
                .filter(stack -> stack.m_150930_(Items.f_42690_)).toList();
        int expected = 0;
        for (Enchantment enchantment : BuiltInRegistries.f_256876_) {
            int max = enchantment.m_6586_() == 1 ? 1 : 10;
            expected += max;
            for (int level = 1; level <= max; level++) {
                Map<Enchantment, Integer> stored = Map.of(enchantment, level);
                assertTrue(books.stream().anyMatch(book -> EnchantmentHelper.m_44831_(book).equals(stored)));
            }
        }
        assertEquals(expected, books.size());
    }

    @Test
    void anEnchantedItemsTooltipEndsWithTheLegend() {
        ItemStack sword = enchanted("diamond_sword", Map.of(enchantment("sharpness"), 7));
        List<Component> lines = sword.m_41651_(alex, () -> false);
        Component legend = lines.get(lines.size() - 1);
        assertEquals("Levels: I-III gray, IV-VI aqua, VII-IX light purple, X and up gold; curses red", legend.getString());
        assertEquals(ChatFormatting.DARK_GRAY, legend.color());
        assertEquals(List.of("Diamond Sword"), new ItemStack(item("diamond_sword")).m_41651_(alex, () -> false)
                .stream().map(Component::getString).toList());
    }
}
