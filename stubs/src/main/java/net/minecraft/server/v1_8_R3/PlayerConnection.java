// Stand-in for the Spigot 1.8.8 server (not real Minecraft server code): the connection to a player's client; no network: what the client would show goes to the player.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
	public final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		// Packets other than titles are dropped, unlike the server, which sends them all.
		if (packet instanceof PacketPlayOutTitle) {
			PacketPlayOutTitle title = (PacketPlayOutTitle) packet;
			player.getBukkitEntity().showTitle(title.a == PacketPlayOutTitle.EnumTitleAction.SUBTITLE, title.b.getText());
		}
	}
}
