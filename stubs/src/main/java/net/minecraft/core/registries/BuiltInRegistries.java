// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

public final class BuiltInRegistries {
	public static final MappedRegistry<Enchantment> f_256876_ = new MappedRegistry<>();
	public static final MappedRegistry<Item> f_257033_ = new MappedRegistry<>();

	static {
		MappedRegistry<Enchantment> e = f_256876_;
		// These five are alike here, where each of the game's protection enchantments has its own
		// type; the three damage enchantments below are alike in the same way.
		for (String id : new String[]{"protection", "fire_protection", "feather_falling", "blast_protection",
				"projectile_protection"}) { e.register(id, new ProtectionEnchantment()); }
		e.register("respiration", new OxygenEnchantment());
		e.register("aqua_affinity", new WaterWorkerEnchantment());
		e.register("thorns", new ThornsEnchantment());
		e.register("depth_strider", new WaterWalkerEnchantment());
		e.register("frost_walker", new FrostWalkerEnchantment());
		e.register("binding_curse", new BindingCurseEnchantment());
		e.register("soul_speed", new SoulSpeedEnchantment());
		e.register("swift_sneak", new SwiftSneakEnchantment());
		for (String id : new String[]{"sharpness", "smite", "bane_of_arthropods"}) {
			e.register(id, new DamageEnchantment());
		}
		e.register("knockback", new KnockbackEnchantment());
		e.register("fire_aspect", new FireAspectEnchantment());
		e.register("looting", new LootBonusEnchantment());
		e.register("sweeping", new SweepingEdgeEnchantment());
		e.register("efficiency", new DiggingEnchantment());
		e.register("silk_touch", new UntouchingEnchantment());
		e.register("unbreaking", new DigDurabilityEnchantment());
		e.register("fortune", new LootBonusEnchantment());
		e.register("power", new ArrowDamageEnchantment());
		e.register("punch", new ArrowKnockbackEnchantment());
		e.register("flame", new ArrowFireEnchantment());
		e.register("infinity", new ArrowInfiniteEnchantment());
		e.register("luck_of_the_sea", new LootBonusEnchantment());
		e.register("lure", new FishingSpeedEnchantment());
		e.register("loyalty", new TridentLoyaltyEnchantment());
		e.register("impaling", new TridentImpalerEnchantment());
		e.register("riptide", new TridentRiptideEnchantment());
		e.register("channeling", new TridentChannelingEnchantment());
		e.register("multishot", new MultiShotEnchantment());
		e.register("quick_charge", new QuickChargeEnchantment());
		e.register("piercing", new ArrowPiercingEnchantment());
		e.register("mending", new MendingEnchantment());
		e.register("vanishing_curse", new VanishingCurseEnchantment());

		// Only these five items exist, so any other id is unknown to lookups such as the give
		// command's.
		f_257033_.register("book", new Item(64));
		f_257033_.register("enchanted_book", new EnchantedBookItem());
		f_257033_.register("lapis_lazuli", new Item(64));
		for (String tool : new String[]{"diamond_sword", "diamond_pickaxe"}) {
			f_257033_.register(tool, new Item(1));
		}
	}

	private BuiltInRegistries() {}
}
