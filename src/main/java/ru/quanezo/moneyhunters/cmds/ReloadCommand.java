/*
 * Subcommand that reloads configuration through the plugin and confirms with the prefixed Reload
 * message; it requires mh.admin.
 */
package ru.quanezo.moneyhunters.cmds;

import org.bukkit.command.CommandSender;

import ru.quanezo.moneyhunters.MoneyHunters;
import ru.quanezo.moneyhunters.cfg.Lang;

public class ReloadCommand extends CommandBase {

    private MoneyHunters plugin;

    public ReloadCommand(MoneyHunters plugin){
        this.plugin = plugin;
    }

    @Override
    public void perform(CommandSender sender, String[] args) {
        plugin.reload();
        // The message is read after reload, so it comes from the newly loaded messages.yml.
        // Listener registration is not touched by the reload.
        sender.sendMessage(Lang.Prefix.toMsg() + Lang.Reload.toMsg());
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
