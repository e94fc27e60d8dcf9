package Listener;

import Main.Main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener_2;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class onNick implements Listener_2 {
	
	private static Main_2 plugin;
	
	public onNick(Main_2 Main) {
		this.plugin = Main;
	}
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		// Only right-clicks with an item whose display name matches this literal are handled. The
		// comparison ignores case.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK | e.getAction() == Action.RIGHT_CLICK_AIR) {
			if(e.getItem() != null && e.getItem().hasItemMeta() && "\u00c2\u00a7eNick \u00c2\u00a77(Rechtsklick)".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
				Player p = e.getPlayer();
				// The command runs as the player, so the player's own permissions decide whether
				// "vh" succeeds.
				p.performCommand("vh");
			}
		}
	}
}
