// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): a player's own inventory: hotbar slots 0 to 8, then 27 more, and the armour.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	void setArmorContents(ItemStack[] items);
}
