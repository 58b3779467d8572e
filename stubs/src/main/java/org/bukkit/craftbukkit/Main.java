// Stand-in for the server's start: loads the plug-in jar named on the command line with an in-memory
// economy registered, enables it, and runs each line of standard input as a console command until "stop".
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import economy.MemoryEconomy;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File("plugins"));
		server.servicesManager.register(Economy.class, new MemoryEconomy());
		JavaPlugin plugin = server.loadPlugin(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		server.pluginManager.enablePlugin(plugin);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			if (!line.trim().isEmpty()) server.dispatchCommand(server.console, line);
		}
		server.pluginManager.disablePlugin(plugin);
	}
}
