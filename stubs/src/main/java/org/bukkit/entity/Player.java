// Stand-in for a player: name, permissions, game mode, and what it was sent in chat, action bar and
// title, and the sounds played to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	public String name;
	public Set<String> permissions = new HashSet<>();
	public GameMode gameMode = GameMode.SURVIVAL;
	public List<String> chat = new ArrayList<>(), actionBar = new ArrayList<>(), titles = new ArrayList<>();
	public List<Sound> sounds = new ArrayList<>();

	public Player(String name, Location location) { super(EntityType.PLAYER, location); this.name = name; }
	public String getName() { return name; }
	public GameMode getGameMode() { return gameMode; }
	/**
	 * Only names added to the set count, while Bukkit also grants permissions through op status
	 * and plugin.yml defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { chat.add(message); }
	/**
	 * Keeps only the title, while Bukkit also shows the subtitle with these fade timings.
	 */
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { titles.add(title); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { sounds.add(sound); }
	public Spigot spigot() { return new Spigot(); }

	public class Spigot {
		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			(position == ChatMessageType.ACTION_BAR ? actionBar : chat).add(TextComponent.toLegacyText(components));
		}
	}
}
