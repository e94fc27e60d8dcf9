// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): a block of a world.
package org.bukkit.block;

import org.bukkit.Chunk;

public interface Block {
	Chunk getChunk();
}
