// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): an inventory of numbered slots under a title.
package org.bukkit.inventory;

public interface Inventory {
	String getName();

	int getSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack item);

	void clear();
}
