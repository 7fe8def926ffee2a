package com.evlavo;

import static org.junit.jupiter.api.Assertions.*;

import com.evlavo.util.ExperiencePoints;
import com.evlavo.util.ExtractionHandler;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.inventory.EnchantmentScreen;
import net.minecraft.client.gui.screens.inventory.GrindstoneScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.junit.jupiter.api.Test;

class TableAndGrindstoneTest extends GameTest {
    ContainerLevelAccess block() {
        return ContainerLevelAccess.m_39289_(alex.m_9236_(), new BlockPos(1, 2, 3));
    }

    EnchantmentMenu table(String item) {
        EnchantmentMenu menu = new EnchantmentMenu(1, alex.m_150109_(), block());
        alex.f_36096_ = menu;
        menu.m_38853_(0).m_5852_(new ItemStack(item(item)));
        menu.m_38853_(1).m_5852_(new ItemStack(Items.f_42534_, 3));
        return menu;
    }

    @Test
    void theTablePaysInPointsAndKeepsTheLevelsTheyAllow() {
        alex.m_6749_(30);
        EnchantmentMenu menu = table("diamond_sword");
        long before = ExperiencePoints.balance(alex);
        assertTrue(menu.m_6366_(alex, 2));
        assertEquals(before - 100, ExperiencePoints.balance(alex));
        assertEquals(29, alex.f_36078_);
        assertEquals(Map.of(enchantment("feather_falling"), 3), EnchantmentHelper.m_44831_(menu.m_38853_(0).m_7993_()));
        assertTrue(menu.m_38853_(1).m_7993_().m_41619_());
        menu = table("book");
        assertTrue(menu.m_6366_(alex, 0));
        assertTrue(menu.m_38853_(0).m_7993_().m_150930_(Items.f_42690_));
    }

    @Test
    void aClickThatCannotBePaidChangesNothingAndCreativePaysNothing() {
        EnchantmentMenu menu = table("diamond_sword");
        assertFalse(menu.m_6366_(alex, 0));
        assertTrue(EnchantmentHelper.m_44831_(menu.m_38853_(0).m_7993_()).isEmpty());
        assertEquals(3, menu.m_39492_());
        alex.m_150110_().f_35937_ = true;
        assertTrue(menu.m_6366_(alex, 2));
        assertEquals(0, ExperiencePoints.balance(alex));
    }

    @Test
    void theTableScreenShowsCostsInPoints() {
        alex.m_6749_(10);
        server.m_5705_(() -> true);
        EnchantmentMenu menu = table("diamond_sword");
        EnchantmentScreen screen = new EnchantmentScreen(menu, alex.m_150109_(), Component.m_237113_("Enchant"));
        client.m_91152_(screen);
        GuiGraphics graphics = new GuiGraphics();
        int left = (427 - 176) / 2, top = (240 - 166) / 2;
        screen.m_88315_(graphics, left + 70, top + 14 + 19 + 5, 0);
        List<Component> tooltip = graphics.tooltips.get(0);
        assertEquals(List.of("Fire Protection II . . . ?", "Required level: 15", "50 XP", "Lapis lazuli: 2"),
                tooltip.stream().map(Component::getString).toList());
        assertEquals(List.of(ChatFormatting.RED, ChatFormatting.GREEN, ChatFormatting.GRAY), tooltip.subList(1, 4).stream().map(Component::color).toList());
        assertTrue(graphics.texts.contains(new GuiGraphics.Text("25 XP", left + 80, top + 15, 0xFFFF80)));
        assertTrue(graphics.texts.contains(new GuiGraphics.Text("Level 30", left + 80, top + 14 + 38 + 10, 0xAAAAAA)));
    }

    GrindstoneMenu grindstone(ItemStack top, ItemStack bottom) {
        GrindstoneMenu menu = new GrindstoneMenu(2, alex.m_150109_(), block());
        alex.f_36096_ = menu;
        menu.m_38853_(0).m_5852_(top);
        menu.m_38853_(1).m_5852_(bottom);
        return menu;
    }

    ItemStack sword() {
        return enchanted("diamond_sword", Map.of(enchantment("unbreaking"), 3, enchantment("sharpness"), 5));
    }

    @Test
    void theGrindstoneExtractsTheOfferedEnchantmentIntoABook() {
        alex.m_6749_(30);
        GrindstoneMenu menu = grindstone(sword(), new ItemStack(Items.f_42517_, 2));
        ExtractionHandler extraction = (ExtractionHandler) menu;
        assertEquals(Map.of(enchantment("sharpness"), 5), EnchantmentHelper.m_44831_(menu.m_38853_(2).m_7993_()));
        assertEquals(125, extraction.evlavo$cost());
        for (int button : new int[]{1, 1, 0}) {
            assertTrue(menu.m_6366_(alex, button));
        }
        assertEquals(1, extraction.evlavo$selected());
        assertEquals(75, extraction.evlavo$cost());
        long before = ExperiencePoints.balance(alex);
        menu.m_150399_(2, 0, ClickType.PICKUP, alex);
        assertEquals(Map.of(enchantment("unbreaking"), 3), EnchantmentHelper.m_44831_(menu.m_142621_()));
        assertEquals(before - 75, ExperiencePoints.balance(alex));
        assertEquals(Map.of(enchantment("sharpness"), 5), EnchantmentHelper.m_44831_(menu.m_38853_(0).m_7993_()));
        assertEquals(1, menu.m_38853_(1).m_7993_().m_41613_());
        assertEquals(List.of("1042 at 1, 2, 3"), alex.m_9236_().levelEvents);
    }

    @Test
    void aTakeOrShiftClickThatCannotBePaidIsRefused() {
        GrindstoneMenu menu = grindstone(sword(), new ItemStack(Items.f_42517_));
        menu.m_150399_(2, 0, ClickType.PICKUP, alex);
        menu.m_150399_(2, 0, ClickType.QUICK_MOVE, alex);
        assertTrue(menu.m_142621_().m_41619_() && alex.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_));
        assertEquals(2, EnchantmentHelper.m_44831_(menu.m_38853_(0).m_7993_()).size());
    }

    @Test
    void aBookLeftWithNothingBecomesAPlainBookThatKeepsItsName() {
        alex.m_150110_().f_35937_ = true;
        ItemStack book = enchanted("enchanted_book", Map.of(enchantment("mending"), 1));
        book.m_41714_(Component.m_237113_("Notes"));
        GrindstoneMenu menu = grindstone(book, new ItemStack(Items.f_42517_));
        menu.m_150399_(2, 0, ClickType.QUICK_MOVE, alex);
        ItemStack left = menu.m_38853_(0).m_7993_();
        assertTrue(left.m_150930_(Items.f_42517_));
        assertEquals("Notes", left.m_41786_().getString());
        assertTrue(alex.m_150109_().f_35974_.stream().anyMatch(stack -> stack.m_150930_(Items.f_42690_)));
    }

    @Test
    void withoutAnEnchantedItemAndABookTheGrindstoneIsVanilla() {
        assertTrue(grindstone(ItemStack.f_41583_, new ItemStack(Items.f_42517_)).m_38853_(2).m_7993_().m_41619_());
        ItemStack cursed = enchanted("diamond_sword", Map.of(enchantment("sharpness"), 5, enchantment("vanishing_curse"), 1));
        GrindstoneMenu menu = grindstone(cursed, ItemStack.f_41583_);
        assertEquals(Map.of(enchantment("vanishing_curse"), 1), EnchantmentHelper.m_44831_(menu.m_38853_(2).m_7993_()));
        menu.m_150399_(2, 0, ClickType.PICKUP, alex);
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
    }

    @Test
    void theGrindstoneScreenPagesTheOffersAndColoursTheCost() {
        alex.m_6749_(30);
        server.m_5705_(() -> true);
        GrindstoneMenu menu = grindstone(sword(), new ItemStack(Items.f_42517_));
        GrindstoneScreen screen = new GrindstoneScreen(menu, alex.m_150109_(), Component.m_237113_("Repair"));
        client.m_91152_(screen);
        int left = (427 - 176) / 2, top = (240 - 166) / 2;
        assertTrue(screen.m_6375_(left + 103, top + 51, 0));
        assertEquals(75, ((ExtractionHandler) menu).evlavo$cost());
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        assertTrue(graphics.texts.contains(new GuiGraphics.Text("75 XP", 138, 69, 0x80FF20)));
        client.f_91074_.f_36078_ = 0;
        graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        assertTrue(graphics.texts.contains(new GuiGraphics.Text("75 XP", 138, 69, 0xFF6060)));
        menu.m_38853_(1).m_5852_(ItemStack.f_41583_);
        screen.m_86600_();
        assertTrue(screen.m_6702_().stream().noneMatch(widget -> widget.f_93624_));
        assertFalse(screen.m_6375_(left + 103, top + 51, 0));
    }
}
