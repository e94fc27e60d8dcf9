/*
 * Makes a right click, in the air or on a block, with the item named "§eNick §7(Rechtsklick)" run
 * the vh command as the player holding it.
 */
package Listener;

import Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class onNick implements Listener {
	
	private static Main plugin;
	
	public onNick(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK | e.getAction() == Action.RIGHT_CLICK_AIR) {
			if(e.getItem() != null && e.getItem().hasItemMeta() && "\u00a7eNick \u00a77(Rechtsklick)".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
				Player p = e.getPlayer();
				p.performCommand("vh");
			}
		}
	}
}
