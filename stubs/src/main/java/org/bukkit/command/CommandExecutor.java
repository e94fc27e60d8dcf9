// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): what runs a command.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
