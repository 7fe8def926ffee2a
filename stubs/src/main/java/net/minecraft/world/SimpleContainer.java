// Minecraft stand-in.
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.item.*;

/** Calls m_6596_ (setChanged) on every change; a menu overrides it to hear of them. */
public class SimpleContainer implements Container {
	public final List<ItemStack> f_19147_;

	public SimpleContainer(int size) { f_19147_ = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }

	@Override
	public int m_6643_() { return f_19147_.size(); }

	@Override
	public ItemStack m_8020_(int slot) { return f_19147_.get(slot); }

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack part = f_19147_.get(slot).m_41620_(amount);
		if (f_19147_.get(slot).m_41619_()) f_19147_.set(slot, ItemStack.f_41583_);
		// Runs even when nothing was taken, where the game marks a change only for a non-empty
		// result.
		m_6596_();
		return part;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		f_19147_.set(slot, stack);
		m_6596_();
	}

	@Override
	public void m_6596_() {}
}
