/*
 * Snapshot of config.yml values copied into public fields that the rest of the plugin reads
 * directly. setup reads the underlying FileConfiguration each time it runs and overwrites every
 * public field, and the constructor calls it once. Besides plain flags, lists and numbers, it
 * builds the money ItemStack from material, name, enchant and skull settings. It also parses the
 * pickup sound and gathers the Multipliers section.
 */
package ru.quanezo.moneyhunters.cfg;

import java.util.LinkedHashMap;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ru.quanezo.moneyhunters.utils.MyUtils;

public class Config {

	private MyConfig config;

	public boolean g_ProtectDrop;
	public boolean g_DisableArena;
	public List<String> g_BlackWorlds;
	public List<String> g_BlackGm;
	public List<String> g_BlackReasons;
	public List<String> g_BlackRegions;

	public ItemStack money_item;

	public boolean p_Drop;
	public boolean p_Pve;
	public boolean p_Pvp;
	public boolean p_Bal;
	public double p_Min;
	public double p_Max;
	public double p_Chance;

	public Sound s_Pick;
	
	/**
	 * LinkedHashMap keeps multiplier keys in the order getKeys returns them; each value comes from
	 * Multipliers.<key>.
	 */
	public LinkedHashMap<String, Double> mult;

	public boolean msg_Chat;
	public boolean msg_Action;
	public boolean msg_Title;

	public Config(MyConfig config) {
		this.config = config;
		setup();
	}

	public void setup(){

		FileConfiguration cfg = config.getConfig();

		// General -----------------------
        this.g_ProtectDrop = cfg.getBoolean("General.ProtectDrop");
        this.g_DisableArena = cfg.getBoolean("General.DisabledInMobArena");
        this.g_BlackWorlds = cfg.getStringList("General.DisabledWorlds");
		this.g_BlackGm = cfg.getStringList("General.DisabledGameModes");
		this.g_BlackReasons = cfg.getStringList("General.DisabledSpawnReasons");
		this.g_BlackRegions = cfg.getStringList("General.DisabledWorldGuardRegions");

		// Money item, material given as "MATERIAL:DATA"
		String[] mat = cfg.getString("MoneyItem.Material").split(":");
		// The material string is split on ':' into name and data; for example "SKULL_ITEM:3" gives
		// SKULL_ITEM with durability 3. A value without ':' makes mat[1] throw, and an unknown
		// name gives a null material.
		money_item = new ItemStack(Material.getMaterial(mat[0]), 1, (short) Integer.parseInt(mat[1]));
		ItemMeta meta = money_item.getItemMeta();
		String name = ChatColor.translateAlternateColorCodes('&', cfg.getString("MoneyItem.Name"));
		meta.setDisplayName(name);
		meta.setUnbreakable(true);
		// Every ItemFlag is applied, which hides the enchantment and unbreakable lines from the
		// tooltip.
		meta.addItemFlags(ItemFlag.values());
		money_item.setItemMeta(meta);
		// The enchantment only adds the glow; its name stays hidden because of the flags set
		// above.
		if (cfg.getBoolean("MoneyItem.Enchanted")) money_item.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1);

		// Skull items are replaced by the result of MyUtils.getHashed with the SkullHash value,
		// after name, flags and enchant were already set.
		if(money_item.getType() == Material.SKULL_ITEM) {
			money_item = MyUtils.getHashed(money_item, cfg.getString("MoneyItem.SkullHash"));
		}

		// Player drop -----------------------
		this.p_Drop = cfg.getBoolean("PlayerDrop.Enabled");
		this.p_Pve = cfg.getBoolean("PlayerDrop.inPvE");
		this.p_Pvp = cfg.getBoolean("PlayerDrop.inPvP");
		this.p_Bal = cfg.getBoolean("PlayerDrop.AsPercentFromBalance");
		this.p_Min = cfg.getDouble("PlayerDrop.Min");
		this.p_Max = cfg.getDouble("PlayerDrop.Max");
		this.p_Chance = cfg.getDouble("PlayerDrop.Chance");

		// The configured name is uppercased before Sound.valueOf, so lowercase names are accepted;
		// an unknown name throws IllegalArgumentException.
		this.s_Pick = Sound.valueOf(cfg.getString("Sounds.Pickup").toUpperCase());

		// Multipliers -----------------------
		this.mult = new LinkedHashMap<>();
		// getKeys(false) lists only direct children; if the Multipliers section is absent,
		// getConfigurationSection returns null.
		for (String s : cfg.getConfigurationSection("Multipliers").getKeys(false)) {
			mult.put(s, cfg.getDouble("Multipliers." + s));
		}

		this.msg_Chat = cfg.getBoolean("Messages.Chat");
		this.msg_Action = cfg.getBoolean("Messages.ActionBar");
		this.msg_Title = cfg.getBoolean("Messages.Titles");

	}

}
