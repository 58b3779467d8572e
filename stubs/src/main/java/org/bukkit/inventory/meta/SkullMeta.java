// Stand-in for a skull's meta, which keeps its profile in a private field as the server's does.
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

/**
 * Lacks Bukkit's owner methods.
 */
public class SkullMeta extends ItemMeta {
	private GameProfile profile;
}
