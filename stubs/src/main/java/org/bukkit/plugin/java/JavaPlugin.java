// Stand-in for Bukkit's JavaPlugin: what the server hands a plug-in it loads.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin {
	public CraftServer server;
	public PluginDescriptionFile description;
	public File dataFolder;
	public boolean enabled;

	public void onEnable() {}
	public void onDisable() {}
	public CraftServer getServer() { return server; }
	public String getName() { return description.getName(); }
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return dataFolder; }
	/**
	 * Returns any registered command here, while Bukkit gives null for a command another plug-in
	 * owns.
	 */
	public Command getCommand(String name) { return server.commands.get(name); }
	public InputStream getResource(String path) { return getClass().getClassLoader().getResourceAsStream(path); }

	/** Copies a resource of the plug-in's jar into its data folder. */
	public void saveResource(String path, boolean replace) {
		File out = new File(dataFolder, path);
		// Returns silently here, while Bukkit logs a warning when the file exists and replace is
		// false.
		if (out.exists() && !replace) return;
		out.getParentFile().mkdirs();
		try (InputStream in = getResource(path)) {
			if (in == null) throw new IllegalArgumentException("The embedded resource '" + path + "' cannot be found");
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
