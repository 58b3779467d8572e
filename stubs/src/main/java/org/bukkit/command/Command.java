// Stand-in for Bukkit's plug-in command: the executor the plug-in sets.
package org.bukkit.command;

public class Command {
	public CommandExecutor executor;
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
