// Stand-in for Bukkit's ItemStack: type, durability, and a meta of which each copy has its own.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private Material type;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1, (short) 0); }
	/**
	 * The amount is dropped here, unlike Bukkit, which keeps it.
	 */
	public ItemStack(Material type, int amount, short durability) { this.type = type; this.durability = durability; }
	public ItemStack(ItemStack stack) { this(stack.type, 1, stack.durability); setItemMeta(stack.meta); }
	public Material getType() { return type; }
	public short getDurability() { return durability; }
	public ItemStack clone() { return new ItemStack(this); }

	/** A copy of the meta; AIR has none. */
	public ItemMeta getItemMeta() {
		if (type == Material.AIR) return null;
		if (meta == null) return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
		return meta.clone();
	}

	public void setItemMeta(ItemMeta meta) { this.meta = meta == null ? null : meta.clone(); }

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		ItemMeta m = getItemMeta();
		m.enchants.put(enchantment, level);
		setItemMeta(m);
	}
}
