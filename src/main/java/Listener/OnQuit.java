package Listener;

import Main.Main_2;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener_2;
import org.bukkit.event.player.PlayerQuitEvent;

public class OnQuit implements Listener_2 {
	
	private static Main_2 plugin;
	
	public OnQuit(Main_2 Main) {
		this.plugin = Main;
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		// A null quit message suppresses the broadcast.
		e.setQuitMessage(null);
	}
}
