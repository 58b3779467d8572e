/*
 * Loads per-source reward settings from four config files into lowercase-keyed maps. It also
 * builds, recognises and reads the money items that the listeners drop and pick up. setup must run
 * before any lookup, because the maps are created there. A money item is the configured stack with
 * %money% replaced in its name, and with NBT that holds the amount and, when applicable, the
 * owner's name. The two message methods format pickup and take notices for whichever outputs the
 * config enables.
 */
package ru.quanezo.moneyhunters.manager;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ru.quanezo.moneyhunters.MoneyHunters;
import ru.quanezo.moneyhunters.cfg.Lang;
import ru.quanezo.moneyhunters.manager.objects.MoneyObject;
import ru.quanezo.moneyhunters.nbt.NBTItem;
import ru.quanezo.moneyhunters.nms.NMS;
import ru.quanezo.moneyhunters.utils.MyUtils;

public class MoneyManager {

    private MoneyHunters plugin;

    /**
     * Each map goes from a lowercased config key to its reward settings, and every getter
     * lowercases its argument, so lookups ignore case.
     */
    private HashMap<String, MoneyObject> mobs;
    private HashMap<String, MoneyObject> mythic;
    private HashMap<String, MoneyObject> blocks;
    private HashMap<String, MoneyObject> fishing;

    /**
     * The first key holds the amount as a double and the second the owner's player name. isRMItem,
     * isOwner and getItemMoney(ItemStack) read these same keys, so changing either string stops
     * items created earlier from being recognised.
     */
    private String MONEY_KEY = "MH-1";
    private String OWNER_KEY = "MH-2";

    public MoneyManager(MoneyHunters plugin) {
        this.plugin = plugin;
    }

    /**
     * All four maps are replaced with empty ones before loading, so a second call reloads the
     * settings instead of adding to them.
     */
    public void setup() {
        this.mobs = new HashMap<>();
        this.mythic = new HashMap<>();
        this.blocks = new HashMap<>();
        this.fishing = new HashMap<>();
        this.plugin.getServer().getConsoleSender().sendMessage("§6---------[ §eData Initializing §6]---------");
        this.setupMobs();
        this.setupMythic();
        this.setupBlocks();
        this.setupFishing();
    }

    private void setupMobs() {

        FileConfiguration cfg = this.plugin.getCM().configMobs.getConfig();

        for (EntityType en : EntityType.values()) {
            // Only living entity types other than players get entries; player deaths use the main
            // config's p_ settings instead.
            if (!en.isAlive() || en == EntityType.PLAYER) {
                continue;
            }
            // Missing types are written with defaults (enabled, chance 100, 5 to 10 money) and the
            // file is saved after the loop, so it lists every living type once setup has run.
            if (!cfg.contains("List." + en.name())) {
                cfg.set("List." + en.name() + ".Enabled", true);
                cfg.set("List." + en.name() + ".Chance", 100.0D);
                cfg.set("List." + en.name() + ".MinMoney", 5.0D);
                cfg.set("List." + en.name() + ".MaxMoney", 10.0D);
            }
            String type = en.name();
            mobs.put(type.toLowerCase(), moneyFromConfig(cfg, type));
        }
        this.plugin.getCM().configMobs.save();
        this.plugin.getServer().getConsoleSender().sendMessage("§7> §fMobs Loaded §e"+mobs.size());
    }

    private void setupMythic() {

        FileConfiguration cfg = this.plugin.getCM().configMythic.getConfig();

        // Unlike mobs, these sections get no defaults; only keys already present under List are
        // loaded.
        for (String type : cfg.getConfigurationSection("List").getKeys(false)) {
            mythic.put(type.toLowerCase(), moneyFromConfig(cfg, type));
        }
        this.plugin.getServer().getConsoleSender().sendMessage("§7> §fMythic Mobs Loaded §e"+mythic.size());
    }

    private void setupBlocks() {

        FileConfiguration cfg = this.plugin.getCM().configBlocks.getConfig();

        for (String type : cfg.getConfigurationSection("List").getKeys(false)) {
            blocks.put(type.toLowerCase(), moneyFromConfig(cfg, type));
        }
        this.plugin.getServer().getConsoleSender().sendMessage("§7> §fBlocks Loaded §e"+blocks.size());
    }

    private void setupFishing() {

        FileConfiguration cfg = this.plugin.getCM().configFish.getConfig();

        for (String type : cfg.getConfigurationSection("List").getKeys(false)) {
            fishing.put(type.toLowerCase(), moneyFromConfig(cfg, type));
        }
        this.plugin.getServer().getConsoleSender().sendMessage("§7> §fFishes Loaded §e"+fishing.size());
    }

    private MoneyObject moneyFromConfig(FileConfiguration cfg, String type) {

        // Enabled defaults to true, while a missing Chance, MinMoney or MaxMoney reads as 0
        // through Bukkit's getDouble default.
        boolean e = cfg.getBoolean("List." + type + ".Enabled", true);
        double chance = cfg.getDouble("List." + type + ".Chance");
        double min_m = cfg.getDouble("List." + type + ".MinMoney");
        double max_m = cfg.getDouble("List." + type + ".MaxMoney");
        return new MoneyObject(type, e, chance, min_m, max_m);
    }

    public MoneyObject getMob(String type) {
        return this.mobs.get(type.toLowerCase());
    }

    public MoneyObject getMythic(String type) {
        return this.mythic.get(type.toLowerCase());
    }

    public MoneyObject getBlock(String type) {
        return this.blocks.get(type.toLowerCase());
    }

    public MoneyObject getFish(String type) {
        return this.fishing.get(type.toLowerCase());
    }

    public ItemStack getItemMoney(MoneyObject mo, Player p) {

        double mult = 1.0D;

        // Each matching mh.multipliers permission overwrites mult. Multipliers are not combined,
        // so with several matches the last one in the map's iteration order wins.
        for (String perm : this.plugin.getCM().getCFG().mult.keySet()) {
            if (p.hasPermission("mh.multipliers." + perm)) {
                mult = plugin.getCM().getCFG().mult.get(perm);
            }
        }

        // For example, a range of 5 to 10, a roll of 8 and a multiplier of 1.5 give 12 before
        // rounding.
        double money = MyUtils.round3(MyUtils.getRandDoubleNega(mo.getMinMoney(), mo.getMaxMoney()) * mult);
        if (money == 0) {
            return new ItemStack(Material.AIR);
        }

        // A negative amount is not dropped. It is passed unchanged to the vault's take, and an AIR
        // stack is returned.
        if (money < 0) {
            this.plugin.getHM().getVault().take(p, money);
            return new ItemStack(Material.AIR);
        }

        ItemStack item = new ItemStack(this.plugin.getCM().getCFG().money_item);
        ItemMeta meta = item.getItemMeta();
        String name = meta.getDisplayName();
        // Two random colour codes are appended after the amount, so two drops of equal value can
        // carry different names and then do not stack.
        name = name.replace("%money%", String.valueOf(money)) + "§" + MyUtils.randInt(0, 9) + "§"
                + MyUtils.randInt(0, 9);
        meta.setDisplayName(name);
        meta.addItemFlags(ItemFlag.values());
        item.setItemMeta(meta);
        NBTItem nbt = new NBTItem(item);
        nbt.setDouble(MONEY_KEY, money);
        // The owner tag is written only when drop protection is on and a player is given; without
        // it, isOwner lets anyone pick the item up.
        if (p != null && this.plugin.getCM().getCFG().g_ProtectDrop) {
            nbt.setString(OWNER_KEY, p.getName());
        }

        return nbt.getItem();
    }

    /**
     * Same construction as the overload above, but for a fixed amount with no multiplier,
     * rounding, zero check or negative handling.
     */
    public ItemStack getItemMoney(double money, Player p) {

        ItemStack item = new ItemStack(this.plugin.getCM().getCFG().money_item);
        ItemMeta meta = item.getItemMeta();
        String name = meta.getDisplayName();
        name = name.replace("%money%", String.valueOf(money)) + "§" + MyUtils.randInt(0, 9) + "§"
                + MyUtils.randInt(0, 9);
        meta.setDisplayName(name);
        meta.addItemFlags(ItemFlag.values());
        item.setItemMeta(meta);
        NBTItem nbt = new NBTItem(item);
        nbt.setDouble(MONEY_KEY, money);
        if (p != null && this.plugin.getCM().getCFG().g_ProtectDrop) {
            nbt.setString(OWNER_KEY, p.getName());
        }

        return nbt.getItem();
    }

    public boolean isRMItem(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        // A display name is required before the NBT is read, so plain stacks of the money material
        // are rejected without an NBT lookup.
        if ((meta != null) && (meta.hasDisplayName())) {
            NBTItem nbt = new NBTItem(item);
            return nbt.hasKey(MONEY_KEY);
        }
        return false;
    }

    public boolean isOwner(ItemStack item, Player p) {
        NBTItem nbt = new NBTItem(item);
        if (!nbt.hasKey(OWNER_KEY)) {
            // Items without an owner tag, such as those from PlayerListener or those made with
            // protection off, count as owned by every player.
            return true;
        }
        String owner = nbt.getString(OWNER_KEY);

        // Names are compared ignoring case.
        return p.getName().equalsIgnoreCase(owner);
    }

    public double getItemMoney(ItemStack item) {
        NBTItem nbt = new NBTItem(item);
        return nbt.getDouble(MONEY_KEY);
    }

    public void sendPickMsg(Player p, double d) {
        d = MyUtils.round3(d);
        // %s becomes the rounded amount and %d the player's rounded current balance.
        String s = Lang.Money_Pickup.toMsg().replace("%s", String.valueOf(d)).replace("%d",
                String.valueOf(MyUtils.round3(this.plugin.getHM().getVault().getBalans(p))));
        // The three outputs are checked independently, so any combination of chat, action bar and
        // title can be shown, including none.
        if (this.plugin.getCM().getCFG().msg_Chat) {
            p.sendMessage(s);
        }
        NMS nms = this.plugin.getNMS();
        if (this.plugin.getCM().getCFG().msg_Action) {
            nms.sendActionBar(p, s);
        }
        if (this.plugin.getCM().getCFG().msg_Title) {
            nms.sendTitles(p, s, "", 5, 30, 5);
        }
    }

    public void sendTakeMsg(Player p, double d) {
        // Math.abs makes a negative amount display without its sign.
        d = Math.abs(MyUtils.round3(d));
        String s = Lang.Money_Take.toMsg().replace("%s", String.valueOf(d)).replace("%d",
                String.valueOf(MyUtils.round3(this.plugin.getHM().getVault().getBalans(p))));
        if (this.plugin.getCM().getCFG().msg_Chat) {
            p.sendMessage(s);
        }
        NMS nms = this.plugin.getNMS();
        if (this.plugin.getCM().getCFG().msg_Action) {
            nms.sendActionBar(p, s);
        }
        if (this.plugin.getCM().getCFG().msg_Title)
            nms.sendTitles(p, s, "", 5, 30, 5);
    }
}
