// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

public class AnvilMenu extends ItemCombinerMenu {
	private final DataSlot f_39002_ = DataSlot.m_39401_();

	public AnvilMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
		super(null, containerId, inventory, access);
		m_38895_(f_39002_);
	}

	public int m_39028_() { return f_39002_.m_6501_(); }

	@Override
	protected boolean m_6560_(Player player, boolean hasStack) {
		return (player.m_150110_().f_35937_ || player.f_36078_ >= f_39002_.m_6501_()) && f_39002_.m_6501_() > 0;
	}

	@Override
	protected void m_142365_(Player player, ItemStack stack) {
		// The anvil never wears down in this stub, unlike Minecraft's, which can damage or break
		// it.
		if (!player.m_150110_().f_35937_) player.m_6749_(-f_39002_.m_6501_());
		f_39769_.m_6836_(0, ItemStack.f_41583_);
		ItemStack right = f_39769_.m_8020_(1);
		right.m_41774_(1);
		f_39769_.m_6836_(1, right.m_41619_() ? ItemStack.f_41583_ : right);
		f_39002_.m_6422_(0);
		f_39770_.m_39292_((level, pos) -> level.m_46796_(1030, pos, 0));
	}

	/**
	 * The cost is just the summed resulting levels, with no repair, renaming, prior-work penalty
	 * or cost cap as in Minecraft's anvil.
	 */
	@Override
	public void m_6640_() {
		ItemStack left = f_39769_.m_8020_(0);
		ItemStack right = f_39769_.m_8020_(1);
		f_39002_.m_6422_(0);
		f_39768_.m_6836_(0, ItemStack.f_41583_);
		if (left.m_41619_() || !(right.m_150930_(Items.f_42690_) || right.m_150930_(left.m_41720_()))) return;
		Map<Enchantment, Integer> result = new LinkedHashMap<>(EnchantmentHelper.m_44831_(left));
		int work = 0;
		for (Map.Entry<Enchantment, Integer> entry : EnchantmentHelper.m_44831_(right).entrySet()) {
			Enchantment enchantment = entry.getKey();
			if (result.keySet().stream().anyMatch(other -> other != enchantment && !enchantment.m_44695_(other))) {
				continue;
			}
			int current = result.getOrDefault(enchantment, 0);
			int level = current == entry.getValue() ? Math.min(current + 1, enchantment.m_6586_())
					: Math.max(current, entry.getValue());
			result.put(enchantment, level);
			work += level;
		}
		if (work == 0) return;
		ItemStack output = left.m_41777_();
		EnchantmentHelper.m_44865_(result, output);
		f_39768_.m_6836_(0, output);
		f_39002_.m_6422_(work);
		m_38946_();
	}
}
