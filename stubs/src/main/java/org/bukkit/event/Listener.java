// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
