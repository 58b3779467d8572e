package ru.quanezo.moneyhunters.cfg;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import ru.quanezo.moneyhunters.MoneyHunters;

/** One .yml file in the data folder. A default is copied from the jar only where the jar has one. */
public class MyConfig {

	/**
	 * Kept so save() writes back to the same file the config was loaded from.
	 */
	private File file;
	private FileConfiguration config;

	public MyConfig(MoneyHunters plugin, String folder, String name) {
		String path = folder.isEmpty() ? name : folder + "/" + name;
		this.file = new File(plugin.getDataFolder(), path);
		// A default is copied only when the file is absent, so edits on disk are never
		// overwritten; with no default in the jar, the config loads empty.
		if (!file.exists() && plugin.getResource(path) != null) {
			plugin.saveResource(path, false);
		}
		this.config = YamlConfiguration.loadConfiguration(file);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
