// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): a stack of one material, with its data value and meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.inventory.CraftItemMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		if (type == null) {
			throw new IllegalArgumentException("Material cannot be null");
		}
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy: changes count only once it is handed back with setItemMeta. */
	public ItemMeta getItemMeta() {
		// Gives meta even for AIR, where Bukkit gives null.
		return meta == null ? new CraftItemMeta() : meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	@Override
	public String toString() {
		String text = type + (durability != 0 ? ":" + durability : "") + " x" + amount;
		if (meta != null && meta.hasDisplayName()) {
			text += " \"" + meta.getDisplayName() + "\"";
		}
		return meta != null && meta.getLore() != null ? text + " lore " + meta.getLore() : text;
	}
}
