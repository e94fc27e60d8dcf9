package Methods;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items {

	// An item of the material, amount and data value, with a display name.
	public static ItemStack createItem(Material material, int amount, int subId, String displayName) {
		// subId is cast to short, so values outside -32768..32767 wrap.
		ItemStack item = new ItemStack(material, amount, (short) subId);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		item.setItemMeta(meta);
		return item;
	}

	// The same by the 1.8 numeric id, with one line of lore.
	@SuppressWarnings("deprecation")
	public static ItemStack IDStack(String displayName, int id, String lore, int amount, int subId) {
		// The id must name a material; getMaterial gives null for one that does not.
		ItemStack item = createItem(Material.getMaterial(id), amount, subId, displayName);
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}
}
