// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class GrindstoneScreen extends AbstractContainerScreen<GrindstoneMenu> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/grindstone.png");

	public GrindstoneScreen(GrindstoneMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		// Lacks Minecraft's crossed-out arrow for inputs without a result.
		graphics.m_280218_(TEXTURE, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
	}
}
