// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): where listeners are registered.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);
}
