// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): the server's item meta.
package org.bukkit.craftbukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.meta.ItemMeta;

public class CraftItemMeta implements ItemMeta {
	private String displayName;
	private List<String> lore;

	@Override
	public boolean hasDisplayName() {
		// An empty name counts here, unlike in CraftBukkit.
		return displayName != null;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<String>(lore);
	}

	@Override
	public CraftItemMeta clone() {
		CraftItemMeta copy = new CraftItemMeta();
		copy.displayName = displayName;
		copy.lore = lore;
		return copy;
	}
}
