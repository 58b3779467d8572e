/*
 * Base for /mh subcommands. execute is the final entry point: it applies the player-only and
 * permission checks before calling the subclass's perform. It records whether the sender is a
 * player in an instance field, which error, inform and isPlayer read. Those helpers therefore
 * reflect the most recent execute call on that instance.
 */
package ru.quanezo.moneyhunters.cmds;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.quanezo.moneyhunters.cfg.Lang;

public abstract class CommandBase {

    private boolean isPlayer;

    public final void execute(CommandSender sender, String[] args) {
        this.isPlayer = sender instanceof Player;
        // Non-players calling a player-only command are dropped without a message.
        if (playersOnly() && !isPlayer) {
            return;
        }

        // A null permission skips the check; otherwise a denied sender gets the prefixed NoPerm
        // text from messages.yml.
        if (getPermission() != null) {
            if (!sender.hasPermission(getPermission())) {
                sender.sendMessage(Lang.Prefix.toMsg() + Lang.NoPerm.toMsg());
                return;
            }
        }

        perform(sender, args);
    }

    void error(CommandSender sender, String msg) {
        // Color is added only for players, so console output stays uncolored.
        String color = this.isPlayer ? ChatColor.RED.toString() : "";
        sender.sendMessage(color + msg);
    }

    void inform(CommandSender sender, String msg) {
        String color = this.isPlayer ? ChatColor.GREEN.toString() : "";
        sender.sendMessage(color + msg);
    }

    boolean isPlayer() {
        return isPlayer;
    }

    public abstract void perform(CommandSender sender, String[] args);

    public abstract String getPermission();

    public abstract boolean playersOnly();

}
