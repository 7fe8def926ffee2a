/*
 * Checks the mod's enchantment rules in a running game set up by GameTest. Each test states one
 * rule through game calls or command output: maximum levels, tier suffixes and colours of names,
 * the /enchant command's range and targets, the enchanted stacks listed in a creative tab, and the
 * legend closing a tooltip.
 */
package com.evlavo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

import org.junit.jupiter.api.*;

class EnchantmentsTest extends GameTest {
	@Test
	void levelsAboveOneGoUpToTen() {
		// m_6586_ is compared against 1 and 10. The four named enchantments show both sides:
		// scalable ones sit at 10 and single-level ones such as silk_touch at 1.
		assertEquals(List.of(10, 10, 1, 1), List.of(enchantment("sharpness").m_6586_(), enchantment("unbreaking").m_6586_(),
				enchantment("silk_touch").m_6586_(), enchantment("mending").m_6586_()));
		// Every registered enchantment must land on one of the two values, so one left at 5, for
		// instance, fails here.
		for (Enchantment enchantment : BuiltInRegistries.f_256876_) assertTrue(List.of(1, 10).contains(enchantment.m_6586_()));
	}

	@Test
	void anyTwoEnchantmentsCombineAndNamesShowTheirTier() {
		Enchantment sharpness = enchantment("sharpness");
		// Smite is accepted next to sharpness, but the same enchantment twice is still refused.
		assertTrue(sharpness.m_44695_(enchantment("smite")));
		assertFalse(sharpness.m_44695_(sharpness));
		// Each row holds a level, its expected suffix and its colour. Levels up to 10 use Roman
		// numerals and higher ones digits, so 12 shows as " 12". The colour stays gold from 10
		// upward.
		Object[][] names = {{2, " II", ChatFormatting.GRAY}, {5, " V", ChatFormatting.AQUA}, {9, " IX", ChatFormatting.LIGHT_PURPLE},
			{10, " X", ChatFormatting.GOLD}, {12, " 12", ChatFormatting.GOLD}};
		for (Object[] name : names) {
			Component text = sharpness.m_44700_((int) name[0]);
			// getString gives the translation key in this environment, so the expected text is the
			// key plus the suffix.
			assertEquals(List.of("enchantment.minecraft.sharpness" + name[1], name[2]), List.of(text.getString(), text.color()));
		}
		// A single-level enchantment gets no suffix at level 1, and a curse is red whatever its
		// level, here 3.
		assertEquals("enchantment.minecraft.silk_touch", enchantment("silk_touch").m_44700_(1).getString());
		assertEquals(ChatFormatting.RED, enchantment("binding_curse").m_44700_(3).color());
	}

	@Test
	void enchantPutsAnyLevelOnAnyHeldItem() {
		// Alex holds 3 books and Steve a sword, so both players matched by @a hold an item when
		// the second command runs.
		run(alex, "/give Alex minecraft:book 3");
		run(alex, "/give Steve minecraft:diamond_sword");
		assertEquals("Applied enchantment.minecraft.sharpness X to 1 target(s)", run(alex, "/enchant Alex minecraft:sharpness 10"));
		// Smite IV lands on Alex's stack, which already holds sharpness X, and on Steve's sword,
		// hence 2 targets.
		assertEquals("Applied enchantment.minecraft.smite IV to 2 target(s)", run(alex, "/enchant @a minecraft:smite 4"));
		ItemStack books = alex.m_21205_();
		// The stack keeps its count of 3 and stores its levels under StoredEnchantments, while
		// Steve's sword stores them under Enchantments.
		assertTrue(books.m_150930_(Items.f_42690_) && books.m_41613_() == 3 && books.m_41783_().m_128441_("StoredEnchantments"));
		assertEquals(Map.of(enchantment("sharpness"), 10, enchantment("smite"), 4), enchantments(books));
		assertTrue(steve.m_21205_().m_41783_().m_128441_("Enchantments"));
	}

	@Test
	void enchantRefusesLevelsOutOfRangeAndEmptyHands() {
		// Nothing has been given yet, so every matched hand is empty and the command reports that
		// instead of a count.
		assertEquals("No target is holding an item", run(alex, "/enchant @a minecraft:sharpness"));
		run(alex, "/give Alex minecraft:diamond_sword");
		// 0 and 11 lie just outside the range 1 to 10. After both refusals the sword must still
		// carry nothing.
		for (String level : List.of("0", "11"))
			assertEquals("Enchantment level must be between 1 and 10", run(alex, "/enchant Alex minecraft:sharpness " + level));
		assertTrue(enchantments(alex.m_21205_()).isEmpty());
	}

	@Test
	void theIngredientsTabHoldsTenBooksOfEachScalableEnchantment() {
		List<Map<Enchantment, Integer>> books = new ArrayList<>();
		// Collects, in tab order, the enchantment map of each f_42690_ stack in the tab's item
		// list.
		for (ItemStack stack : CreativeModeTabs.TABS.get(CreativeModeTabs.f_256968_).m_261235_())
			if (stack.m_150930_(Items.f_42690_)) books.add(enchantments(stack));
		List<Map<Enchantment, Integer>> expected = new ArrayList<>();
		// The expected list follows registry order. It holds levels 1 to 10 for enchantments whose
		// m_6586_ is 10, and level 1 only otherwise. Sharpness thus contributes ten one-entry maps
		// and silk_touch one, and the list comparison also checks their order.
		for (Enchantment enchantment : BuiltInRegistries.f_256876_)
			for (int level = 1; level <= (enchantment.m_6586_() == 1 ? 1 : 10); level++) expected.add(Map.of(enchantment, level));
		assertEquals(expected, books);
	}

	@Test
	void anEnchantedItemsTooltipEndsWithTheLegend() {
		// The lines are the item name, one line per enchantment and the legend. Here that makes
		// three lines.
		List<Component> lines = stack("diamond_sword", Map.of(enchantment("sharpness"), 7)).m_41651_(alex, () -> false);
		assertEquals(List.of("item.minecraft.diamond_sword", "enchantment.minecraft.sharpness VII", "Levels: I-III gray, IV-VI aqua, VII-IX light purple, X and up gold; curses red"),
				lines.stream().map(Component::getString).toList());
		// The legend is dark gray. An unenchanted sword gets only its name line, so no legend is
		// added.
		assertEquals(ChatFormatting.DARK_GRAY, lines.get(2).color());
		assertEquals(1, stack("diamond_sword", Map.of()).m_41651_(alex, () -> false).size());
	}
}
