// Stand-in for Bukkit's plug-in manager: plug-ins by name, enabling and disabling, listeners and events.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public Map<String, Plugin> plugins = new LinkedHashMap<>();
	public Map<Listener, Plugin> listeners = new LinkedHashMap<>();

	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.put(listener, plugin); }

	public void enablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).enabled = true;
		((JavaPlugin) plugin).onEnable();
	}

	/** Drops the plug-in's listeners, as a server does. */
	public void disablePlugin(Plugin plugin) {
		if (!((JavaPlugin) plugin).enabled) return;
		((JavaPlugin) plugin).enabled = false;
		((JavaPlugin) plugin).onDisable();
		listeners.values().removeIf(plugin::equals);
	}

	/** Calls every @EventHandler method whose parameter takes the event. */
	public void callEvent(Event event) {
		for (Listener listener : new ArrayList<>(listeners.keySet())) {
			for (Method m : listener.getClass().getMethods()) {
				// Ignores the annotation's priority and ignoreCancelled, which Bukkit honors.
				if (!m.isAnnotationPresent(EventHandler.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
				try {
					m.invoke(listener, event);
				} catch (InvocationTargetException e) {
					// A handler's exception propagates here, while Bukkit logs it and goes on to
					// the next handler.
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
