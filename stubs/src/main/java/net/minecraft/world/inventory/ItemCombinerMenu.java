// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class ItemCombinerMenu extends AbstractContainerMenu {
	protected final ContainerLevelAccess f_39770_;
	protected final Player f_39771_;
	protected final Container f_39768_ = new ResultContainer();
	protected final Container f_39769_ = inputs(2);

	public ItemCombinerMenu(MenuType<?> type, int containerId, Inventory inventory, ContainerLevelAccess access) {
		super(type, containerId);
		f_39770_ = access;
		f_39771_ = inventory.f_35978_;
		// Two inputs and a result sit at fixed places here, where the game lays out each
		// combiner's slots from a definition that its subclass supplies.
		m_38897_(new Slot(f_39769_, 0, 27, 47));
		m_38897_(new Slot(f_39769_, 1, 76, 47));
		m_38897_(new Slot(f_39768_, 0, 134, 47) {
			@Override
			public boolean m_5857_(ItemStack stack) { return false; }

			@Override
			public boolean m_8010_(Player player) { return m_6560_(player, m_6657_()); }

			@Override
			public void m_142406_(Player player, ItemStack stack) { m_142365_(player, stack); }
		});
		addPlayerSlots(inventory);
	}

	protected abstract boolean m_6560_(Player player, boolean hasStack);

	protected abstract void m_142365_(Player player, ItemStack stack);

	public abstract void m_6640_();

	@Override
	public void m_6199_(Container container) {
		super.m_6199_(container);
		if (container == f_39769_) m_6640_();
	}

	@Override
	public ItemStack m_7648_(Player player, int index) { return quickMove(player, index, 3); }
}
