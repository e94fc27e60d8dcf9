// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): a player on the server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public interface Player extends HumanEntity, CommandSender {
	boolean hasPlayedBefore();

	boolean performCommand(String command);

	void setMaxHealth(double health);

	void setHealth(double health);

	void setFoodLevel(int level);

	Location getLocation();

	boolean teleport(Location location);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	void setVelocity(Vector velocity);

	void setFallDistance(float distance);
}
