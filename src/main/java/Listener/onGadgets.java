/*
 * Runs the gadget menu and the two gadgets it hands out. Right-clicking the gadget chest opens a
 * 27-slot menu that gets its frame and its three icons over the next ticks. Clicking an icon puts
 * an ender pearl, a feather or the "no gadget" barrier into hotbar slot 8, which is the single
 * gadget slot, so each choice replaces the last. Using the pearl or the feather swaps slot 8 for a
 * waiting barrier and restores the gadget 80 ticks later if that barrier is still there. Items are
 * matched only by display name or material, so the names here and in OnJoin must agree.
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
import org.bukkit.util.Vector;

public class onGadgets implements Listener {
	
	/**
	 * One field shared by every instance; each constructor call replaces it, and all scheduled
	 * tasks below are registered under it.
	 */
	private static Main plugin;
	
	public onGadgets(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK | e.getAction() == Action.RIGHT_CLICK_AIR) {
			// The gadget chest is matched by display name, ignoring case, and the event is
			// cancelled so a right click on a block does not place the chest.
			if(e.getItem() != null && e.getItem().hasItemMeta() && "§aGadgets §7(Rechtsklick)".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
				e.setCancelled(true);
				final Player p = e.getPlayer();
				// Three rows of nine slots; the title "§aGadgets" is how the click handler
				// recognises this menu.
				final Inventory inv = Bukkit.createInventory(null, 27, "§aGadgets");
				// A single pane with a blank name is the filler for every frame slot.
				ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE,1);
				ItemMeta glassmeta = glass.getItemMeta();
				glassmeta.setDisplayName(" ");
				glass.setItemMeta(glassmeta);
				// Each frame task runs 1 tick after the menu opens and fills one slot. Slots 0 to
				// 10, 12, 14 and 16 to 26 get glass, which leaves 11, 13 and 15 free for the
				// gadget icons.
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(0, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(1, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(2, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(3, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(4, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(5, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(6, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(7, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(8, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(9, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(10, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(12, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(14, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(16, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(17, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(18, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(19, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(20, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(21, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(22, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(23, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(24, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(25, glass);
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(26, glass);
					}
				}, 1L);
				// The three icons arrive at tick 6, after the frame. Only this first task plays
				// the level-up sound, so the sound plays once.
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(11, Items.IDStack("§3Enderperle", 368, "§7Bekomme die §3Enderperle", 1, 0));
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
					}
				}, 6L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(13, Items.IDStack("§c§lGadget entfernen", 166, "§7Entferne deine jetztiges Gadget", 1, 0));
					}
				}, 6L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						inv.setItem(15, Items.IDStack("§3Flugfeder", 288, "§7Erhalte die §3Flugfeder", 1, 0));
					}
				}, 6L);
				// The menu opens at once, before any scheduled task has filled it, so it shows
				// empty for the first tick.
				p.openInventory(inv);
			}
		}
	}
	/**
	 * Every inventory click on the server comes here, and the menu is picked out by its title. All
	 * clicks inside it are cancelled, so nothing can be taken out, glass included.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		if(e.getInventory().getName().equalsIgnoreCase("§aGadgets")){
    		e.setCancelled(true);
    		// clicks outside the window carry no item
    		if(e.getCurrentItem() == null) {
    			return;
    		}
    		// The choice goes by material. Pearl and feather each put their gadget into slot 8,
    		// the barrier puts back the "no gadget" barrier, and any other item, such as glass,
    		// does nothing.
    		if(e.getCurrentItem().getType() == Material.ENDER_PEARL) {
    			p.closeInventory();
    			p.sendMessage(Main.prefix + "§7Du hast die §3Enderperle §7erhalten");
    			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
				p.getInventory().setItem(8, Items.createItem(Material.ENDER_PEARL, 1, 0, "§3Enderperle"));
    		} else if(e.getCurrentItem().getType() == Material.BARRIER) {
    			p.closeInventory();
				p.getInventory().setItem(8, Items.createItem(Material.BARRIER, 1, 0, "§cKein Gadget ausgewählt"));
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
			} else if(e.getCurrentItem().getType() == Material.FEATHER) {
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du hast das §3Flugfeder §7erhalten");
    			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
    			p.getInventory().setItem(8, Items.createItem(Material.FEATHER, 1, 0, "§3Flugfeder"));
			}
		}
	}
	/**
	 * Shares the PlayerInteractEvent with the other two handlers, but only the slot-8 pearl's name
	 * "§3Enderperle" matches here. The event is not cancelled, so the pearl's normal throw goes
	 * ahead.
	 */
	@EventHandler
	public void onEP(PlayerInteractEvent e){
		final Player p = e.getPlayer();
		// This is the pearl cooldown. After 1 tick, slot 8 holds a barrier. After 80 ticks, or 4
		// seconds at 20 ticks per second, the pearl returns if that barrier is still there.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK | e.getAction() == Action.RIGHT_CLICK_AIR) {
			if(e.getItem() != null && e.getItem().hasItemMeta() && "§3Enderperle".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						p.getInventory().setItem(8, Items.createItem(Material.BARRIER, 1, 0, "§cWarte bis die §3Enderperle §cwieder verfügbar ist!"));
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						// Trace: pearl used at tick 0, barrier at tick 1, pearl back at tick 80.
						// The exact name check means a gadget picked from the menu in between is
						// left in place.
						ItemStack slot = p.getInventory().getItem(8);
						if(slot != null && slot.hasItemMeta() && "§cWarte bis die §3Enderperle §cwieder verfügbar ist!".equals(slot.getItemMeta().getDisplayName())) {
							p.getInventory().setItem(8, Items.createItem(Material.ENDER_PEARL, 1, 0, "§3Enderperle"));
						}
					}
				}, 80L);
			}
		}
	}
	@EventHandler
	public void onFeder(PlayerInteractEvent e){
		final Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK | e.getAction() == Action.RIGHT_CLICK_AIR) {
			if(e.getItem() != null && e.getItem().hasItemMeta() && "§3Flugfeder".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
				// Launch vector: the look direction times 2.8 with the vertical part fixed at 1.5.
				// Looking level along x gives (2.8, 1.5, 0), and looking straight up gives (0,
				// 1.5, 0).
				Vector v = p.getLocation().getDirection().multiply(2.8D).setY(1.5D);
				p.setVelocity(v);
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
				// The large negative fall distance keeps the landing after the launch from
				// counting as a damaging fall.
				p.setFallDistance(-999.0F);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
				// The feather uses the same slot 8 cooldown as the pearl: a barrier after 1 tick,
				// and the feather again after 80 ticks if that barrier is still there.
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						p.getInventory().setItem(8, Items.createItem(Material.BARRIER, 1, 0, "§cWarte bis die §3Flugfeder §cwieder verfügbar ist!"));
					}
				}, 1L);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable() {
					@Override
					public void run() {
						// If the player picked another gadget during the 80 ticks, the name no
						// longer matches and that choice stays.
						ItemStack slot = p.getInventory().getItem(8);
						if(slot != null && slot.hasItemMeta() && "§cWarte bis die §3Flugfeder §cwieder verfügbar ist!".equals(slot.getItemMeta().getDisplayName())) {
							p.getInventory().setItem(8, Items.createItem(Material.FEATHER, 1, 0, "§3Flugfeder"));
						}
					}
				}, 80L);
			}
		}
	}
}
