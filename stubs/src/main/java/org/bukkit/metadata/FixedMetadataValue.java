// Stand-in for Bukkit's fixed metadata value; only its presence on an entity is read.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue {
	/**
	 * Both arguments are ignored, unlike Bukkit.
	 */
	public FixedMetadataValue(Plugin owner, Object value) {}
}
