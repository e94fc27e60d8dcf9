/*
 * Turns a named item into a warp menu. A right click with an item whose display name matches the
 * teleporter title builds a 45-slot chest view from the plugin config and opens it. Clicking an
 * entry in that view makes the player run a warp command. Both handlers read the same config
 * layout, where Kompass.Spawn and Kompass.1 through Kompass.12 each carry Item, Name, Lore and
 * Warp keys. loadInventory opens the view while it is still empty and then fills it through
 * delayed scheduler tasks. Clicks are matched back to entries only by comparing display names with
 * the configured names.
 */
package Listener;

import Main.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Both handlers read the config through the plugin that the constructor stores, so an instance
 * must be built and registered as a listener before either handler fires.
 */
public class CompassInv implements Listener{
	/**
	 * Static, so every instance shares this value and the last constructed instance's plugin is
	 * the one used; it supplies getConfig and owns every scheduled task.
	 */
	private static Main plugin;
	public CompassInv(Main plugin) {
		this.plugin = plugin;
	}
	@EventHandler
	public void onClick(PlayerInteractEvent event) {
		// Only right clicks, on a block or into air, can open the menu; left clicks and physical
		// actions fall through untouched.
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK | event.getAction() == Action.RIGHT_CLICK_AIR)
			try {
				// The name must match including its colour codes, though case is ignored. An empty
				// hand, or an item with no meta or no display name, throws here. The empty catch
				// also swallows any exception raised inside loadInventory, so a bad config entry
				// means no menu opens and nothing is reported.
				if (event.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Teleporter §7(Rechtsklick)")) {
					loadInventory(event.getPlayer());
			} } catch(Exception e) { }
	}  
	/**
	 * Builds one fresh 45-slot inventory per call, opens it for the player at once and schedules
	 * the slot contents for later ticks. Every Item key must name a material that
	 * Material.getMaterial recognises, and every Name key must exist, because replace on a missing
	 * name throws before the inventory is opened.
	 */
	@SuppressWarnings("deprecation")
	private void loadInventory(Player player) {
		// getStringList yields an empty list when a Lore key is absent, so an entry without lore
		// simply gets no lore lines.
		List<String> SpawnLore = plugin.getConfig().getStringList("Kompass.Spawn.Lore");
		List<String> Warp1Lore = plugin.getConfig().getStringList("Kompass.1.Lore");
		List<String> Warp2Lore = plugin.getConfig().getStringList("Kompass.2.Lore");
		List<String> Warp3Lore = plugin.getConfig().getStringList("Kompass.3.Lore");
		List<String> Warp4Lore = plugin.getConfig().getStringList("Kompass.4.Lore");
		List<String> Warp5Lore = plugin.getConfig().getStringList("Kompass.5.Lore");
		List<String> Warp6Lore = plugin.getConfig().getStringList("Kompass.6.Lore");
		List<String> Warp7Lore = plugin.getConfig().getStringList("Kompass.7.Lore");
		List<String> Warp8Lore = plugin.getConfig().getStringList("Kompass.8.Lore");
		List<String> Warp9Lore = plugin.getConfig().getStringList("Kompass.9.Lore");
		List<String> Warp10Lore = plugin.getConfig().getStringList("Kompass.10.Lore");
		List<String> Warp11Lore = plugin.getConfig().getStringList("Kompass.11.Lore");
		List<String> Warp12Lore = plugin.getConfig().getStringList("Kompass.12.Lore");
		List<String> SpawnString = new ArrayList<String>();
		List<String> Warp1String = new ArrayList<String>();
		List<String> Warp2String = new ArrayList<String>();
		List<String> Warp3String = new ArrayList<String>();
		List<String> Warp4String = new ArrayList<String>();
		List<String> Warp5String = new ArrayList<String>();
		List<String> Warp6String = new ArrayList<String>();
		List<String> Warp7String = new ArrayList<String>();
		List<String> Warp8String = new ArrayList<String>();
		List<String> Warp9String = new ArrayList<String>();
		List<String> Warp10String = new ArrayList<String>();
		List<String> Warp11String = new ArrayList<String>();
		List<String> Warp12String = new ArrayList<String>();
		// Each of these loops copies its lore list line by line and turns every ampersand into the
		// section sign, so colour codes written with & in the config render as colours. For
		// example, "&7Click to travel" becomes "§7Click to travel". Ampersands meant literally are
		// converted too.
		for (int i = 0; i < SpawnLore.size(); i++) {
			String str = SpawnLore.get(i);
			str = str.replace("&", "§");
			SpawnString.add(str);
		  }
		for (int i = 0; i < Warp1Lore.size(); i++) {
			String str = Warp1Lore.get(i);
			str = str.replace("&", "§");
			Warp1String.add(str);
		  }		
			for (int i = 0; i < Warp2Lore.size(); i++) {
				String str = Warp2Lore.get(i);
				str = str.replace("&", "§");
				Warp2String.add(str);
			  }
			for (int i = 0; i < Warp3Lore.size(); i++) {
				String str = Warp3Lore.get(i);
				str = str.replace("&", "§");
				Warp3String.add(str);
			  }
			for (int i = 0; i < Warp4Lore.size(); i++) {
				String str = Warp4Lore.get(i);
				str = str.replace("&", "§");
				Warp4String.add(str);
			  }
			for (int i = 0; i < Warp5Lore.size(); i++) {
				String str = Warp5Lore.get(i);
				str = str.replace("&", "§");
				Warp5String.add(str);
			  }
			for (int i = 0; i < Warp6Lore.size(); i++) {
				String str = Warp6Lore.get(i);
				str = str.replace("&", "§");
				Warp6String.add(str);
			  }
			for (int i = 0; i < Warp7Lore.size(); i++) {
				String str = Warp7Lore.get(i);
				str = str.replace("&", "§");
				Warp7String.add(str);
			  }
			for (int i = 0; i < Warp8Lore.size(); i++) {
				String str = Warp8Lore.get(i);
				str = str.replace("&", "§");
				Warp8String.add(str);
			  }
			for (int i = 0; i < Warp9Lore.size(); i++) {
				String str = Warp9Lore.get(i);
				str = str.replace("&", "§");
				Warp9String.add(str);
			  }
			for (int i = 0; i < Warp10Lore.size(); i++) {
				String str = Warp10Lore.get(i);
				str = str.replace("&", "§");
				Warp10String.add(str);
			  }
			for (int i = 0; i < Warp11Lore.size(); i++) {
				String str = Warp11Lore.get(i);
				str = str.replace("&", "§");
				Warp11String.add(str);
			  }
			for (int i = 0; i < Warp12Lore.size(); i++) {
				String str = Warp12Lore.get(i);
				str = str.replace("&", "§");
				Warp12String.add(str);
			  }
				// Five rows of nine slots. onNavigatorInvInteract compares against this title to
				// cancel clicks, so the two strings must stay identical apart from case.
				Inventory inv = Bukkit.createInventory(null, 45, "§cNavigation");
				// Every entry is built the same way: the material from Item, the colour-converted
				// Name, and the converted lore list prepared above.
				ItemStack Spawn = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.Spawn.Item")));
				ItemMeta SpawnMeta = Spawn.getItemMeta();
				SpawnMeta.setDisplayName(plugin.getConfig().getString("Kompass.Spawn.Name").replace("&", "§"));
				SpawnMeta.setLore(SpawnString);
				Spawn.setItemMeta(SpawnMeta);
				ItemStack Warp1 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.1.Item")));
				ItemMeta Warp1Meta = Warp1.getItemMeta();
				Warp1Meta.setDisplayName(plugin.getConfig().getString("Kompass.1.Name").replace("&", "§"));
				Warp1Meta.setLore(Warp1String);
				Warp1.setItemMeta(Warp1Meta);
				ItemStack Warp2 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.2.Item")));
				ItemMeta Warp2Meta = Warp2.getItemMeta();
				Warp2Meta.setDisplayName(plugin.getConfig().getString("Kompass.2.Name").replace("&", "§"));
				Warp2Meta.setLore(Warp2String);
				Warp2.setItemMeta(Warp2Meta);
				ItemStack Warp3 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.3.Item")));
				ItemMeta Warp3Meta = Warp3.getItemMeta();
				Warp3Meta.setDisplayName(plugin.getConfig().getString("Kompass.3.Name").replace("&", "§"));
				Warp3Meta.setLore(Warp3String);
				Warp3.setItemMeta(Warp3Meta);
				ItemStack Warp4 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.4.Item")));
				ItemMeta Warp4Meta = Warp4.getItemMeta();
				Warp4Meta.setDisplayName(plugin.getConfig().getString("Kompass.4.Name").replace("&", "§"));
				Warp4Meta.setLore(Warp4String);
				Warp4.setItemMeta(Warp4Meta);
				ItemStack Warp5 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.5.Item")));
				ItemMeta Warp5Meta = Warp5.getItemMeta();
				Warp5Meta.setDisplayName(plugin.getConfig().getString("Kompass.5.Name").replace("&", "§"));
				Warp5Meta.setLore(Warp5String);
				Warp5.setItemMeta(Warp5Meta);
				ItemStack Warp6 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.6.Item")));
				ItemMeta Warp6Meta = Warp6.getItemMeta();
				Warp6Meta.setDisplayName(plugin.getConfig().getString("Kompass.6.Name").replace("&", "§"));
				Warp6Meta.setLore(Warp6String);
				Warp6.setItemMeta(Warp6Meta);
				ItemStack Warp7 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.7.Item")));
				ItemMeta Warp7Meta = Warp7.getItemMeta();
				Warp7Meta.setDisplayName(plugin.getConfig().getString("Kompass.7.Name").replace("&", "§"));
				Warp7Meta.setLore(Warp7String);
				Warp7.setItemMeta(Warp7Meta);
				ItemStack Warp8 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.8.Item")));
				ItemMeta Warp8Meta = Warp8.getItemMeta();
				Warp8Meta.setDisplayName(plugin.getConfig().getString("Kompass.8.Name").replace("&", "§"));
				Warp8Meta.setLore(Warp8String);
				Warp8.setItemMeta(Warp8Meta);
				ItemStack Warp9 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.9.Item")));
				ItemMeta Warp9Meta = Warp9.getItemMeta();
				Warp9Meta.setDisplayName(plugin.getConfig().getString("Kompass.9.Name").replace("&", "§"));
				Warp9Meta.setLore(Warp9String);
				Warp9.setItemMeta(Warp9Meta);
				ItemStack Warp10 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.10.Item")));
				ItemMeta Warp10Meta = Warp10.getItemMeta();
				Warp10Meta.setDisplayName(plugin.getConfig().getString("Kompass.10.Name").replace("&", "§"));
				Warp10Meta.setLore(Warp10String);
				Warp10.setItemMeta(Warp10Meta);
				ItemStack Warp11 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.11.Item")));
				ItemMeta Warp11Meta = Warp11.getItemMeta();
				Warp11Meta.setDisplayName(plugin.getConfig().getString("Kompass.11.Name").replace("&", "§"));
				Warp11Meta.setLore(Warp11String);
				Warp11.setItemMeta(Warp11Meta);
				ItemStack Warp12 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.12.Item")));
				ItemMeta Warp12Meta = Warp12.getItemMeta();
				Warp12Meta.setDisplayName(plugin.getConfig().getString("Kompass.12.Name").replace("&", "§"));
				Warp12Meta.setLore(Warp12String);
				Warp12.setItemMeta(Warp12Meta);
				// One glass pane stack with a name of a single space fills every decorative slot,
				// and the same instance is passed to all of them.
				ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1);
				ItemMeta glassmeta = glass.getItemMeta();
				glassmeta.setDisplayName(" ");
				glass.setItemMeta(glassmeta);
				// glass frame appears after one tick, the warp items a few ticks later
				 Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
						@Override
						public void run() {
							inv.setItem(0, glass);
						}
				  }, 1L);
				 Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
						@Override
						public void run() {
							inv.setItem(2, glass);
						}
				  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(4, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(6, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(8, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(10, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(12, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(14, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(16, glass);
					}
			  }, 1L);
				// Slot numbers map to row slot/9 and column slot%9, so 19 is row 2, column 1.
				// Glass covers the even columns of rows 0 and 4 and the odd columns of rows 1 to
				// 3.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(19, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(21, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(23, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(25, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(28, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(30, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(32, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(34, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(36, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(38, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(40, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(42, glass);
					}
			  }, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(44, glass);
					}
			  }, 1L);
				// Entries land five ticks after the glass. Warps 1 to 12 go into slots 3, 5, 9,
				// 11, 15, 17, 27, 29, 33, 35, 39 and 41, all outside the glass pattern, while
				// slots such as 1, 7, 13 and 18 stay empty.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(3, Warp1);
					}
			  }, 6L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(5, Warp2);
					}
			  }, 6L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(9, Warp3);
					}
			  }, 6L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(11, Warp4);
					}
			  }, 6L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(15, Warp5);
					}
			  }, 6L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(17, Warp6);
					}
			  }, 6L);
				// Spawn goes into slot 22, which is row 2, column 4, the centre of the 5 by 9
				// grid. It arrives one tick after the warps, and the level-up sound rides on this
				// last task, so the sound marks the menu as complete.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(22, Spawn);
						player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
					}
			  }, 7L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(27, Warp7);
					}
			  }, 6L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(29, Warp8);
					}
			  }, 6L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(33, Warp9);
					}
			  }, 6L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(35, Warp10);
					}
			  }, 6L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(39, Warp11);
					}
			  }, 6L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(41, Warp12);
					}
			  }, 6L);
				// Opening happens immediately and before any scheduled task runs, so every setItem
				// call above changes an inventory the player is already viewing.
				player.openInventory(inv);
	}
	/**
	 * Runs for clicks in every inventory, not only the menu. The title check cancels clicks inside
	 * the Navigation view, and the name checks below act wherever an item with a matching display
	 * name is clicked.
	 */
	@EventHandler
	public void onNavigatorInvInteract(InventoryClickEvent e) {
		// getWhoClicked returns a HumanEntity; the cast assumes the clicker is a player.
		Player player = (Player) e.getWhoClicked();
				// Cancelling every click in the menu keeps the glass and the entries from being
				// taken or moved, and this includes clicks on empty or glass slots.
				if (e.getInventory().getName().equalsIgnoreCase("§cNavigation")) {
					e.setCancelled(true);
				}
		// Each entry has its own try block, so a missing Name key, an empty slot or an item
		// without meta aborts only that one comparison. All thirteen checks run for every click,
		// so two entries configured with the same name would both send their commands.
		try {
		// Names are colour-converted exactly as in loadInventory, so they match the stacks it
		// built. With Name "&aSpawn" the item shows "§aSpawn", and equalsIgnoreCase would also
		// accept "§aSPAWN".
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.Spawn.Name").replace("&", "§"))) {
			e.setCancelled(true);
			// The player runs "warp " plus the configured Warp value as their own command, so the
			// outcome depends on whichever warp command is registered and on the player's
			// permission for it. A missing Warp key produces the text "warp null".
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.Spawn.Warp"));
			// The teleport sound plays right after the command is sent, whether or not the command
			// succeeded.
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
		try {
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.1.Name").replace("&", "§"))) {
			e.setCancelled(true);
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.1.Warp"));
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
		try {
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.2.Name").replace("&", "§"))) {
			e.setCancelled(true);
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.2.Warp"));
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
		try {
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.3.Name").replace("&", "§"))) {
			e.setCancelled(true);
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.3.Warp"));
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
		try {
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.4.Name").replace("&", "§"))) {
			e.setCancelled(true);
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.4.Warp"));
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
		try {
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.5.Name").replace("&", "§"))) {
			e.setCancelled(true);
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.5.Warp"));
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
		try {
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.6.Name").replace("&", "§"))) {
			e.setCancelled(true);
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.6.Warp"));
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
		try {
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.7.Name").replace("&", "§"))) {
			e.setCancelled(true);
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.7.Warp"));
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
		try {
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.8.Name").replace("&", "§"))) {
			e.setCancelled(true);
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.8.Warp"));
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
		try {
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.9.Name").replace("&", "§"))) {
			e.setCancelled(true);
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.9.Warp"));
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
		try {
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.10.Name").replace("&", "§"))) {
			e.setCancelled(true);
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.10.Warp"));
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
		try {
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.11.Name").replace("&", "§"))) {
			e.setCancelled(true);
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.11.Warp"));
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
		// This is the last entry. Adding another warp takes a new config block, a slot and a
		// scheduled task in loadInventory, and another check here.
		try {
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.12.Name").replace("&", "§"))) {
			e.setCancelled(true);
			player.performCommand("warp "+plugin.getConfig().getString("Kompass.12.Warp"));
			player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		} catch (Exception er) {}
	}
	
	
}
