// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): whatever owns an inventory.
package org.bukkit.inventory;

/**
 * No getInventory(), unlike Bukkit.
 */
public interface InventoryHolder {
}
