package com.evlavo;

import static org.junit.jupiter.api.Assertions.*;

import com.evlavo.util.ExperiencePoints;

import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.junit.jupiter.api.Test;

class AnvilTest extends GameTest {
    AnvilMenu anvil() {
        AnvilMenu menu = new AnvilMenu(3, alex.m_150109_(), ContainerLevelAccess.m_39289_(alex.m_9236_(), new BlockPos(0, 0, 0)));
        alex.f_36096_ = menu;
        menu.m_38853_(0).m_5852_(enchanted("diamond_sword", Map.of(enchantment("sharpness"), 5)));
        menu.m_38853_(1).m_5852_(enchanted("enchanted_book", Map.of(enchantment("sharpness"), 5)));
        return menu;
    }

    @Test
    void combiningChargesPointsAndKeepsTheLevelsTheyAllow() {
        alex.m_6749_(20);
        AnvilMenu menu = anvil();
        int cost = ExperiencePoints.anvilCost(6, menu.m_38853_(0).m_7993_(), menu.m_38853_(2).m_7993_());
        assertEquals(175, cost);
        assertEquals(cost, menu.m_39028_());
        long before = ExperiencePoints.balance(alex);
        menu.m_150399_(2, 0, ClickType.PICKUP, alex);
        assertEquals(Map.of(enchantment("sharpness"), 6), EnchantmentHelper.m_44831_(menu.m_142621_()));
        assertEquals(before - cost, ExperiencePoints.balance(alex));
        assertEquals(16, alex.f_36078_);
    }

    @Test
    void aResultThatCannotBePaidStaysOnTheAnvil() {
        alex.m_6749_(10);
        AnvilMenu menu = anvil();
        menu.m_150399_(2, 0, ClickType.PICKUP, alex);
        assertTrue(menu.m_142621_().m_41619_());
        assertEquals(10, alex.f_36078_);
        assertFalse(menu.m_38853_(2).m_8010_(alex));
    }

    @Test
    void theAnvilScreenLabelsTheCostInPoints() {
        alex.m_6749_(20);
        server.m_5705_(() -> true);
        AnvilScreen screen = new AnvilScreen(anvil(), alex.m_150109_(), Component.m_237113_("Repair"));
        client.m_91152_(screen);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        assertTrue(graphics.texts.contains(new GuiGraphics.Text("175 XP", 132, 69, 0x80FF20)));
        assertTrue(graphics.texts.stream().noneMatch(text -> text.text().startsWith("Enchantment Cost")));
        client.f_91074_.f_36078_ = 1;
        graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        assertTrue(graphics.texts.contains(new GuiGraphics.Text("175 XP", 132, 69, 0xFF6060)));
    }
}
