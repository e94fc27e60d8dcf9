/*
 * Entry point of the plug-in. On enable it writes the bundled config if none exists, binds the
 * setwarp and warp commands to their executors, and registers seven event listeners, each given
 * this plug-in instance.
 */
package Main;

import Commands.CMD_setwarp;
import Commands.CMD_warp;

import Listener.CompassInv;
import Listener.OnJoin;
import Listener.OnQuit;
import Listener.ServerList;
import Listener.onGadgets;
import Listener.onNick;
import Listener.onPlayerHide;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	// The prefix stands before a message; noperm is sent alone as the whole message.
	public static String prefix = "§8[§6Lobby§8] ";
	public static String noperm = prefix + "§cDazu hast du keine Rechte!";

	@Override
	public void onEnable() {
		saveDefaultConfig();
		// getCommand gives null for a name that plugin.yml does not declare, so each name here
		// must be listed there or enabling fails with a NullPointerException.
		getCommand("setwarp").setExecutor(new CMD_setwarp(this));
		getCommand("warp").setExecutor(new CMD_warp(this));
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new OnJoin(this), this);
		pm.registerEvents(new OnQuit(this), this);
		pm.registerEvents(new ServerList(this), this);
		pm.registerEvents(new CompassInv(this), this);
		pm.registerEvents(new onPlayerHide(this), this);
		pm.registerEvents(new onGadgets(this), this);
		pm.registerEvents(new onNick(this), this);
	}
}
