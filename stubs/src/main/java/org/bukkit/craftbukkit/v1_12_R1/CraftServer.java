// Stand-in for the 1.12 server: loads a plug-in from its plugin.yml, holds plug-ins, services and
// commands, and dispatches command lines to their executors.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
	public String version = "git-Spigot-stand-in (MC: 1.12.2)";
	public File pluginsFolder;
	public ConsoleCommandSender console = new ConsoleCommandSender();
	public PluginManager pluginManager = new PluginManager();
	public ServicesManager servicesManager = new ServicesManager();
	public Map<String, Command> commands = new HashMap<>();

	public CraftServer(File pluginsFolder) { this.pluginsFolder = pluginsFolder; Bukkit.server = this; }
	public String getVersion() { return version; }
	public ConsoleCommandSender getConsoleSender() { return console; }
	public PluginManager getPluginManager() { return pluginManager; }
	public ServicesManager getServicesManager() { return servicesManager; }

	/** Loads the plug-in whose plugin.yml the class loader holds. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		// The constructor runs before server, description and data folder are set below, while
		// Bukkit sets them during construction.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main"), true, loader).getConstructor().newInstance();
		plugin.server = this;
		plugin.description = new PluginDescriptionFile(yml);
		plugin.dataFolder = new File(pluginsFolder, plugin.getName());
		// Bukkit also loads plug-ins without commands, but here a missing commands section throws.
		Map<String, Map<String, Object>> cmds = (Map<String, Map<String, Object>>) yml.get("commands");
		for (String name : cmds.keySet()) {
			Command command = new Command();
			// Names are stored as written but dispatchCommand lowercases the typed word, so a
			// capitalised name never matches; Bukkit stores labels lowercased.
			commands.put(name, command);
			for (Object alias : (Iterable<?>) cmds.get(name).getOrDefault("aliases", Collections.emptyList())) commands.put(String.valueOf(alias), command);
		}
		pluginManager.plugins.put(plugin.getName(), plugin);
		return plugin;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null || command.executor == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
