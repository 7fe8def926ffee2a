// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class AnvilScreen extends AbstractContainerScreen<AnvilMenu> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/anvil.png");

	public AnvilScreen(AnvilMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); }

	@Override
	protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		graphics.m_280218_(TEXTURE, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
	}

	@Override
	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
		super.m_280003_(graphics, mouseX, mouseY);
		int cost = f_97732_.m_39028_();
		// No too-expensive case: Minecraft shows container.repair.expensive in red at 40 or more
		// outside creative.
		if (cost > 0) {
			Component text = Component.m_237110_("container.repair.cost", cost);
			int color = f_97732_.m_38853_(2).m_8010_(f_96541_.f_91074_) ? 0x80FF20 : 0xFF6060;
			graphics.m_280430_(f_96547_, text, f_97726_ - 8 - f_96547_.m_92852_(text), 69, color);
		}
	}
}
