// Stand-in for Bukkit's Enchantment: the one the money item's glint uses.
package org.bukkit.enchantments;

public enum Enchantment { ARROW_DAMAGE }
