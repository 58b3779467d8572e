/*
 * Subcommand that prints a fixed info block, gated by mh.admin and open to the console.
 */
package ru.quanezo.moneyhunters.cmds;

import org.bukkit.command.CommandSender;

public class InfoCommand extends CommandBase {
    @Override
    public void perform(CommandSender sender, String[] args) {
        // Plugin name, author and version here are literals and do not follow plugin.yml, unlike
        // the startup banner in the main class.
        sender.sendMessage("§7§m------------------------------------");
        sender.sendMessage("§a> §7Plugin: §aMoneyHunters");
        sender.sendMessage("§a> §7Author: §aExampleDev");
        sender.sendMessage("§a> §7Version: §a4.0 Remaster");
        sender.sendMessage("§7§lCommands:");
        sender.sendMessage("§2> §7Type §a/mh help §7for a list of all commands.");
        sender.sendMessage("§7§m------------------------------------");
    }

    @Override
    public String getPermission() {
        return "mh.admin";
    }

    @Override
    public boolean playersOnly() {
        return false;
    }
}
