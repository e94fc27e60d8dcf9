// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): a world.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
	String getName();

	Block getBlockAt(Location location);
}
