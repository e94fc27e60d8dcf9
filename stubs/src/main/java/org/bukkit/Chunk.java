// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): a 16x16 column of blocks.
package org.bukkit;

public interface Chunk {
	boolean isLoaded();

	boolean load();
}
