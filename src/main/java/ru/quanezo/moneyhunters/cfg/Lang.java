/*
 * Message keys with built-in defaults, backed by one static messages file. setup stores the file,
 * and load writes each missing key's default, as a list when it spans lines, then saves. toMsg,
 * getList and getCustom read the file rather than the defaults and translate '&' color codes, so
 * they depend on setup having run.
 */
package ru.quanezo.moneyhunters.cfg;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

public enum Lang {
	
	// Main messages

    Prefix("&aMoneyHunters &8> &7"),
    Help("&8&m----------&8&l[ &aMoneyHunters &7- &fHelp &8&l]&8&m----------\n"
		+ "&7> &a/mh reload &7- Reload the plugin.\n"
		+ "&7> &a/mh info &7- Some info about the plugin."),
    Money_Pickup("&aYou picked up &f%s$&a! New balance: &f%d$"),
	Money_Take("&cYou lost &f%s$&c! New balance: &f%d$"),

	// Errors

	NoPerm("&cYou don't have permissions to do that!"),

    // Admin commands

    Reload("&aReloaded.");

	private String msg;
	private static MyConfig config;

	Lang(String msg) {
		this.msg = msg;
	}

	public String getPath(){
		// The enum name with '_' turned into '.'; for example Money_Pickup maps to the path
		// Money.Pickup.
		return name().replace("_", ".");
	}

	public String getMsg() {
		return msg;
	}

	public String toMsg(){
		// Reads the value stored in the file, which load has filled with the default if the key
		// was missing.
		return ChatColor.translateAlternateColorCodes('&', config.getConfig().getString(getPath()));
	}
	
	public List<String> getList(){
		List<String> list = new ArrayList<>();
		for(String s : config.getConfig().getStringList(getPath())){
			list.add(ChatColor.translateAlternateColorCodes('&', s));
		}
		return list;
	}

	public static String getCustom(String path){
		return ChatColor.translateAlternateColorCodes('&', config.getConfig().getString(path));
	}

	public static void setup(MyConfig con){
		Lang.config = con;
		load();
	}
	
	private static void load(){
		
		for(Lang lang : Lang.values()){
		
			// Only absent keys are written, so edits already in the file are kept. Multi-line
			// defaults are split on newline and stored as a list, so Help becomes a three-entry
			// list that is read back through getList.
			if(config.getConfig().getString(lang.getPath()) == null){
				
				if(lang.getMsg().contains("\n")){
					
					List<String> list = new ArrayList<>();
					for(String s : lang.getMsg().split("\n")){
						list.add(s);
					}
					
					config.getConfig().set(lang.getPath(), list);
					
				} else {
					
					config.getConfig().set(lang.getPath(), lang.getMsg());
				}
			}
		}
		
		// Saves even when no key was added.
		config.save();
        
    }

}
