/*
 * Lets a player who right-clicks with a specially named item open a 27-slot menu, fill it over the
 * next few ticks, and then pick which online players they can see. The two handlers share two
 * things: the static plugin reference, which onClick needs for scheduling, and the menu title
 * string. onClick builds the inventory under that title, and Hide recognizes it only by that title
 * and matches options by display name, so the titles and names in both handlers must stay
 * identical. Every visibility change affects only the clicking player's own view.
 */
package Listener;

import Main.Main;

import Methods.Items;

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

public class onPlayerHide implements Listener
{
	/**
	 * Static, so each new instance overwrites it; it must be set before onClick runs, because
	 * every scheduled task is registered against it.
	 */
	private static Main plugin;
	public onPlayerHide(Main plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onClick(PlayerInteractEvent e)
	{		
		// Only the two right-click actions pass; left clicks and physical actions leave the event
		// untouched.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK | e.getAction() == Action.RIGHT_CLICK_AIR)
		{
			// The && chain stops early, so each getter is reached only after the previous check
			// passed; the case-insensitive comparison still includes the colour codes.
			if(e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()
					&& e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cSpieler-Verstecken §7(Rechtsklick)"))
			{
				Player p = e.getPlayer();
				// Cancelling stops the held item's normal right-click use.
				e.setCancelled(true);
				
				// 27 slots give three rows of nine. Hide matches this exact title, so change both
				// together.
				Inventory inv = Bukkit.createInventory(null, 27, "§cSpieler-Verstecken");
				
				// One pane stack is reused for every filler slot; its single-space display name
				// does not match any option name in Hide.
				ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1);
				ItemMeta glassmeta = glass.getItemMeta();
				glassmeta.setDisplayName(" ");
				glass.setItemMeta(glassmeta);
				
				// Each filler task runs one tick after scheduling on the main thread, so
				// openInventory below has already run and the player sees the menu open empty
				// before the panes appear. Slots 11, 13 and 15 are skipped and left for the
				// options.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(0, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(1, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(2, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(3, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(4, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(5, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(6, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(7, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(8, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(9, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(10, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(12, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(14, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(16, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(17, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(18, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(19, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(20, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(21, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(22, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(23, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(24, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(25, glass);
					}
				}, 1);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(26, glass);
					}
				}, 1);
				
				// The options arrive at tick 6, five ticks after the panes, in slots 11, 13 and 15
				// of the middle row (slots 9 to 17). The level-up sound plays once, together with
				// this first option.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(11, Items.IDStack("§aAlle Spieler", 351, "§7Lasse §aalle §7Spieler anzeigen", 1, 10));
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					}
				}, 6);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(15, Items.IDStack("§cKeine Spieler", 351, "§7Lasse §ckeine §7Spieler anzeigen", 1, 1));
					}
				}, 6);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
				{
					public void run()
					{
						inv.setItem(13, Items.IDStack("§5YouTuber §7& §cTeammitglieder", 351, "§7Lasse nur §5YouTuber §7& §cTeammitglieder §7anzeigen", 1, 5));
					}
				}, 6);
				
				// Opens the menu synchronously, before any scheduled task runs; those tasks then
				// fill the inventory that is already open.
				p.openInventory(inv);
			}
		}
	}
	
	@EventHandler
	public void Hide(InventoryClickEvent e)
	{
		// The cast assumes every clicker is a Player.
		Player p = (Player) e.getWhoClicked();
		
		// The menu is recognized by its title alone, ignoring case, so any inventory carrying this
		// title is handled here.
		if(e.getInventory().getName().equalsIgnoreCase("§cSpieler-Verstecken"))
		{
			// Cancelling every click in the menu, even on empty slots, keeps items from being
			// taken or moved.
			e.setCancelled(true);
			
			ItemStack item = e.getCurrentItem();
			// Empty slots and unnamed items carry no option
			if(item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName())
			{
				return;
			}
			// These are three separate ifs, but the option names are distinct, so at most one
			// matches. A glass pane named " " matches none, so clicking it only cancels the click.
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§aAlle Spieler"))
			{
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du siehst nun §aalle §7Spieler");
				p.playSound(p.getLocation(), Sound.NOTE_BASS, 1, 1);
				
				// Loops over every online player, p included, and shows each one to p, undoing
				// earlier hides.
				for(Player all : Bukkit.getOnlinePlayers())
				{
					p.showPlayer(all);
				}
			}
			
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§5YouTuber §7& §cTeammitglieder"))
			{
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du siehst nun nur §5YouTuber §7& §cTeammitglieder");
				p.playSound(p.getLocation(), Sound.NOTE_BASS, 1, 1);
				
				// The first loop hides each player without lobby.yt and the second shows each
				// player with it, so p sees only those who hold lobby.yt.
				for(Player all : Bukkit.getOnlinePlayers())
				{
					if(!all.hasPermission("lobby.yt"))
					{
						p.hidePlayer(all);
					}
				}
				
				for(Player all : Bukkit.getOnlinePlayers())
				{
					if(all.hasPermission("lobby.yt"))
					{
						p.showPlayer(all);
					}
				}
			}
			
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§cKeine Spieler"))
			{
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du siehst nun §ckeine §7Spieler");
				p.playSound(p.getLocation(), Sound.NOTE_BASS, 1, 1);
				
				// Hides every online player from p; p is also in the list.
				for(Player all : Bukkit.getOnlinePlayers())
				{
					p.hidePlayer(all);
				}
			}
		}
	}
}
