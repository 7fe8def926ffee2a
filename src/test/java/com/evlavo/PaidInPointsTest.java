/*
 * Checks that the enchanting table, grindstone and anvil charge experience points and that their
 * screens label costs in points. Each test opens a menu for Alex through GameTest.open with some
 * levels, then clicks or takes the result. It then compares ExperiencePoints.balance and the
 * remaining levels: 30 levels are 1395 points and 20 are 550. labels renders a screen twice, the
 * second time with the client player's f_36078_ at 0, so each label is caught in both colours.
 */
package com.evlavo;

import static org.junit.jupiter.api.Assertions.*;

import com.evlavo.util.*;

import java.util.*;

import net.minecraft.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.*;

class PaidInPointsTest extends GameTest {
	/**
	 * The top-left corner of a 176 by 166 panel centred in 427 by 240 is (125, 37).
	 */
	static final int LEFT = (427 - 176) / 2, TOP = (240 - 166) / 2;
	static final ItemStack EMPTY = ItemStack.f_41583_;

	EnchantmentMenu table(int levels, String item) {
		// The named item goes in slot 0 and 3 f_42534_ in slot 1.
		return open(levels, new EnchantmentMenu(1, alex.m_150109_(), block()), stack(item, Map.of()), new ItemStack(Items.f_42534_, 3));
	}

	GrindstoneMenu grindstone(int levels, ItemStack top, ItemStack bottom) {
		return open(levels, new GrindstoneMenu(2, alex.m_150109_(), block()), top, bottom);
	}

	ItemStack sword() { return stack("diamond_sword", Map.of(enchantment("unbreaking"), 3, enchantment("sharpness"), 5)); }

	/** A sword with sharpness 5 on the left and a book of sharpness 5 on the right. */
	AnvilMenu anvil(int levels) {
		return open(levels, new AnvilMenu(3, alex.m_150109_(), block()), stack("diamond_sword", Map.of(enchantment("sharpness"), 5)),
				stack("enchanted_book", Map.of(enchantment("sharpness"), 5)));
	}

	List<GuiGraphics.Text> labels(Screen screen, int y) {
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		client.f_91074_.f_36078_ = 0;
		screen.m_88315_(graphics, 0, 0, 0);
		// Only texts drawn at the given y are kept, one from each of the two renders.
		return graphics.texts.stream().filter(text -> text.y() == y).toList();
	}

	@Test
	void theTablePaysInPointsAndKeepsTheLevelsTheyAllow() {
		EnchantmentMenu menu = table(30, "diamond_sword");
		// Button 2 costs 100 points here. 1395 drops to 1295, which is still level 29 since level
		// 29 needs 1288. All 3 items in slot 1 are used.
		assertTrue(menu.m_6366_(alex, 2));
		assertEquals(List.of(1395L - 100, 29), List.of(ExperiencePoints.balance(alex), alex.f_36078_));
		assertEquals(Map.of(enchantment("feather_falling"), 3), enchantments(menu.m_38853_(0).m_7993_()));
		assertTrue(menu.m_38853_(1).m_7993_().m_41619_());
		menu = table(0, "book");
		// Even at 0 levels, button 0 on a book succeeds and leaves an f_42690_ stack in slot 0.
		assertTrue(menu.m_6366_(alex, 0));
		assertTrue(menu.m_38853_(0).m_7993_().m_150930_(Items.f_42690_));
	}

	@Test
	void aClickThatCannotBePaidChangesNothingAndCreativePaysNothing() {
		// A table without bookshelves asks 1 level, which vanilla lets through; 7 points are under 25.
		EnchantmentMenu menu = table(1, "diamond_sword");
		menu.f_39446_[0] = 1;
		assertFalse(menu.m_6366_(alex, 0));
		// The refused click leaves the item bare and m_39492_ still at 3.
		assertTrue(enchantments(menu.m_38853_(0).m_7993_()).isEmpty() && menu.m_39492_() == 3);
		assertEquals(7, ExperiencePoints.balance(alex));
		// With f_35937_ set, even button 2 goes through and the 7 points stay untouched.
		alex.m_150110_().f_35937_ = true;
		assertTrue(menu.m_6366_(alex, 2));
		assertEquals(7, ExperiencePoints.balance(alex));
	}

	@Test
	void theTableScreenShowsCostsInPoints() {
		EnchantmentScreen screen = new EnchantmentScreen(table(10, "diamond_sword"), alex.m_150109_(), Component.m_237113_("Enchant"));
		client.m_91152_(screen);
		GuiGraphics graphics = new GuiGraphics();
		// The mouse rests on the table button at (LEFT + 70, TOP + 38), so its tooltip is drawn.
		// The level line is red because 15 exceeds 10 levels. 50 XP is green, within the 160
		// points that 10 levels hold.
		screen.m_88315_(graphics, LEFT + 70, TOP + 38, 0);
		List<Component> tooltip = graphics.tooltips.get(0);
		assertEquals(List.of("enchantment.minecraft.fire_protection II . . . ?", "Required level: 15", "50 XP", "Lapis lazuli: 2"),
				tooltip.stream().map(Component::getString).toList());
		assertEquals(List.of(ChatFormatting.RED, ChatFormatting.GREEN, ChatFormatting.GRAY),
				tooltip.subList(1, 4).stream().map(Component::color).toList());
		assertTrue(graphics.texts.contains(new GuiGraphics.Text("25 XP", LEFT + 80, TOP + 15, 0xFFFF80)));
		assertTrue(graphics.texts.contains(new GuiGraphics.Text("Level 30", LEFT + 80, TOP + 62, 0xAAAAAA)));
	}

	@Test
	void theGrindstoneExtractsTheOfferedEnchantmentsOneByOne() {
		// The grindstone offers one enchantment of the item at a time in slot 2, beginning with
		// sharpness 5 for 125 points.
		ItemStack notes = stack("enchanted_book", Map.of(enchantment("unbreaking"), 3, enchantment("sharpness"), 5));
		notes.m_41714_(Component.m_237113_("Notes"));
		GrindstoneMenu menu = grindstone(30, notes, new ItemStack(Items.f_42517_, 2));
		ExtractionHandler extraction = (ExtractionHandler) menu;
		assertEquals(Map.of(enchantment("sharpness"), 5), enchantments(menu.m_38853_(2).m_7993_()));
		assertEquals(125, extraction.evlavo$cost());
		// After buttons 1, 1 and 0 the selection is index 1, unbreaking 3, which costs 75.
		for (int button : new int[]{1, 1, 0}) assertTrue(menu.m_6366_(alex, button));
		assertEquals(List.of(1, 75), List.of(extraction.evlavo$selected(), extraction.evlavo$cost()));
		// Taking the offer charges 75, so 1395 becomes 1320. Sharpness 5 stays on the item in slot
		// 0, and level event 1042 is recorded at the menu's block.
		menu.m_150399_(2, 0, ClickType.PICKUP, alex);
		assertEquals(Map.of(enchantment("unbreaking"), 3), enchantments(menu.m_142621_()));
		assertEquals(1395 - 75, ExperiencePoints.balance(alex));
		assertEquals(Map.of(enchantment("sharpness"), 5), enchantments(menu.m_38853_(0).m_7993_()));
		assertEquals(List.of("1042 at 1, 2, 3"), alex.m_9236_().levelEvents);
		// The shift-click takes the last offer. The item in slot 0, with nothing left on it,
		// becomes an f_42517_ stack that keeps the name Notes. The two in slot 1 are used one per
		// extraction.
		menu.m_150399_(2, 0, ClickType.QUICK_MOVE, alex);
		ItemStack left = menu.m_38853_(0).m_7993_();
		assertTrue(left.m_150930_(Items.f_42517_) && left.m_41786_().getString().equals("Notes"));
		assertTrue(menu.m_38853_(1).m_7993_().m_41619_());
	}

	@Test
	void aTakeOrShiftClickThatCannotBePaidIsRefused() {
		// At 0 levels neither pickup nor shift-click takes the offer. The cursor and inventory
		// stay empty, and the sword keeps both enchantments.
		GrindstoneMenu menu = grindstone(0, sword(), new ItemStack(Items.f_42517_));
		menu.m_150399_(2, 0, ClickType.PICKUP, alex);
		menu.m_150399_(2, 0, ClickType.QUICK_MOVE, alex);
		assertTrue(menu.m_142621_().m_41619_() && alex.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_));
		assertEquals(2, enchantments(menu.m_38853_(0).m_7993_()).size());
	}

	@Test
	void withoutAnEnchantedItemAndABookTheGrindstoneIsVanilla() {
		// With slot 0 empty there is no result. With slot 1 empty the result keeps only the curse,
		// and taking it empties slot 0.
		assertTrue(grindstone(0, EMPTY, new ItemStack(Items.f_42517_)).m_38853_(2).m_7993_().m_41619_());
		GrindstoneMenu menu = grindstone(0, stack("diamond_sword", Map.of(enchantment("sharpness"), 5, enchantment("vanishing_curse"), 1)), EMPTY);
		assertEquals(Map.of(enchantment("vanishing_curse"), 1), enchantments(menu.m_38853_(2).m_7993_()));
		menu.m_150399_(2, 0, ClickType.PICKUP, alex);
		assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
	}

	@Test
	void theGrindstoneScreenPagesTheOffersAndColoursTheCost() {
		GrindstoneMenu menu = grindstone(30, sword(), new ItemStack(Items.f_42517_));
		GrindstoneScreen screen = new GrindstoneScreen(menu, alex.m_150109_(), Component.m_237113_("Repair"));
		client.m_91152_(screen);
		// While offers exist, the click at (LEFT + 103, TOP + 51) is handled. Once slot 1 is
		// cleared and the screen ticked, it no longer is.
		assertTrue(screen.m_6375_(LEFT + 103, TOP + 51, 0));
		assertEquals(List.of(new GuiGraphics.Text("75 XP", 138, 69, 0x80FF20), new GuiGraphics.Text("75 XP", 138, 69, 0xFF6060)),
				labels(screen, 69));
		menu.m_38853_(1).m_5852_(EMPTY);
		screen.m_86600_();
		assertFalse(screen.m_6375_(LEFT + 103, TOP + 51, 0));
	}

	@Test
	void theAnvilChargesPointsAndKeepsTheLevelsTheyAllow() {
		AnvilMenu menu = anvil(20);
		// The menu's cost must equal anvilCost for 6 and these stacks, which is 175 points.
		assertEquals(ExperiencePoints.anvilCost(6, menu.m_38853_(0).m_7993_(), menu.m_38853_(2).m_7993_()), menu.m_39028_());
		assertEquals(175, menu.m_39028_());
		menu.m_150399_(2, 0, ClickType.PICKUP, alex);
		assertEquals(Map.of(enchantment("sharpness"), 6), enchantments(menu.m_142621_()));
		// 20 levels are 550 points. Paying 175 leaves 375, which is level 16.
		assertEquals(List.of(550L - 175, 16), List.of(ExperiencePoints.balance(alex), alex.f_36078_));
	}

	@Test
	void anAnvilResultThatCannotBePaidStaysOnTheAnvil() {
		// At 10 levels the 175 cannot be paid, so nothing reaches the cursor and the levels stay
		// at 10.
		AnvilMenu menu = anvil(10);
		menu.m_150399_(2, 0, ClickType.PICKUP, alex);
		assertTrue(menu.m_142621_().m_41619_());
		assertEquals(10, alex.f_36078_);
	}

	@Test
	void theAnvilScreenLabelsTheCostInPoints() {
		AnvilScreen screen = new AnvilScreen(anvil(20), alex.m_150109_(), Component.m_237113_("Repair"));
		client.m_91152_(screen);
		// The same 175 XP label is caught green, then red once the client player's levels are 0.
		assertEquals(List.of(new GuiGraphics.Text("175 XP", 132, 69, 0x80FF20), new GuiGraphics.Text("175 XP", 132, 69, 0xFF6060)),
				labels(screen, 69));
	}
}
