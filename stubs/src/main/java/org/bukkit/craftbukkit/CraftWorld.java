// Stand-in for the Spigot 1.8.8 server (not real CraftBukkit): a world of chunks that are loaded or not; no blocks, no physics.
package org.bukkit.craftbukkit;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;

public class CraftWorld implements World {
	private final String name;
	private final Set<String> loadedChunks = new HashSet<String>();

	public CraftWorld(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Block getBlockAt(Location location) {
		final Chunk chunk = getChunkAt(location);
		return () -> chunk;
	}

	/** The 16x16 column that holds the location. */
	public Chunk getChunkAt(Location location) {
		// Unlike CraftBukkit, getting a chunk here does not load it.
		final String key = ((int) Math.floor(location.getX()) >> 4) + "," + ((int) Math.floor(location.getZ()) >> 4);
		return new Chunk() {
			@Override
			public boolean isLoaded() {
				return loadedChunks.contains(key);
			}

			@Override
			public boolean load() {
				loadedChunks.add(key);
				return true;
			}
		};
	}
}
