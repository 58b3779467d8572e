/*
 * Converts legacy colour codes into components for the action bar; titles go straight to
 * Player.sendTitle with fade-in, stay and fade-out in ticks.
 */
package ru.quanezo.moneyhunters.nms;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

/** Sends action bars and titles through the Spigot API. */
public class SpigotNMS implements NMS {

	public void sendActionBar(Player p, String msg) {
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(msg));
	}

	public void sendTitles(Player p, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}
}
