// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class ResultContainer extends SimpleContainer {
	public ResultContainer() { super(1); }

	@Override public ItemStack m_8020_(int slot) { return super.m_8020_(0); }
	/**
	 * Minecraft's takes the whole stack, ignoring the amount.
	 */
	@Override public ItemStack m_7407_(int slot, int amount) { return super.m_7407_(0, amount); }

	@Override public void m_6836_(int slot, ItemStack stack) { super.m_6836_(0, stack); }
}
