/*
 * Implemented by SpigotNMS, which VersionUtils.setup() creates for a supported revision.
 */
package ru.quanezo.moneyhunters.nms;

import org.bukkit.entity.Player;

/** Message channels beside chat. */
public interface NMS {

	void sendActionBar(Player p, String msg);

	void sendTitles(Player p, String title, String subtitle, int fadeIn, int stay, int fadeOut);
}
