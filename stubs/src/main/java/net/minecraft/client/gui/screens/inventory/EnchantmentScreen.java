// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.enchantment.*;

public class EnchantmentScreen extends AbstractContainerScreen<EnchantmentMenu> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/enchanting_table.png");

	public EnchantmentScreen(EnchantmentMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
		for (int row = 0; row < 3; row++) {
			Enchantment clue = Enchantment.m_44697_(f_97732_.f_39447_[row]);
			if (m_6774_(60, 14 + 19 * row, 108, 17, mouseX, mouseY) && f_97732_.f_39446_[row] > 0 && clue != null) {
				// The tooltip holds only the clue; Minecraft's adds the level and lapis
				// requirements.
				graphics.m_280666_(f_96547_, List.of(Component.m_237110_("container.enchant.clue",
						clue.m_44700_(f_97732_.f_39448_[row]))), mouseX, mouseY);
				break;
			}
		}
	}

	@Override
	protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		graphics.m_280218_(TEXTURE, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
		m_289602_(graphics, f_97735_, f_97736_, partialTick);
		for (int row = 0; row < 3; row++) {
			int cost = f_97732_.f_39446_[row];
			graphics.m_280218_(TEXTURE, f_97735_ + 60, f_97736_ + 14 + 19 * row, 0, cost > 0 ? 166 : 185, 108, 19);
			// Always green; Minecraft dims the cost and the row when the player lacks levels or
			// lapis.
			if (cost > 0) graphics.m_280430_(f_96547_, Component.m_237113_("" + cost), f_97735_ + 160, f_97736_ + 23 + 19 * row, 0x80FF20);
		}
	}

	private void m_289602_(GuiGraphics graphics, int x, int y, float partialTick) {
		graphics.m_280218_(new ResourceLocation("textures/entity/enchanting_table_book.png"), x + 33, y + 31, 0, 0, 64, 32);
	}
}
