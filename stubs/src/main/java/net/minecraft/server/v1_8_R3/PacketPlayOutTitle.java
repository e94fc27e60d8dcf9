// Stand-in for the Spigot 1.8.8 server (not real Minecraft server code): the packet that shows a title or a subtitle.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {
	/**
	 * Only two actions here; the server's enum also has TIMES, CLEAR and RESET.
	 */
	public enum EnumTitleAction {
		TITLE, SUBTITLE
	}

	final EnumTitleAction a;
	final IChatBaseComponent b;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		this.a = action;
		this.b = text;
	}
}
