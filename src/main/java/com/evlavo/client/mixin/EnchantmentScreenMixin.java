/*
 * Rewrites two parts of the enchanting-table screen. A redirect swaps the tooltip call in m_88315_
 * for a four-line breakdown of the hovered option: clue, required level, xp cost and lapis. A HEAD
 * injection on m_7286_ redraws the background and the three option buttons itself, then cancels
 * the original. Both take xp costs from ExperiencePoints.tableCost and playerCost and read the
 * menu's per-option arrays at indices 0 to 2.
 */
package com.evlavo.client.mixin;

import com.evlavo.util.ExperiencePoints;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.EnchantmentScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.EnchantmentMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * enchanting-table option tooltips with the required level, xp and lapis costs, plus the xp cost
 * and required level drawn on each option button.
 */
@Mixin(EnchantmentScreen.class)
public abstract class EnchantmentScreenMixin extends AbstractContainerScreen<EnchantmentMenu> {
    protected EnchantmentScreenMixin(EnchantmentMenu handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    /** replace vanilla's clue tooltip with a cost breakdown. */
    @Redirect(method = "m_88315_", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/gui/GuiGraphics;m_280666_"
                    + "(Lnet/minecraft/client/gui/Font;Ljava/util/List;II)V"))
    private void evlavo$tooltip(GuiGraphics context, Font renderer, List<Component> old,
                                  int mouseX, int mouseY) {
        // The old list is ignored; the first option whose 108 by 17 box at y 14 + 19 * option
        // holds the mouse gets the tooltip, and if none does nothing is drawn.
        for (int option = 0; option < 3; option++) {
            if (!m_6774_(60, 14 + 19 * option, 108, 17, mouseX, mouseY)) {
                continue;
            }
            int cost = ExperiencePoints.playerCost(f_96541_.f_91074_, ExperiencePoints.tableCost(option));
            var enchantment = net.minecraft.world.item.enchantment.Enchantment
                    .m_44697_(f_97732_.f_39447_[option]);
            // With no enchantment for the option's id the method returns without drawing a
            // tooltip.
            if (enchantment == null) {
                return;
            }
            var lines = new ArrayList<Component>();
            lines.add(Component.m_237110_("container.enchant.clue",
                    enchantment.m_44700_(f_97732_.f_39448_[option])));
            lines.add(Component.m_237110_("evlavo.required_level", f_97732_.f_39446_[option])
                    .m_130940_(f_96541_.f_91074_.f_36078_ >= f_97732_.f_39446_[option]
                            ? ChatFormatting.GRAY : ChatFormatting.RED));
            lines.add(Component.m_237110_("evlavo.xp_cost", cost)
                    .m_130940_(ExperiencePoints.canPay(f_96541_.f_91074_, cost)
                            ? ChatFormatting.GREEN : ChatFormatting.RED));
            // Lapis needed is option + 1, so options 0, 1 and 2 ask for 1, 2 and 3, shown red when
            // m_39492_() is lower.
            lines.add(Component.m_237110_("evlavo.lapis_cost", option + 1)
                    .m_130940_(f_97732_.m_39492_() >= option + 1
                            ? ChatFormatting.GRAY : ChatFormatting.RED));
            context.m_280666_(renderer, lines, mouseX, mouseY);
            return;
        }
    }

    /**
     * Shadow binding to the target's m_289602_ so evlavo$costs can call it; the empty body here is
     * not used.
     */
    @Shadow
    private void m_289602_(GuiGraphics context, int x, int y, float delta) {
    }

    /**
     * Cancelling at the end means the target's body never runs, so everything it drew is drawn
     * here: the full background at the screen origin, then m_289602_, then the buttons.
     */
    @Inject(method = "m_7286_", at = @At("HEAD"), cancellable = true)
    private void evlavo$costs(GuiGraphics context, float delta, int mouseX, int mouseY, CallbackInfo ci) {
        ResourceLocation texture = new ResourceLocation("textures/gui/container/enchanting_table.png");
        context.m_280218_(texture, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        m_289602_(context, f_97735_, f_97736_, delta);

        for (int option = 0; option < 3; option++) {
            int left = f_97735_ + 60;
            int top = f_97736_ + 14 + 19 * option;
            int required = f_97732_.f_39446_[option];
            // An option with required 0 is never available; otherwise the f_35937_ flag alone
            // suffices, or the player needs the level, option + 1 lapis and a cost canPay accepts.
            boolean available = required > 0 && (f_96541_.f_91074_.m_150110_().f_35937_
                    || (f_96541_.f_91074_.f_36078_ >= required
                    && f_97732_.m_39492_() >= option + 1
                    && ExperiencePoints.canPay(f_96541_.f_91074_,
                    ExperiencePoints.playerCost(f_96541_.f_91074_, ExperiencePoints.tableCost(option)))));

            boolean hovered = mouseX >= left && mouseX < left + 108 && mouseY >= top && mouseY < top + 19;
            // Texture row 204 when available and hovered, 166 when available, 185 when not; rows
            // are 19 tall, so option 2 sits 14 + 38 = 52 down.
            context.m_280218_(texture, left, top, 0, available ? (hovered ? 204 : 166) : 185, 108, 19);
            if (required > 0) {
                context.m_280218_(texture, left + 1, top + 1,
                        option * 16, available ? 223 : 239, 16, 16);
                int color = available ? 0xFFFF80 : 0xFF8080;
                // Shows playerCost of the option's table cost followed by XP, with the level label
                // 9 pixels below.
                context.m_280430_(f_96547_, Component.m_237113_(
                        ExperiencePoints.playerCost(f_96541_.f_91074_,
                                ExperiencePoints.tableCost(option)) + " XP"), left + 20, top + 1, color);
                Component level = Component.m_237110_("evlavo.level", required);
                context.m_280430_(f_96547_, level, left + 20, top + 10,
                        available ? 0x80FF20 : 0xAAAAAA);
            }
        }
        ci.cancel();
    }
}
