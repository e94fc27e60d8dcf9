/*
 * Fills the server list entry on each ping from the config, taking the MOTD text from
 * Serverlist.MOTD and the displayed player cap from Serverlist.MaxPlayers.
 */
package Listener;

import Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerList implements Listener{

	private static Main plugin;

	public ServerList(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void on(ServerListPingEvent e) {
		String MOTD = this.plugin.getConfig().getString("Serverlist.MOTD");
		// & becomes § so color codes in the config show, then %prefix% is replaced with the plugin
		// prefix.
		MOTD = MOTD.replaceAll("&", "§");
		MOTD = MOTD.replaceAll("%prefix%", Main.prefix);
		int maxPlayers = this.plugin.getConfig().getInt("Serverlist.MaxPlayers");
		e.setMotd(MOTD);
		e.setMaxPlayers(maxPlayers);
	}
}
