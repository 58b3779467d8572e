// Stand-in for the server console: prints what it is sent and keeps it; it holds every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {
	public List<String> got = new ArrayList<>();
	public void sendMessage(String message) { got.add(message); System.out.println(message); }
	public boolean hasPermission(String permission) { return true; }
}
