/*
 * Resets each joining player to a lobby state by hiding the join message, sending first-time
 * players to the Spawn warp, refilling health and hunger, and replacing the inventory with the
 * lobby hotbar. It also shows a title and subtitle from the config. Players with lobby.yt then get
 * a wider hotbar that overwrites most of the default slots. The item display names set here are
 * the ones onGadgets compares against, so both must stay identical.
 */
package Listener;

import Main.Main;

import Methods.Items;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnJoin implements Listener{

	private Main plugin;
	
	public OnJoin(Main plugin){
		this.plugin = plugin;
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent event){
		final Player p = event.getPlayer();
		// A null join message means no join line is broadcast.
		event.setJoinMessage(null);
		if(!p.hasPlayedBefore()){
			// Only on a player's very first join, the existing warp command runs as that player 10
			// ticks after the event, which is half a second at 20 ticks per second.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
				@Override
				public void run(){
					p.performCommand("warp Spawn");
				}
			}, 10L);}
		p.setMaxHealth(20.0);
		p.setHealth(20.0);
		p.setFoodLevel(20);
		// Armor and all slots are emptied before the hotbar is placed, so nothing from an earlier
		// session remains.
		p.getInventory().setArmorContents(null);
		p.getInventory().clear();
		// Default hotbar: compass in slot 0, blaze rod in slot 2, gadget chest in slot 6 and the
		// "no gadget" barrier in slot 8, which is the slot the gadgets use.
		p.getInventory().setItem(6, Items.createItem(Material.CHEST, 1, 0, "§aGadgets §7(Rechtsklick)"));
		p.getInventory().setItem(2, Items.createItem(Material.BLAZE_ROD, 1, 0, "§cSpieler-Verstecken §7(Rechtsklick)"));
		p.getInventory().setItem(0, Items.createItem(Material.COMPASS, 1, 0, "§6Teleporter §7(Rechtsklick)"));
		p.getInventory().setItem(8, Items.createItem(Material.BARRIER, 1, 0, "§cKein Gadget ausgewählt"));
		// The title text comes from Join.Title and Join.SubTitle. Inside the sendTitle call, &
		// turns into § for color codes and %player% becomes the player's name.
		String Title = this.plugin.getConfig().getString("Join.Title");
		Title.replace("&", "§");
		Title.replace("%player%", p.getName());
		String SubTitle = this.plugin.getConfig().getString("Join.SubTitle");
		SubTitle.replace("&", "§");
		SubTitle.replace("%player%", p.getName());
		sendTitle(p, Title.replace("&", "§").replace("%player%", p.getName()), SubTitle.replace("&", "§").replace("%player%", p.getName()));
		// For lobby.yt the hotbar is laid out again: compass in slot 0, blaze rod in 1, TNT in 2,
		// slots 3 to 5 emptied, ender eye in 6, chest in 7 and the barrier still in 8.
		if(p.hasPermission("lobby.yt")){
			p.getInventory().setItem(7, Items.createItem(Material.CHEST, 1, 0, "§aGadgets §7(Rechtsklick)"));
			p.getInventory().setItem(1, Items.createItem(Material.BLAZE_ROD, 1, 0, "§cSpieler-Verstecken §7(Rechtsklick)"));
			p.getInventory().setItem(2, Items.createItem(Material.TNT, 1, 0, "§5SilentLobby §7(Rechtklick)"));
			p.getInventory().setItem(3, null);
			p.getInventory().setItem(0, Items.createItem(Material.COMPASS, 1, 0, "§6Teleporter §7(Rechtsklick)"));
			p.getInventory().setItem(5, null);
			p.getInventory().setItem(4, null);
			p.getInventory().setItem(6, Items.createItem(Material.EYE_OF_ENDER, 1, 0, "§4Schutzschild §7(Rechtsklick)"));
			p.getInventory().setItem(8, Items.createItem(Material.BARRIER, 1, 0, "§cKein Gadget ausgewählt"));
		}
	}
	/**
	 * Sends a title packet and then a subtitle packet. The text is placed inside a JSON "text"
	 * value, with its backslashes and double quotes escaped.
	 */
	public void sendTitle(Player p, String text, String subtext)
	{
		IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
		IChatBaseComponent subTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtext.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
		PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
		PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subTitle);
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(title);
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(subtitle);
	}
}
