// Stand-in for the Spigot 1.8.8 server (not real CraftBukkit): worlds, players, commands and one plug-in, with no network.
package org.bukkit.craftbukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server {
	private final File folder;
	private final PrintStream out;
	private final Map<String, CraftWorld> worlds = new LinkedHashMap<String, CraftWorld>();
	private final Map<String, CraftPlayer> known = new HashMap<String, CraftPlayer>();
	private final List<CraftPlayer> online = new ArrayList<CraftPlayer>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final CraftPluginManager pluginManager = new CraftPluginManager();
	private final CraftScheduler scheduler = new CraftScheduler();

	/** A server whose plug-ins keep their data under folder/plugins. */
	public CraftServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		for (String name : new String[] { "world", "world_nether", "world_the_end" }) {
			worlds.put(name, new CraftWorld(name));
		}
		// This replaces any earlier server, which lets start() run twice. Bukkit instead throws
		// when a server is already set.
		Bukkit.setServer(this);
	}

	public void print(String line) {
		out.println(line);
	}

	/** Loads a plug-in from its jar or classes folder through its plugin.yml, registers its commands and enables it. */
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = description.get("name").toString();
		Map<String, PluginCommand> own = new HashMap<String, PluginCommand>();
		Object declared = description.get("commands");
		if (declared instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) declared).entrySet()) {
				PluginCommand command = new PluginCommand(entry.getKey().toString());
				own.put(command.getName(), command);
				commands.put(command.getName().toLowerCase(), command);
				Object aliases = entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get("aliases") : null;
				for (Object alias : aliases instanceof List ? (List<?>) aliases : aliases == null ? Collections.emptyList() : Arrays.asList(aliases)) {
					commands.put(alias.toString().toLowerCase(), command);
				}
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main").toString(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins" + File.separator + name), loader, own);
		plugins.add(plugin);
		plugin.onEnable();
		print("[Server] enabled " + name + " " + description.get("version"));
		return plugin;
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
		print("[Server] stopped");
	}

	/** A player joins holding these permissions; after the first join, hasPlayedBefore() is true. */
	public CraftPlayer join(String name, String... permissions) {
		CraftPlayer player = known.get(name);
		if (player == null) {
			player = new CraftPlayer(this, name, new Location(worlds.get("world"), 0.5, 64, 0.5, 0, 0));
			known.put(name, player);
		}
		player.joined(permissions);
		online.add(player);
		broadcast(pluginManager.callEvent(new PlayerJoinEvent(player, "§e" + name + " joined the game.")).getJoinMessage());
		player.setPlayedBefore();
		return player;
	}

	public void quit(String name) {
		CraftPlayer player = getPlayer(name);
		String message = pluginManager.callEvent(new PlayerQuitEvent(player, "§e" + name + " left the game.")).getQuitMessage();
		player.closeInventory();
		online.remove(player);
		broadcast(message);
	}

	private void broadcast(String message) {
		if (message != null) {
			for (CraftPlayer player : online) {
				player.sendMessage(message);
			}
		}
	}

	public CraftPlayer getPlayer(String name) {
		for (CraftPlayer player : online) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		// An offline name throws here. Bukkit's getPlayer returns null instead, and it also
		// matches by name prefix.
		throw new IllegalArgumentException(name + " is not online");
	}

	/** A client asks for the server list entry. */
	public ServerListPingEvent ping() {
		// The MOTD text and the maximum of 20 are fixed here, unlike a real server, which starts
		// the event from its configured values.
		ServerListPingEvent event = pluginManager.callEvent(new ServerListPingEvent("A Minecraft Server", online.size(), 20));
		print("[Server] list entry: " + event.getMotd() + " (" + event.getNumPlayers() + "/" + event.getMaxPlayers() + ")");
		return event;
	}

	/** Runs "name args..." by command name or alias; an unknown command gets the server's answer. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	@Override
	public World getWorld(String name) {
		return worlds.get(name);
	}

	@Override
	public CraftPluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public CraftScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is dropped here. In Bukkit the inventory's getHolder() returns it.
		return new CraftInventory(size, title);
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableList(new ArrayList<CraftPlayer>(online));
	}
}
