// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): the server's inventories, and a player's own with its armour.
package org.bukkit.craftbukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventory implements Inventory {
	private final String name;
	private final ItemStack[] items;

	public CraftInventory(int size, String name) {
		this.items = new ItemStack[size];
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getSize() {
		return items.length;
	}

	@Override
	public ItemStack getItem(int slot) {
		return items[slot];
	}

	@Override
	public void setItem(int slot, ItemStack item) {
		// Keeps this very stack, where CraftBukkit stores a copy of it.
		items[slot] = item;
	}

	@Override
	public void clear() {
		java.util.Arrays.fill(items, null);
	}

	/** The filled slots below the count, as "slot=item". */
	public List<String> describe(int slots) {
		List<String> filled = new ArrayList<String>();
		for (int slot = 0; slot < slots; slot++) {
			if (items[slot] != null) {
				filled.add(slot + "=" + items[slot]);
			}
		}
		return filled;
	}

	public static class Player extends CraftInventory implements PlayerInventory {
		private ItemStack[] armor = new ItemStack[4];

		public Player() {
			super(36, "container.inventory");
		}

		@Override
		public void setArmorContents(ItemStack[] items) {
			armor = items == null ? new ItemStack[4] : items.clone();
		}
	}
}
