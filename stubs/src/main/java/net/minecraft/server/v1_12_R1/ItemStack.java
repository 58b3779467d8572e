// Stand-in for the server's own item stack: the item and its NBT tag.
package net.minecraft.server.v1_12_R1;

public class ItemStack {
	public org.bukkit.inventory.ItemStack item;
	private NBTTagCompound tag;
	public ItemStack(org.bukkit.inventory.ItemStack item) { this.item = item; }
	public NBTTagCompound getTag() { return tag; }
	public void setTag(NBTTagCompound tag) { this.tag = tag; }
}
