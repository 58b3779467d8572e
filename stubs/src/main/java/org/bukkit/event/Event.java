// Stand-in for Bukkit's Event; the cancel flag of the cancellable events is kept here.
package org.bukkit.event;

public class Event {
	private boolean cancelled;
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
