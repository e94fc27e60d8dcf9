// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): what a player's click did.
package org.bukkit.event.block;

public enum Action {
	/**
	 * Only two of Bukkit's actions; no left clicks or PHYSICAL.
	 */
	RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
