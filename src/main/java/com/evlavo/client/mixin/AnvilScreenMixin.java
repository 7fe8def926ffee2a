/*
 * Replaces the anvil screen's label drawing with the parent's labels plus an xp-cost label on a
 * dark box, coloured by slot 2.
 */
package com.evlavo.client.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AnvilMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** draws the anvil cost as a green/red xp cost label. */
@Mixin(AnvilScreen.class)
public abstract class AnvilScreenMixin extends AbstractContainerScreen<AnvilMenu> {
    protected AnvilScreenMixin(AnvilMenu handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    /**
     * Runs at HEAD and always cancels, so the anvil's own version never runs; super.m_280003_
     * draws the parent's labels first.
     */
    @Inject(method = "m_280003_", at = @At("HEAD"), cancellable = true)
    private void evlavo$cost(GuiGraphics context, int mouseX, int mouseY, CallbackInfo ci) {
        super.m_280003_(context, mouseX, mouseY);
        int cost = f_97732_.m_39028_();
        // Nothing is added when the cost is 0 or less or slot 2's m_6657_ check fails.
        if (cost > 0 && f_97732_.m_38853_(2).m_6657_()) {
            Component text = Component.m_237110_("evlavo.xp_cost", cost);
            // Right-aligned 8 pixels in: with f_97726_ at 176 and text 40 wide, right is 168, left
            // 128 and the box spans 126 to 168.
            int right = f_97726_ - 8;
            int left = right - f_96547_.m_92852_(text);
            context.m_280509_(left - 2, 67, right, 79, 0x4F000000);
            int color = f_97732_.m_38853_(2).m_8010_(f_96541_.f_91074_)
                    ? 0x80FF20 : 0xFF6060;
            context.m_280430_(f_96547_, text, left, 69, color);
        }
        ci.cancel();
    }
}
