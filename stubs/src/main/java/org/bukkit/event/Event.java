// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): something that happens on the server and is handed to the listeners.
package org.bukkit.event;

/**
 * Needs no getHandlers(), unlike Bukkit's Event.
 */
public abstract class Event {
}
