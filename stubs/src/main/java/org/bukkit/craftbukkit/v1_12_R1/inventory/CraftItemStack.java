// Stand-in for the server's item converter: an item's unknown meta keys go to and come from the NBT tag
// of the server's own item stack.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import net.minecraft.server.v1_12_R1.NBTTagCompound;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftItemStack {
	public static net.minecraft.server.v1_12_R1.ItemStack asNMSCopy(ItemStack item) {
		net.minecraft.server.v1_12_R1.ItemStack copy = new net.minecraft.server.v1_12_R1.ItemStack(item.clone());
		ItemMeta meta = item.getItemMeta();
		if (meta != null && !meta.unhandled.isEmpty()) {
			copy.setTag(new NBTTagCompound());
			copy.getTag().map.putAll(meta.unhandled);
		}
		return copy;
	}

	public static ItemStack asBukkitCopy(net.minecraft.server.v1_12_R1.ItemStack original) {
		ItemStack item = original.item.clone();
		ItemMeta meta = item.getItemMeta();
		if (meta != null) {
			meta.unhandled.clear();
			if (original.getTag() != null) meta.unhandled.putAll(original.getTag().map);
			item.setItemMeta(meta);
		}
		return item;
	}
}
