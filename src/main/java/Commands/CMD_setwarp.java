/*
 * Saves the calling player's current position as a named warp in the plugin configuration, under
 * the keys that CMD_warp later reads back.
 */
package Commands;

import Main.Main;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setwarp implements CommandExecutor{

	private Main plugin;
 
	public CMD_setwarp(Main plugin){
		this.plugin = plugin;
	}
 
	/**
	 * Every path returns true, so Bukkit never prints the command's usage text; wrong use gets its
	 * own message instead.
	 */
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args){
		// Only a player has a place to set, so any other sender is answered and the command ends.
		if(!(cs instanceof Player)){
			cs.sendMessage(Main.prefix+"§cDiesen Befehl können nur Spieler nutzen!");
			return true;
		}
		final Player p = (Player)cs;
		if(p.hasPermission("lobby.setup")){
			// The only argument is the warp name and becomes the config section, so "/set Spawn"
			// writes Spawn.x, Spawn.y, Spawn.z, Spawn.world, Spawn.yaw and Spawn.pitch, and
			// reusing a name overwrites that warp.
			if(args.length == 1){
				Location loc = p.getLocation();
				plugin.getConfig().set(args[0] + ".x", loc.getX());
				this.plugin.getConfig().set(args[0] + ".y", loc.getY());
				this.plugin.getConfig().set(args[0] + ".z", loc.getZ());
				this.plugin.getConfig().set(args[0] + ".world", loc.getWorld().getName());
				this.plugin.getConfig().set(args[0] + ".yaw", loc.getYaw());
				this.plugin.getConfig().set(args[0] + ".pitch", loc.getPitch());
				// Written to disk right away so the warp is still there after a restart.
				this.plugin.saveConfig();
				p.sendMessage(Main.prefix+"§7Du hast den Warp §c"+args[0]+" §7gesetzt");
				p.playSound(p.getLocation(), Sound.ANVIL_USE, 1, 1);
			}else{
				p.sendMessage(Main.prefix+"§7Bitte nutze §c/set <Name>");
			}
		}else{
			p.sendMessage(Main.noperm);
		}
		return true;
	}      
}
