// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** Slots 0 to 8 are the hotbar, 9 to 35 the rest. */
public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final Player f_35978_;
    public int f_35977_;

    public Inventory(Player player) { f_35978_ = player; }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    /** Into the first empty slot; false when there is none. */
    public boolean m_36054_(ItemStack stack) {
        for (int slot = 0; slot < f_35974_.size(); slot++) {
            if (f_35974_.get(slot).m_41619_()) {
                f_35974_.set(slot, stack);
                return true;
            }
        }
        return false;
    }

    @Override
    public int m_6643_() { return f_35974_.size(); }
    @Override
    public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack part = f_35974_.get(slot).m_41620_(amount);
        if (f_35974_.get(slot).m_41619_()) { f_35974_.set(slot, ItemStack.f_41583_); }
        return part;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }

    @Override
    public void m_6596_() {}
}
