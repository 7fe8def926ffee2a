/*
 * Adds two arrow buttons and an experience-cost label to the grindstone screen, both shown only
 * while the menu, cast to ExtractionHandler, reports evlavo$isExtraction. The buttons are created
 * in m_7856_ and their visibility is refreshed there and again in every m_181908_ call, so they
 * follow the menu state without being rebuilt. Each button passes the menu's f_38840_ and an index
 * (0 for "<", 1 for ">") to m_105208_. m_280003_ draws the cost label, coloured by whether
 * ExperiencePoints.canPay accepts the cost for the client player.
 */
package com.evlavo.client.mixin;

import com.evlavo.util.ExperiencePoints;
import com.evlavo.util.ExtractionHandler;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.GrindstoneScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.GrindstoneMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(GrindstoneScreen.class)
public abstract class GrindstoneScreenMixin extends AbstractContainerScreen<GrindstoneMenu> {
	@Unique private Button evlavo$previous;
	@Unique private Button evlavo$next;

	protected GrindstoneScreenMixin(GrindstoneMenu handler, Inventory inventory, Component title) {
		super(handler, inventory, title);
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
		// Both buttons are 20 by 18 and sit at the same height, 50 below f_97736_: "<" at 78 and
		// ">" at 102 from f_97735_, leaving a 4-pixel gap between them.
		evlavo$previous = m_142416_(Button.m_253074_(Component.m_237113_("<"), button -> f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, 0))
				.m_252987_(f_97735_ + 78, f_97736_ + 50, 20, 18).m_253136_());
		evlavo$next = m_142416_(Button.m_253074_(Component.m_237113_(">"), button -> f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, 1))
				.m_252987_(f_97735_ + 102, f_97736_ + 50, 20, 18).m_253136_());
		// Runs once here so the buttons never show for a single frame in the wrong state before
		// the first m_181908_ call.
		evlavo$visibility();
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		evlavo$visibility();
	}

	@Unique private void evlavo$visibility() {
		// Both fields are null until m_7856_ has assigned them, so the null checks keep an earlier
		// call from failing.
		boolean visible = ((ExtractionHandler) f_97732_).evlavo$isExtraction();
		if (evlavo$previous != null) evlavo$previous.f_93624_ = visible;
		if (evlavo$next != null) evlavo$next.f_93624_ = visible;
	}

	@Override
	protected void m_280003_(GuiGraphics context, int mouseX, int mouseY) {
		super.m_280003_(context, mouseX, mouseY);
		ExtractionHandler ext = (ExtractionHandler) f_97732_;
		// Outside an extraction no label or background is drawn at all.
		if (!ext.evlavo$isExtraction()) return;
		Component component = Component.m_237110_("evlavo.xp_cost", ext.evlavo$cost());
		int color = ExperiencePoints.canPay(f_96541_.f_91074_, ext.evlavo$cost()) ? 0x80FF20 : 0xFF6060;
		// Right-aligns the text 8 pixels in from f_97726_; with f_97726_ = 176 and a text width of
		// 40, x is 128 and the translucent box spans 126 to 168 horizontally and 67 to 79
		// vertically, with the text drawn at y 69.
		int x = f_97726_ - 8 - f_96547_.m_92852_(component);
		context.m_280509_(x - 2, 67, f_97726_ - 8, 79, 0x4F000000);
		context.m_280430_(f_96547_, component, x, 69, color);
	}
}
