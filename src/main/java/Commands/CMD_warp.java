/*
 * Teleports a player to a warp stored by CMD_setwarp by rebuilding a Location from the six config
 * keys under the warp name; only players can use it, and any wrong input gets a message.
 */
package Commands;

import Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_warp implements CommandExecutor {

	private Main plugin;

	public CMD_warp(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// As in CMD_setwarp, only a player can be sent to a warp, so any other sender is answered.
		if(!(cs instanceof Player)) {
			cs.sendMessage(Main.prefix+"§cDiesen Befehl können nur Spieler nutzen!");
			return true;
		}
		Player player = (Player)cs;
    	// Exactly one argument, the warp name, is accepted, as in "/warp Spawn".
    	if(args.length == 1) {
    		// A warp counts as existing when its config section is present; keys missing from that
    		// section still read as 0.0 through getDouble.
    		if(plugin.getConfig().get(args[0]) != null) {
    			// The player's own location is only a starting object, and every field is
    			// overwritten below; the world is looked up by the name that was saved.
    			Location loc = player.getLocation();
    			loc.setX(plugin.getConfig().getDouble(args[0] + ".x"));
    			loc.setY(plugin.getConfig().getDouble(args[0] + ".y"));
    			loc.setZ(plugin.getConfig().getDouble(args[0] + ".z"));
    			World world = Bukkit.getServer().getWorld(plugin.getConfig().getString(args[0] + ".world"));
    			loc.setWorld(world);
    			loc.setYaw((float) plugin.getConfig().getDouble(args[0] + ".yaw"));
    			loc.setPitch((float) plugin.getConfig().getDouble(args[0] + ".pitch"));
    			// The chunk that holds the target block is loaded first so the player does not
    			// arrive in an unloaded area.
    			if(!loc.getBlock().getChunk().isLoaded()) {
      	  			loc.getBlock().getChunk().load();
      	  		}
      	  		player.teleport(loc);
      	  		plugin.saveConfig();
      		}else{
				player.sendMessage(Main.prefix+"§7Der Warp §c"+args[0]+" §7existiert nicht");
    		}
    	}else{
    		player.sendMessage(Main.prefix+"§7Bitte benutze §c/warp <Warp-Name>");
    	}
    	return true;	
	}

}
