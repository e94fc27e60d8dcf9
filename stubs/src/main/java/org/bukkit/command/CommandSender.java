// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): whoever types a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);
}
