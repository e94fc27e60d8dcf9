// Stand-in for the Spigot 1.8.8 server (not real Minecraft server code): a packet sent to a client.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
