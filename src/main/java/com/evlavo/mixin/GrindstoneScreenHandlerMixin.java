/*
 * Extraction hangs on three pieces that share the menu's state. The constructor injection swaps in
 * a custom book slot and a custom output slot, and registers two data slots (selection and cost).
 * The injection on m_39593_ builds the one-enchantment book preview and its cost from the sorted
 * enchantment list. The output slot's take handler charges the player, rewrites the input item,
 * uses up a book and resets the selection. The evlavo$busy flag stops the preview from being
 * rebuilt while the take handler is still writing the inputs.
 */
package com.evlavo.mixin;

import com.evlavo.util.ExperiencePoints;
import com.evlavo.util.ExtractionHandler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Fine-grained enchanting: enchantments can be extracted from an item one at a time, instead of only
 * "strip this item of everything".
 *
 * <p>With a single enchanted item in the top slot and an empty book in the bottom slot, the grindstone
 * becomes an extraction station: the selected enchantment is offered as an enchanted book for an
 * experience cost, and buttons 0 and 1 step through the item's enchantments. Taking the book removes
 * that enchantment from the item and uses up one empty book. Without an empty book in the bottom slot
 * the grindstone behaves as in vanilla.
 */
@Mixin(GrindstoneMenu.class)
public abstract class GrindstoneScreenHandlerMixin extends AbstractContainerMenu implements ExtractionHandler {

    /**
     * Result container. Its slot 0 holds the offered book while in extraction mode.
     */
    @Shadow @Final private Container f_39559_;
    /**
     * Input container. Slot 0 holds the enchanted item and slot 1 holds the book stack.
     */
    @Shadow @Final Container f_39560_;
    @Shadow @Final private ContainerLevelAccess f_39561_;

    protected GrindstoneScreenHandlerMixin(MenuType<?> type, int syncId) {
        super(type, syncId);
    }

    /**
     * This is a raw index into the sorted entries and may be stale or out of range. Every reader
     * normalizes it with floorMod against the current entry count.
     */
    @Unique private final DataSlot evlavo$selection = DataSlot.m_39401_();
    /**
     * Holds the experience points for the current preview, as set by evlavo$result. It stays 0
     * outside extraction mode.
     */
    @Unique private final DataSlot evlavo$cost = DataSlot.m_39401_();
    /**
     * True only while the take handler rewrites the input slots. Any preview rebuild in that
     * window is cancelled.
     */
    @Unique private boolean evlavo$busy;
    /**
     * Kept here because the m_39593_ injection has no player parameter, yet playerCost needs one.
     */
    @Unique private Player evlavo$owner;

    @Shadow private void m_39593_() {
    }

    @Override
    public boolean evlavo$isExtraction() {
        // Slot 0 must hold exactly one item with at least one enchantment, and slot 1 must hold
        // empty books of any count. The entry list is therefore never empty in extraction mode, so
        // floorMod by its size cannot divide by zero.
        return f_39560_.m_8020_(0).m_41613_() == 1
                && f_39560_.m_8020_(1).m_150930_(Items.f_42517_)
                && !EnchantmentHelper.m_44831_(f_39560_.m_8020_(0)).isEmpty();
    }

    @Override
    public int evlavo$selected() {
        return evlavo$selection.m_6501_();
    }

    @Override
    public int evlavo$cost() {
        return evlavo$cost.m_6501_();
    }

    @Unique
    private List<Map.Entry<Enchantment, Integer>> evlavo$entries() {
        ArrayList<Map.Entry<Enchantment, Integer>> entries =
                new ArrayList<>(EnchantmentHelper.m_44831_(f_39560_.m_8020_(0)).entrySet());
        // Sorting by registry id string makes the order independent of the map's own order. As a
        // result, the preview and the take handler resolve the same index to the same enchantment.
        entries.sort(Comparator.comparing(entry -> BuiltInRegistries.f_256876_.m_7981_(entry.getKey()).toString()));

        return entries;
    }

    @Inject(method = "<init>(ILnet/minecraft/world/entity/player/Inventory;Lnet/minecraft/world/inventory/ContainerLevelAccess;)V",
            at = @At("RETURN"))
    private void evlavo$slots(int syncId, Inventory inventory, ContainerLevelAccess context, CallbackInfo ci) {
        evlavo$owner = inventory.f_35978_;
        // Registering both values lets them sync to the client, where evlavo$selected and
        // evlavo$cost read them.
        this.m_38895_(evlavo$selection);
        this.m_38895_(evlavo$cost);

        Slot originalInput = this.f_38839_.get(1);
        // The replacement keeps the vanilla slot's container index and screen position, and only
        // widens what it accepts.
        Slot bookSlot = new Slot(f_39560_, 1, originalInput.f_40220_, originalInput.f_40221_) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Empty books for extraction, otherwise whatever the vanilla slot accepts.
                return stack.m_150930_(Items.f_42517_) || originalInput.m_5857_(stack);
            }
        };
        // Set to the slot's position in the list, matching where it is stored on the next line.
        bookSlot.f_40219_ = 1;
        this.f_38839_.set(1, bookSlot);

        Slot originalOutput = this.f_38839_.get(2);
        Slot outputSlot = new Slot(f_39559_, 2, originalOutput.f_40220_, originalOutput.f_40221_) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public boolean m_8010_(Player player) {
                // In extraction mode, pickup depends only on whether the player can afford the
                // synced cost. Otherwise the vanilla slot decides.
                return evlavo$isExtraction() ? ExperiencePoints.canPay(player, evlavo$cost()) : originalOutput.m_8010_(player);
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                if (!evlavo$isExtraction()) {
                    originalOutput.m_142406_(player, stack);
                    return;
                }

                // The charge is the same synced cost that m_8010_ checked, so the check and the
                // charge agree.
                ExperiencePoints.spend(player, evlavo$cost());

                // Recompute the sorted entries so the selection points at the offered enchantment.
                List<Map.Entry<Enchantment, Integer>> entries = evlavo$entries();
                int selected = Math.floorMod(evlavo$selection.m_6501_(), entries.size());
                LinkedHashMap<Enchantment, Integer> map = new LinkedHashMap<>(EnchantmentHelper.m_44831_(f_39560_.m_8020_(0)));
                // The copy keeps the item's enchantment order, and only the selected enchantment
                // is dropped.
                map.remove(entries.get(selected).getKey());

                ItemStack remaining = f_39560_.m_8020_(0).m_41777_();
                // Both tags are cleared because the item may be an enchanted book that keeps its
                // enchantments in StoredEnchantments. The surviving map is then written back.
                remaining.m_41749_("Enchantments");
                remaining.m_41749_("StoredEnchantments");
                EnchantmentHelper.m_44865_(map, remaining);

                // An enchanted book left with no enchantments becomes a plain book with the same
                // tag and custom name. For example, a book holding only one enchantment comes back
                // as an empty book.
                if (remaining.m_150930_(Items.f_42690_) && map.isEmpty()) {
                    ItemStack plainBook = new ItemStack(Items.f_42517_);

                    if (remaining.m_41783_() != null) {
                        plainBook.m_41751_(remaining.m_41783_().m_6426_());
                    }

                    remaining = plainBook;

                    if (f_39560_.m_8020_(0).m_41788_()) {
                        remaining.m_41714_(f_39560_.m_8020_(0).m_41786_());
                    }
                }

                // The finally block clears the flag even if a write throws. Without it, every
                // later preview would stay cancelled.
                evlavo$busy = true;
                try {
                    f_39560_.m_6836_(0, remaining);

                    ItemStack books = f_39560_.m_8020_(1);
                    // Exactly one empty book is used up. If the stack runs out, the empty-stack
                    // constant is stored instead.
                    books.m_41774_(1);
                    f_39560_.m_6836_(1, books.m_41619_() ? ItemStack.f_41583_ : books);
                    // Reset to 0 because the item's entry list has just shrunk, so the old index
                    // may point elsewhere.
                    evlavo$selection.m_6422_(0);
                } finally {
                    evlavo$busy = false;
                }

                // Runs after the busy flag is cleared, so any rebuild it causes sees the final
                // contents.
                f_39560_.m_6596_();
                context.m_39292_((world, pos) -> world.m_46796_(1042, pos, 0));
            }
        };
        outputSlot.f_40219_ = 2;
        this.f_38839_.set(2, outputSlot);
    }

    @Inject(method = "m_39593_", at = @At("HEAD"), cancellable = true)
    private void evlavo$result(CallbackInfo ci) {
        if (evlavo$busy) {
            ci.cancel();
            return;
        }

        if (evlavo$isExtraction()) {
            List<Map.Entry<Enchantment, Integer>> entries = evlavo$entries();
            // The normalized index is stored back, so the client shows the same entry the preview
            // uses. For example, a selection of 4 with 3 entries becomes 1.
            int selected = Math.floorMod(evlavo$selection.m_6501_(), entries.size());
            evlavo$selection.m_6422_(selected);

            Map.Entry<Enchantment, Integer> entry = entries.get(selected);
            // Cost is the extraction cost for the entry's level, passed through playerCost for the
            // menu's owner.
            evlavo$cost.m_6422_(ExperiencePoints.playerCost(evlavo$owner, ExperiencePoints.extractionCost(entry.getValue())));

            ItemStack book = new ItemStack(Items.f_42690_);
            EnchantedBookItem.m_41153_(book, new EnchantmentInstance(entry.getKey(), entry.getValue()));

            f_39559_.m_6836_(0, book);
            this.m_38946_();
            // Cancelling skips the vanilla result entirely while in extraction mode.
            ci.cancel();
        } else {
            evlavo$selection.m_6422_(0);
            evlavo$cost.m_6422_(0);

            // This is reached, for example, when the slot 0 item is unenchanted or stacked and an
            // empty book sits in slot 1. Without this branch, vanilla would compute a result for
            // that pair.
            if (f_39560_.m_8020_(1).m_150930_(Items.f_42517_)) {
                // An empty book outside extraction mode yields no result.
                f_39559_.m_6836_(0, ItemStack.f_41583_);
                this.m_38946_();
                ci.cancel();
            }
        }
    }

    @Inject(method = "m_7648_", at = @At("HEAD"), cancellable = true)
    private void evlavo$checkQuickMove(Player player, int slot, CallbackInfoReturnable<ItemStack> cir) {
        // Returning an empty stack stops a shift-click from taking the book the player cannot pay
        // for.
        if (slot == 2 && evlavo$isExtraction() && !ExperiencePoints.canPay(player, evlavo$cost())) {
            cir.setReturnValue(ItemStack.f_41583_);
        }
    }

    /**
     * In extraction mode, buttons 0 and 1 step the selected enchantment backward and forward.
     */
    public boolean m_6366_(Player player, int id) {
        // Id 0 steps back and id 1 steps forward, wrapping around. With 3 entries and selection 0,
        // id 0 gives floorMod(-1, 3) = 2. Calling m_39593_ afterwards rebuilds the preview and the
        // cost for the new entry. Every other id, and any click outside extraction mode, returns
        // false.
        if (evlavo$isExtraction() && (id == 0 || id == 1)) {
            evlavo$selection.m_6422_(Math.floorMod(evlavo$selection.m_6501_() + (id == 0 ? -1 : 1), evlavo$entries().size()));
            m_39593_();

            return true;
        }

        return false;
    }
}
