package Listener;

import Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class OnQuit implements Listener {
	
	private static Main plugin;
	
	public OnQuit(Main Main) {
		this.plugin = Main;
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		// A null quit message suppresses the broadcast.
		e.setQuitMessage(null);
	}
}
