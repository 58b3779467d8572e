// Stand-in for Bukkit's item meta: name, flags, enchantments, unbreakable, and the NBT keys it does not know.
package org.bukkit.inventory.meta;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/**
 * A class with public fields here, whereas Bukkit's ItemMeta is an interface.
 */
public class ItemMeta implements Cloneable {
	public String displayName;
	public Set<ItemFlag> flags = new HashSet<>();
	public Map<Enchantment, Integer> enchants = new HashMap<>();
	public boolean unbreakable;
	public Map<String, Object> unhandled = new HashMap<>();

	public String getDisplayName() { return displayName; }
	public boolean hasDisplayName() { return displayName != null; }
	public void setDisplayName(String name) { displayName = name; }
	public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(Arrays.asList(itemFlags)); }
	public void setUnbreakable(boolean unbreakable) { this.unbreakable = unbreakable; }

	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.flags = new HashSet<>(flags);
			copy.enchants = new HashMap<>(enchants);
			copy.unhandled = new HashMap<>(unhandled);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
