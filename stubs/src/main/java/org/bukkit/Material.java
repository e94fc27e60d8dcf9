// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): the materials the plug-in and its config.yml name, with their 1.8 numeric ids.
package org.bukkit;

public enum Material {
	STONE(1), GRASS(2), SAND(12), TNT(46), CHEST(54), CACTUS(81), BARRIER(166), STAINED_GLASS_PANE(160),
	APPLE(260), BOW(261), DIAMOND(264), GOLD_INGOT(266), IRON_SWORD(267), DIAMOND_SWORD(276), FEATHER(288),
	BOOK(340), COMPASS(345), INK_SACK(351), ENDER_PEARL(368), BLAZE_ROD(369), EYE_OF_ENDER(381), EMERALD(388),
	NETHER_STAR(399);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}

	@Deprecated
	public static Material getMaterial(int id) {
		// Ids not listed give null, though Bukkit knows them all.
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
