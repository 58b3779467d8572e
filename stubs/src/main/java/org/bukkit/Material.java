// Stand-in for Bukkit's Material: the 1.12 names the plug-in, its configs and tests use.
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND_ORE, EMERALD_ORE, GOLD_NUGGET, SKULL_ITEM, RAW_FISH;
	public static Material getMaterial(String name) {
		for (Material m : values()) if (m.name().equals(name)) return m;
		return null;
	}
}
