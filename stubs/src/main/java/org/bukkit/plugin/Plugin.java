// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): a loaded plug-in.
package org.bukkit.plugin;

public interface Plugin {
}
