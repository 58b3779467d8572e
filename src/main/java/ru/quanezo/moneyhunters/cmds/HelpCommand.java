/*
 * Subcommand that prints the Help lines from messages.yml and requires mh.admin.
 */
package ru.quanezo.moneyhunters.cmds;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

import ru.quanezo.moneyhunters.cfg.Lang;

public class HelpCommand extends CommandBase {

    @Override
    public void perform(CommandSender sender, String[] args) {
        // Any argument past the first suppresses output, so '/mh help x' prints nothing. Unknown
        // subcommands routed here with a single argument still show help.
        if(args.length > 1) return;
        for(String s : Lang.Help.getList()){
            // getList has already translated color codes; this second pass changes a line only if
            // '&' codes remain after the first.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
        }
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
