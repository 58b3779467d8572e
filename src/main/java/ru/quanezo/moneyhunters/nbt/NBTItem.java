/*
 * A caller builds one NBTItem from an item, sets or reads keys on its tag, then calls getItem()
 * for the result. Writes go to a server-side copy, so they appear only in the item that getItem()
 * returns. Every reflective failure surfaces as an IllegalStateException.
 */
package ru.quanezo.moneyhunters.nbt;

import java.lang.reflect.Method;

import org.bukkit.inventory.ItemStack;

import ru.quanezo.moneyhunters.nms.VersionUtils;

/**
 * Reads and writes keys in an item's NBT tag through the server's own classes, found by reflection
 * for the running revision. getItem() gives a copy of the item that carries the tag.
 */
public class NBTItem {

	private Class<?> craft;
	private Object handle;
	private Object tag;

	public NBTItem(ItemStack item) {
		String rev = VersionUtils.getRevision();
		try {
			this.craft = Class.forName("org.bukkit.craftbukkit." + rev + ".inventory.CraftItemStack");
			this.handle = call(craft, null, "asNMSCopy", item);
			// An item that has no tag yet gives null here, so an empty compound is made; it is
			// attached to the handle only when getItem() runs.
			this.tag = call(handle.getClass(), handle, "getTag");
			if (tag == null) {
				tag = Class.forName("net.minecraft.server." + rev + ".NBTTagCompound").getConstructor().newInstance();
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setDouble(String key, double value) {
		call(tag.getClass(), tag, "setDouble", key, value);
	}

	public void setString(String key, String value) {
		call(tag.getClass(), tag, "setString", key, value);
	}

	public double getDouble(String key) {
		return (Double) call(tag.getClass(), tag, "getDouble", key);
	}

	public String getString(String key) {
		return (String) call(tag.getClass(), tag, "getString", key);
	}

	public boolean hasKey(String key) {
		return (Boolean) call(tag.getClass(), tag, "hasKey", key);
	}

	public ItemStack getItem() {
		call(handle.getClass(), handle, "setTag", tag);
		return (ItemStack) call(craft, null, "asBukkitCopy", handle);
	}

	/**
	 * Matches on name and argument count only and invokes the first public method found. A missing
	 * method becomes NoSuchMethodException and is wrapped like any other reflective failure.
	 */
	private static Object call(Class<?> type, Object target, String name, Object... args) {
		try {
			for (Method m : type.getMethods()) {
				if (m.getName().equals(name) && m.getParameterCount() == args.length) {
					return m.invoke(target, args);
				}
			}
			throw new NoSuchMethodException(type.getName() + "." + name);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
