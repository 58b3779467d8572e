/*
 * Executor for the moneyhunters command that dispatches on the first argument. Known subcommands
 * live in a map keyed by exact, case-sensitive name. Anything else, including no arguments, goes
 * to the shared help command, and the full args array, subcommand name included, is passed on.
 */
package ru.quanezo.moneyhunters.cmds;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import ru.quanezo.moneyhunters.MoneyHunters;

public class MainCommand implements CommandExecutor {

    private MoneyHunters plugin;

    private Map<String, CommandBase> commands;
    private HelpCommand help;

    public MainCommand(MoneyHunters plugin){
        this.plugin = plugin;

        this.commands = new HashMap<>();
        this.help = new HelpCommand();

        commands.put("reload", new ReloadCommand(plugin));
        commands.put("info", new InfoCommand());


    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        CommandBase command = help;

        // '/mh reload' picks ReloadCommand, while '/mh' or '/mh Reload' falls back to help because
        // the map lookup is case-sensitive.
        if(args.length <= 0 || !commands.containsKey(args[0])) command = help;
        else command = commands.get(args[0]);

        command.execute(sender, args);

        // Returning true marks the command as handled, so Bukkit never prints the usage text.
        return true;
    }

}
