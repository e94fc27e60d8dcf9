/*
 * Integration tests load the compiled plug-in into a test server and drive it as players would:
 * joining, quitting, typing commands, using hotbar slots and clicking menu slots. Each test gets a
 * new server over an empty temporary folder. Calling start() again builds another server over the
 * same folder, which acts as a restart because what the plug-in wrote there is read back. Time
 * passes only through the scheduler's tick(), so delayed effects are checked at exact tick counts:
 * the first-join teleport, the menus filling in and the gadget cooldowns.
 */
package Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Lobby loaded through its plugin.yml into the stand-in server, with players acting as on a real one. */
class LobbyTest {
	@TempDir
	File folder;
	CraftServer server;

	@BeforeEach
	void start() throws Exception {
		// The server log goes into a buffer that is never read. The constructor also makes this
		// server the one that Bukkit's static methods use.
		server = new CraftServer(folder, new PrintStream(new ByteArrayOutputStream()));
		// Loads from target/classes, so the classes and plugin.yml must be compiled first. The
		// plugin.yml name sets the data folder, plugins/Lobby.
		server.loadPlugin(new File("target/classes"));
	}

	/**
	 * The test server has only world, world_nether and world_the_end. Any other name gives a null
	 * world, and assertAt then fails on it.
	 */
	private Location at(String world, double x, double y, double z, float yaw, float pitch) {
		return new Location(server.getWorld(world), x, y, z, yaw, pitch);
	}

	private static void assertItem(ItemStack item, Material type, String name) {
		assertEquals(type, item.getType());
		assertEquals(name, item.getItemMeta().getDisplayName());
	}

	/**
	 * Compares printed forms, which hold world name, x, y, z, yaw and pitch, so place and facing
	 * must both match exactly.
	 */
	private static void assertAt(Location expected, Location actual) {
		assertEquals(expected.toString(), actual.toString());
	}

	/**
	 * With no menu open, this is the player's own crafting view, whose name is container.crafting.
	 */
	private static Inventory menu(CraftPlayer player) {
		return player.getOpenInventory().getTopInventory();
	}

	// Join, quit and the server list

	@Test
	void joinGivesHotbarTitleAndNoBroadcast() {
		// Bob joins before Alice, so his empty message list shows that no join text was broadcast
		// for her.
		CraftPlayer bob = server.join("Bob");
		CraftPlayer alice = server.join("Alice");
		assertEquals("§6Willkommen", alice.getTitle());
		assertEquals("§7auf der Lobby, §eAlice", alice.getSubtitle());
		assertItem(alice.getInventory().getItem(0), Material.COMPASS, "§6Teleporter §7(Rechtsklick)");
		assertItem(alice.getInventory().getItem(2), Material.BLAZE_ROD, "§cSpieler-Verstecken §7(Rechtsklick)");
		assertItem(alice.getInventory().getItem(6), Material.CHEST, "§aGadgets §7(Rechtsklick)");
		assertItem(alice.getInventory().getItem(8), Material.BARRIER, "§cKein Gadget ausgewählt");
		assertEquals(Collections.emptyList(), bob.getMessages());

		// Damage, hunger and a foreign item in slot 4, then a rejoin: health and food come back
		// full and slot 4 is cleared.
		alice.setHealth(3);
		alice.setFoodLevel(2);
		alice.give(4, Material.STONE, "Mitgebracht");
		server.quit("Alice");
		alice = server.join("Alice");
		assertEquals(20.0, alice.getHealth());
		assertEquals(20, alice.getFoodLevel());
		assertNull(alice.getInventory().getItem(4));
	}

	@Test
	void youtuberGetsTheOtherHotbar() {
		// The lobby.yt layout leaves slots 3 to 5 empty and moves the chest from 6 to 7.
		CraftPlayer yt = server.join("Yt", "lobby.yt");
		Material[] hotbar = { Material.COMPASS, Material.BLAZE_ROD, Material.TNT, null, null, null, Material.EYE_OF_ENDER, Material.CHEST, Material.BARRIER };
		for (int slot = 0; slot < 9; slot++) {
			ItemStack item = yt.getInventory().getItem(slot);
			assertEquals(hotbar[slot], item == null ? null : item.getType(), "slot " + slot);
		}
	}

	@Test
	void onlyTheFirstJoinWarpsToSpawnTenTicksLater() {
		CraftPlayer admin = server.join("Admin", "lobby.setup");
		admin.moveTo(at("world", 100.5, 70, -20.5, 180, 0));
		admin.performCommand("setwarp Spawn");
		CraftPlayer carol = server.join("Carol");
		// After 9 ticks Carol is still at the server's default spawn. Only the 10th tick moves her
		// to the Spawn warp the admin set.
		server.getScheduler().tick(9);
		assertAt(at("world", 0.5, 64, 0.5, 0, 0), carol.getLocation());
		server.getScheduler().tick(1);
		assertAt(at("world", 100.5, 70, -20.5, 180, 0), carol.getLocation());

		carol.moveTo(at("world", 5, 64, 5, 0, 0));
		server.quit("Carol");
		// The server keeps one player object per name, so carol still refers to her. Since she has
		// played before, 20 ticks pass without a teleport.
		server.join("Carol");
		server.getScheduler().tick(20);
		assertAt(at("world", 5, 64, 5, 0, 0), carol.getLocation());
	}

	@Test
	void quitIsNotBroadcast() {
		server.join("Alice");
		CraftPlayer bob = server.join("Bob");
		server.quit("Alice");
		assertEquals(Collections.emptyList(), bob.getMessages());
	}

	@Test
	void serverListFollowsTheConfigAfterARestart() throws Exception {
		// With the default config the entry shows the prefix plus the greeting and a maximum of
		// 100, replacing the server's own values.
		ServerListPingEvent ping = server.ping();
		assertEquals(Main.prefix + "§7Willkommen auf dem Server!", ping.getMotd());
		assertEquals(100, ping.getMaxPlayers());

		Path config = new File(folder, "plugins/Lobby/config.yml").toPath();
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		// The replacements must match the saved default text exactly, or nothing changes. After
		// the restart they show that %prefix% expands to Main.prefix and & codes become § codes.
		text = text.replace("'%prefix%&7Willkommen auf dem Server!'", "'&aNeu %prefix%'").replace("MaxPlayers: 100", "MaxPlayers: 7");
		Files.write(config, text.getBytes(StandardCharsets.UTF_8));
		start();
		ping = server.ping();
		assertEquals("§aNeu " + Main.prefix, ping.getMotd());
		assertEquals(7, ping.getMaxPlayers());
	}

	// /setwarp and /warp

	@Test
	void setwarpIsKeptAndWarpRestoresPlaceAndFacing() throws Exception {
		CraftPlayer admin = server.join("Admin", "lobby.setup");
		admin.moveTo(at("world_nether", 10.5, 70, -3.25, 90.7f, 12.3f));
		// set reaches setwarp as an alias declared in plugin.yml. Main gives an executor only to
		// setwarp and warp, and a command without one answers nothing.
		admin.performCommand("set Arena");
		assertEquals(Main.prefix + "§7Du hast den Warp §cArena §7gesetzt", admin.getMessages().get(0));
		assertEquals(Arrays.asList(Sound.ANVIL_USE), admin.getSounds());

		// After the restart, the warp, with its fractional nether coordinates and facing, must
		// come from what the first server saved.
		start();
		CraftPlayer bob = server.join("Bob");
		bob.performCommand("warp Arena");
		assertAt(at("world_nether", 10.5, 70, -3.25, 90.7f, 12.3f), bob.getLocation());
	}

	@Test
	void commandsRefuseWithoutPermissionOrWithWrongArguments() {
		CraftPlayer bob = server.join("Bob");
		CraftPlayer admin = server.join("Admin", "lobby.setup");
		bob.performCommand("setwarp Arena");
		admin.performCommand("setwarp");
		admin.performCommand("setwarp a b");
		bob.performCommand("warp Arena");
		bob.performCommand("warp");
		// Bob gets only the no-permission text for setwarp. warp answers an unknown name and a
		// missing name differently.
		assertEquals(Arrays.asList(Main.noperm, Main.prefix + "§7Der Warp §cArena §7existiert nicht", Main.prefix + "§7Bitte benutze §c/warp <Warp-Name>"),
				bob.getMessages());
		// A missing argument and an extra argument both get the same usage hint.
		assertEquals(Arrays.asList(Main.prefix + "§7Bitte nutze §c/set <Name>", Main.prefix + "§7Bitte nutze §c/set <Name>"), admin.getMessages());
	}

	// The menus

	@Test
	void compassMenuFillsInColourAndWarpsOnClick() {
		CraftPlayer admin = server.join("Admin", "lobby.setup");
		admin.moveTo(at("world", 40, 65, 40, 0, 0));
		admin.performCommand("setwarp Warp1");
		CraftPlayer bob = server.join("Bob");
		bob.moveTo(at("world", 1, 64, 1, 0, 0));
		bob.use(0);
		Inventory menu = menu(bob);
		assertEquals("§cNavigation", menu.getName());
		assertEquals(45, menu.getSize());
		// The menu fills in steps: glass panes after 1 tick, warp items by tick 6, and the centre
		// Spawn star with the level-up sound only at tick 7.
		server.getScheduler().tick(1);
		assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(0).getType());
		assertNull(menu.getItem(3));
		server.getScheduler().tick(5);
		assertItem(menu.getItem(3), Material.GRASS, "§aWarp 1");
		assertEquals(Arrays.asList("§7Teleportiere dich zu Warp 1"), menu.getItem(3).getItemMeta().getLore());
		// Items for warps 5 and 8 are present although only Warp1 was set.
		assertEquals(Arrays.asList("§7Teleportiere dich zu Warp 5"), menu.getItem(15).getItemMeta().getLore());
		assertEquals(Arrays.asList("§7Teleportiere dich zu Warp 8"), menu.getItem(29).getItemMeta().getLore());
		assertNull(menu.getItem(22));
		assertFalse(bob.getSounds().contains(Sound.LEVEL_UP));
		server.getScheduler().tick(1);
		assertItem(menu.getItem(22), Material.NETHER_STAR, "§6Spawn");
		assertTrue(bob.getSounds().contains(Sound.LEVEL_UP));

		// A glass pane leaves Bob in place. Slot 3 takes him to where the admin set Warp1, with
		// the teleport sound.
		assertTrue(bob.click(0));
		assertAt(at("world", 1, 64, 1, 0, 0), bob.getLocation());
		assertTrue(bob.click(3));
		assertAt(at("world", 40, 65, 40, 0, 0), bob.getLocation());
		assertTrue(bob.getSounds().contains(Sound.ENDERMAN_TELEPORT));
	}

	@Test
	void playerHiderShowsAllNoneOrOnlyYoutubers() {
		CraftPlayer yt = server.join("Yt", "lobby.yt");
		CraftPlayer bob = server.join("Bob");
		CraftPlayer chooser = server.join("Chooser", "lobby.yt");
		chooser.use(1);
		assertEquals("§cSpieler-Verstecken", menu(chooser).getName());
		server.getScheduler().tick(6);
		ItemStack youtubers = menu(chooser).getItem(13);
		assertItem(youtubers, Material.INK_SACK, "§5YouTuber §7& §cTeammitglieder");
		// Durability carries the item's data value, 5 here.
		assertEquals(5, youtubers.getDurability());
		assertTrue(chooser.click(13));
		assertEquals(Main.prefix + "§7Du siehst nun nur §5YouTuber §7& §cTeammitglieder", chooser.getMessages().get(0));
		assertTrue(chooser.canSee(yt));
		assertFalse(chooser.canSee(bob));
		assertEquals("container.crafting", menu(chooser).getName());

		chooser.use(1);
		server.getScheduler().tick(6);
		// Slot 15 hides everyone, YouTubers included, and slot 11 later shows all again.
		assertTrue(chooser.click(15));
		assertFalse(chooser.canSee(yt));
		assertFalse(chooser.canSee(bob));

		chooser.use(1);
		server.getScheduler().tick(6);
		assertTrue(chooser.click(11));
		assertTrue(chooser.canSee(yt));
		assertTrue(chooser.canSee(bob));
	}

	@Test
	void flightFeatherLaunchesAlongTheFacingWithCooldown() {
		CraftPlayer bob = server.join("Bob");
		bob.use(6);
		assertEquals("§aGadgets", menu(bob).getName());
		server.getScheduler().tick(6);
		assertEquals(Material.ENDER_PEARL, menu(bob).getItem(11).getType());
		assertItem(menu(bob).getItem(13), Material.BARRIER, "§c§lGadget entfernen");
		assertTrue(bob.click(15));
		assertEquals("container.crafting", menu(bob).getName());
		assertItem(bob.getInventory().getItem(8), Material.FEATHER, "§3Flugfeder");

		// Yaw -90 points along +x: -cos(0)·sin(-90°) = 1 and cos(0)·cos(-90°) = 0. The expected
		// velocity (2.8, 1.5, 0) is that direction times 2.8 with y at 1.5.
		bob.moveTo(at("world", 0, 64, 0, -90, 0));
		bob.use(8);
		assertEquals(2.8, bob.getVelocity().getX(), 1e-9);
		assertEquals(1.5, bob.getVelocity().getY(), 1e-9);
		assertEquals(0, bob.getVelocity().getZ(), 1e-9);
		assertEquals(-999.0f, bob.getFallDistance());
		assertTrue(bob.getSounds().containsAll(Arrays.asList(Sound.ENDERMAN_TELEPORT, Sound.LEVEL_UP)));
		// The barrier replaces the feather one tick after use, is still there at tick 79 and gives
		// way at tick 80.
		server.getScheduler().tick(1);
		assertItem(bob.getInventory().getItem(8), Material.BARRIER, "§cWarte bis die §3Flugfeder §cwieder verfügbar ist!");
		server.getScheduler().tick(78);
		assertEquals(Material.BARRIER, bob.getInventory().getItem(8).getType());
		server.getScheduler().tick(1);
		assertItem(bob.getInventory().getItem(8), Material.FEATHER, "§3Flugfeder");
	}

	@Test
	void enderPearlCoolsDownAndTheBarrierRemovesTheGadget() {
		CraftPlayer bob = server.join("Bob");
		bob.use(6);
		server.getScheduler().tick(6);
		bob.click(11);
		assertItem(bob.getInventory().getItem(8), Material.ENDER_PEARL, "§3Enderperle");
		bob.use(8);
		server.getScheduler().tick(1);
		assertItem(bob.getInventory().getItem(8), Material.BARRIER, "§cWarte bis die §3Enderperle §cwieder verfügbar ist!");
		// The pearl has the same cooldown: barrier at tick 1, the pearl back by tick 80.
		server.getScheduler().tick(79);
		assertItem(bob.getInventory().getItem(8), Material.ENDER_PEARL, "§3Enderperle");

		bob.use(6);
		server.getScheduler().tick(6);
		bob.click(13);
		assertItem(bob.getInventory().getItem(8), Material.BARRIER, "§cKein Gadget ausgewählt");
	}

	@Test
	void nickItemRunsVh() {
		CraftPlayer bob = server.join("Bob");
		// Two stars differ only in display name, and only the exact nick name acts. Using it makes
		// Bob run a command this server does not know, so he gets the unknown-command reply.
		bob.give(4, Material.NETHER_STAR, "§eNick §7(Rechtsklick)");
		bob.give(5, Material.NETHER_STAR, "§eAnders");
		bob.use(5);
		assertEquals(Collections.emptyList(), bob.getMessages());
		bob.use(4);
		assertEquals(Arrays.asList("Unknown command. Type \"/help\" for help."), bob.getMessages());
	}
}
