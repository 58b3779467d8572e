/*
 * Bukkit plugin entry point that wires together the version check, configuration, hooks, money
 * manager, command and event listeners. onEnable runs a fixed sequence: it prints a status banner
 * and checks the server version, disabling itself if the version is unsupported. It then builds
 * the three managers and calls setup on each in config, hook, money order. Finally it requires an
 * economy from the Vault hook before registering the command and listeners. The managers are held
 * in fields and exposed through getters; reload reruns only config and money setup.
 */
package ru.quanezo.moneyhunters;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import ru.quanezo.moneyhunters.cfg.ConfigManager;
import ru.quanezo.moneyhunters.cmds.MainCommand;
import ru.quanezo.moneyhunters.hooks.HookManager;
import ru.quanezo.moneyhunters.listeners.BlockListener;
import ru.quanezo.moneyhunters.listeners.EntityPickupListener;
import ru.quanezo.moneyhunters.listeners.FishListener;
import ru.quanezo.moneyhunters.listeners.GlobalListener;
import ru.quanezo.moneyhunters.listeners.MobListener;
import ru.quanezo.moneyhunters.listeners.PlayerListener;
import ru.quanezo.moneyhunters.listeners.PlayerPickupListener;
import ru.quanezo.moneyhunters.manager.MoneyManager;
import ru.quanezo.moneyhunters.nms.NMS;
import ru.quanezo.moneyhunters.nms.VersionUtils;

public class MoneyHunters extends JavaPlugin {

    private VersionUtils    vu;
    private PluginManager   pm;
    private ConfigManager   cm;
    private HookManager     hm;
    private MoneyManager    mm;

    public void onEnable() {

        // sendStatus runs before the version check, so the banner prints even when the plugin then
        // disables itself.
        sendStatus();

        vu = new VersionUtils();
        this.pm = this.getServer().getPluginManager();

        // Check support version
        if(!vu.setup()){
            // When setup fails the plugin is disabled and returns before any manager is created,
            // so getCM, getHM and getMM stay null.
            getServer().getConsoleSender().sendMessage("§7> §fServer version: §cUnsupported / Error!");
            pm.disablePlugin(this);
            return;
        }

        // Classes -----------------------
        this.cm = new ConfigManager(this);
        this.hm = new HookManager(this);
        this.mm = new MoneyManager(this);

        // Final config set -----------------------
        this.cm.setup();
        // Hook setup follows config setup, and the economy check below reads the Vault hook, so
        // that check must come after this call.
        this.hm.setup();
        this.mm.setup();

        // Vault
        if(hm.getVault().getEco() == null) {
            // With no economy provider the plugin disables itself before the command and listeners
            // are registered.
            getServer().getConsoleSender().sendMessage("§4MoneyHunters §7> §cEconomy not found. Disabling.");
            pm.disablePlugin(this);
            return;
        }

        // Command
        getCommand("moneyhunters").setExecutor(new MainCommand(this));

        // Events -----------------------
        if(cm.getCFG().p_Drop) pm.registerEvents(new PlayerListener(this), this);
        // Registered only if PlayerDrop.Enabled is true at enable time. reload() does not re-register
        // listeners, so changing that flag needs a restart.
        pm.registerEvents(new BlockListener(this), this);
        // Block, fish, global and mob listeners are registered regardless of config flags.
        pm.registerEvents(new FishListener(this), this);
        pm.registerEvents(new GlobalListener(this), this);
        pm.registerEvents(new MobListener(this), this);

        // EntityPickupListener is used when the detected version ranks above v1_12_R1 or the server
        // version string contains "1.12."; otherwise PlayerPickupListener is used.
        if(vu.getVersion().isHigher(VersionUtils.Version.v1_12_R1) || getServer().getVersion().contains("1.12.")) pm.registerEvents(new EntityPickupListener(this), this);
        else pm.registerEvents(new PlayerPickupListener(this), this);

    }

    public void onDisable() {

    }

    /**
     * Reruns config and money setup but leaves hooks, the command and listeners as they were.
     * ConfigManager.setup replaces its Config object, so code still holding an earlier getCFG
     * result keeps the old values.
     */
    public void reload() {
        this.cm.setup();
        this.mm.setup();
    }

    /**
     * The author line reads the first author from the plugin description; get(0) throws if the
     * description lists no author.
     */
    private void sendStatus(){

        getServer().getConsoleSender().sendMessage("§2---------[ §aPlugin Initializing §2]---------");
        getServer().getConsoleSender().sendMessage("§7> §fPlugin name: §a" + getName());
        getServer().getConsoleSender().sendMessage("§7> §fAuthor: §a" + getDescription().getAuthors().get(0));
        getServer().getConsoleSender().sendMessage("§7> §fVersion: §a" + getDescription().getVersion());

    }

    public PluginManager getPluginManager(){
        return pm;
    }

    public ConfigManager getCM() {
        return cm;
    }

    public HookManager getHM() {
        return hm;
    }

    public MoneyManager getMM() {
        return mm;
    }

    /**
     * Delegates to the version helper, which exists only after onEnable has created it.
     */
    public NMS getNMS(){
        return vu.getNMS();
    }

}
