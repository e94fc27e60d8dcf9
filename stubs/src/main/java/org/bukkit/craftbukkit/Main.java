// Stand-in for the Spigot 1.8.8 server (not real CraftBukkit): the console start, one line of input at a time.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;

public class Main {
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		CraftServer server = new CraftServer(new File("."), out);
		// The first argument names the one plug-in file to load, unlike the real server's start,
		// which parses command-line options and loads every plug-in from the plugins folder.
		server.loadPlugin(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] w = line.trim().split(" +");
			out.println("> " + line.trim());
			try {
				switch (w[0]) {
				case "join":
					server.join(w[1], Arrays.copyOfRange(w, 2, w.length));
					break;
				case "quit":
					server.quit(w[1]);
					break;
				case "cmd":
					server.getPlayer(w[1]).performCommand(String.join(" ", Arrays.copyOfRange(w, 2, w.length)));
					break;
				case "move":
					server.getPlayer(w[1]).moveTo(new Location(server.getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
							Double.parseDouble(w[5]), Float.parseFloat(w[6]), Float.parseFloat(w[7])));
					break;
				case "use":
					server.getPlayer(w[1]).use(Integer.parseInt(w[2]));
					break;
				case "click":
					server.getPlayer(w[1]).click(Integer.parseInt(w[2]));
					break;
				case "give":
					server.getPlayer(w[1]).give(Integer.parseInt(w[2]), Material.getMaterial(w[3]), String.join(" ", Arrays.copyOfRange(w, 4, w.length)));
					break;
				case "wait":
					server.getScheduler().tick(Long.parseLong(w[1]));
					break;
				case "ping":
					server.ping();
					break;
				case "look":
					server.getPlayer(w[1]).look();
					break;
				case "":
					break;
				default:
					out.println("[Server] unknown line: " + line);
				}
			} catch (RuntimeException e) {
				out.println("[Server] cannot do that: " + e);
			}
		}
		server.stop();
	}
}
