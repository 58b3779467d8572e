/*
 * Owns the plugin's YAML files and the parsed Config. setup recreates every MyConfig and lets
 * ConfigUpdater save config.yml before Config parses it. It finally points Lang at messages.yml so
 * Lang can fill in missing message keys.
 */
package ru.quanezo.moneyhunters.cfg;

import ru.quanezo.moneyhunters.MoneyHunters;

public class ConfigManager {

	private MoneyHunters plugin;
	private ConfigUpdater cu;

	private Config cfg;
	
	public MyConfig configLang;
	public MyConfig configMain;
	public MyConfig configBlocks;
	public MyConfig configMobs;
	public MyConfig configMythic;
	public MyConfig configFish;

	public ConfigManager(MoneyHunters plugin) {
		this.plugin = plugin;
		this.cu = new ConfigUpdater(plugin, this);
	}

	public void setup(){
            
        // Main config
        this.configMain = new MyConfig(plugin, "", "config.yml");
        // cu.update() uses configMain, so it must run after configMain is assigned and before
        // Config is built from it.
        cu.update();
        this.cfg = new Config(this.configMain);

		// Language config
        this.configLang = new MyConfig(plugin, "", "messages.yml");

		// Blocks config
		this.configBlocks = new MyConfig(plugin, "", "blocks.yml");

		// Mobs config
		this.configMobs = new MyConfig(plugin, "", "mobs.yml");

		// MythicMobs config
		this.configMythic = new MyConfig(plugin, "", "mythic.yml");

		// Fishing config
		this.configFish = new MyConfig(plugin, "", "fishing.yml");

		// Lang setup
		Lang.setup(this.configLang);
		
	}

	/**
	 * Returns the Config from the latest setup call, or null before the first one.
	 */
	public Config getCFG() {
		return cfg;
	}

}
