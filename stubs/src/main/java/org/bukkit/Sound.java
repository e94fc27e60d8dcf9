// Stand-in for the Spigot 1.8.8 server (not the real Bukkit API): the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	ANVIL_USE, ENDERMAN_TELEPORT, LEVEL_UP, NOTE_BASS
}
