// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): what a player has open: the top inventory, then the player's own.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
	public abstract Inventory getTopInventory();

	public abstract Inventory getBottomInventory();

	public abstract HumanEntity getPlayer();

	/** Raw slots count the top inventory first, then the bottom one; null outside or on an empty slot. */
	public ItemStack getItem(int rawSlot) {
		int top = getTopInventory().getSize();
		if (rawSlot < 0 || rawSlot >= top + getBottomInventory().getSize()) {
			return null;
		}
		// Bukkit numbers the hotbar after the 27 main slots.
		return rawSlot < top ? getTopInventory().getItem(rawSlot) : getBottomInventory().getItem(rawSlot - top);
	}
}
