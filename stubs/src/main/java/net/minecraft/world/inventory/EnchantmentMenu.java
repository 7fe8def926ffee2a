// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

/**
 * Slot 0 takes the item, slot 1 the lapis. The stand-in has no bookshelves or randomness: an item without
 * enchantments is offered the registry's enchantments 0, 1 and 2 at levels 1, 2 and 3 for 5, 15 and 30 levels.
 */
public class EnchantmentMenu extends AbstractContainerMenu {
	private final Container f_39449_ = inputs(2);
	private final ContainerLevelAccess f_39450_;
	public final int[] f_39446_ = new int[3];
	public final int[] f_39447_ = {-1, -1, -1};
	public final int[] f_39448_ = {-1, -1, -1};

	public EnchantmentMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
		super(null, containerId);
		f_39450_ = access;
		m_38897_(new Slot(f_39449_, 0, 15, 47));
		m_38897_(new Slot(f_39449_, 1, 35, 47) {
			@Override
			public boolean m_5857_(ItemStack stack) { return stack.m_150930_(Items.f_42534_); }
		});
		addPlayerSlots(inventory);
	}

	/**
	 * Any non-empty item without enchantments, enchanted books aside, gets offers here, whereas
	 * Minecraft asks whether the item is enchantable.
	 */
	@Override
	public void m_6199_(Container container) {
		ItemStack item = container.m_8020_(0);
		boolean offers = !item.m_41619_() && !item.m_150930_(Items.f_42690_) && EnchantmentHelper.m_44831_(item).isEmpty();
		for (int i = 0; i < 3; i++) {
			f_39446_[i] = offers ? new int[]{5, 15, 30}[i] : 0;
			f_39447_[i] = offers ? i : -1;
			f_39448_[i] = offers ? i + 1 : -1;
		}
		m_38946_();
	}

	public int m_39492_() { return f_39449_.m_8020_(1).m_41613_(); }

	@Override
	public boolean m_6366_(Player player, int id) {
		if (id < 0 || id >= 3) return false;
		ItemStack item = f_39449_.m_8020_(0);
		ItemStack lapis = f_39449_.m_8020_(1);
		boolean creative = player.m_150110_().f_35937_;
		if (!creative && (lapis.m_41613_() < id + 1 || player.f_36078_ < f_39446_[id])
				|| f_39446_[id] <= 0 || item.m_41619_()) { return false; }
		Enchantment enchantment = BuiltInRegistries.f_256876_.m_7942_(f_39447_[id]);
		int level = f_39448_[id];
		// Exactly one enchantment is applied and no sound or stat follows, while Minecraft's table
		// may add several.
		f_39450_.m_39292_((world, pos) -> {
			player.m_7408_(item, id + 1);
			ItemStack result = item.m_150930_(Items.f_42517_) ? new ItemStack(Items.f_42690_) : item;
			f_39449_.m_6836_(0, result);
			EnchantmentHelper.m_44865_(Map.of(enchantment, level), result);
			if (!creative) {
				lapis.m_41774_(id + 1);
				f_39449_.m_6836_(1, lapis.m_41619_() ? ItemStack.f_41583_ : lapis);
			}
			m_6199_(f_39449_);
		});
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) { return quickMove(player, index, 2); }
}
