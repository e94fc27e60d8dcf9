// Stand-in for the Spigot 1.8.8 server (not real CraftBukkit): a player, who keeps what they see and hear.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.craftbukkit.inventory.CraftInventory;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class CraftPlayer implements Player {
	private final CraftServer server;
	private final String name;
	private final EntityPlayer handle = new EntityPlayer(this);
	private final CraftInventory.Player inventory = new CraftInventory.Player();
	private final Inventory crafting = new CraftInventory(5, "container.crafting");
	private final Set<String> permissions = new HashSet<String>();
	private final Set<Player> hidden = new HashSet<Player>();
	private final List<String> messages = new ArrayList<String>();
	private final List<Sound> sounds = new ArrayList<Sound>();
	private Location location;
	private InventoryView view;
	private boolean playedBefore;
	private double health = 20, maxHealth = 20;
	private int foodLevel = 20;
	private Vector velocity = new Vector(0, 0, 0);
	private float fallDistance;
	private String title, subtitle;

	public CraftPlayer(CraftServer server, String name, Location location) {
		this.server = server;
		this.name = name;
		moveTo(location);
	}

	private void show(String what) {
		server.print("[" + name + "] " + what);
	}

	@Override
	public String getName() {
		return name;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public CraftInventory.Player getInventory() {
		return inventory;
	}

	private InventoryView viewOf(final Inventory top) {
		return new InventoryView() {
			@Override
			public Inventory getTopInventory() {
				return top;
			}

			@Override
			public Inventory getBottomInventory() {
				return inventory;
			}

			@Override
			public HumanEntity getPlayer() {
				return CraftPlayer.this;
			}
		};
	}

	@Override
	public InventoryView openInventory(Inventory top) {
		view = viewOf(top);
		show("opens " + top.getName() + " (" + top.getSize() + " slots)");
		return view;
	}

	@Override
	public void closeInventory() {
		// No InventoryCloseEvent reaches listeners here, unlike the real server.
		if (view != null) {
			show("closes " + view.getTopInventory().getName());
		}
		view = null;
	}

	/** The open view; with nothing open, the player's own inventory under the crafting grid. */
	public InventoryView getOpenInventory() {
		return view != null ? view : viewOf(crafting);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		show("message: " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only the exact names handed to joined count here, while the real server also grants
		// permissions through operator status and the defaults that plug-ins declare.
		return permissions.contains(permission);
	}

	@Override
	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	/** Called by the server at each join, with the permissions the player holds. */
	public void joined(String... permissions) {
		this.permissions.clear();
		this.permissions.addAll(Arrays.asList(permissions));
		moveTo(location);
	}

	public void setPlayedBefore() {
		playedBefore = true;
	}

	@Override
	public boolean performCommand(String command) {
		show("types /" + command);
		return server.dispatchCommand(this, command);
	}

	@Override
	public void setMaxHealth(double health) {
		// Any value is stored and the current health is left as it is, whereas the real server
		// rejects a maximum of zero or less and lowers the health to fit.
		maxHealth = health;
	}

	@Override
	public void setHealth(double health) {
		// Stored unchecked, while the real server throws IllegalArgumentException for health below
		// zero or above the maximum.
		this.health = health;
	}

	public double getHealth() {
		return health;
	}

	@Override
	public void setFoodLevel(int level) {
		foodLevel = level;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	/** Walks there: the chunk there is loaded. */
	public void moveTo(Location to) {
		location = to.clone();
		((CraftWorld) to.getWorld()).getChunkAt(to).load();
	}

	@Override
	public boolean teleport(Location to) {
		// No teleport event is fired and the result is always true, while on the real server a
		// listener can cancel the teleport and make it return false.
		moveTo(to);
		show("teleported to " + location);
		return true;
	}

	@Override
	public void playSound(Location at, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		show("hears " + sound);
	}

	public List<Sound> getSounds() {
		return sounds;
	}

	@Override
	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	@Override
	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	@Override
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		show("is pushed with velocity " + velocity);
	}

	public Vector getVelocity() {
		return velocity;
	}

	@Override
	public void setFallDistance(float distance) {
		fallDistance = distance;
	}

	public float getFallDistance() {
		return fallDistance;
	}

	/** What the client shows for a title packet. */
	public void showTitle(boolean isSubtitle, String text) {
		if (isSubtitle) {
			subtitle = text;
		} else {
			title = text;
		}
		show((isSubtitle ? "subtitle: " : "title: ") + text);
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	/** Holds hotbar slot and right-clicks the air. */
	public void use(int slot) {
		ItemStack item = inventory.getItem(slot);
		show("right-clicks with " + item);
		server.getPluginManager().callEvent(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR, item));
	}

	/** Clicks a raw slot of the open view; true when a listener cancelled the click. */
	public boolean click(int rawSlot) {
		boolean cancelled = server.getPluginManager().callEvent(new InventoryClickEvent(getOpenInventory(), rawSlot)).isCancelled();
		show("clicks slot " + rawSlot + ": " + (cancelled ? "cancelled" : "not cancelled"));
		return cancelled;
	}

	/** Puts a named item in a hotbar slot, as another plug-in or /give would. */
	public void give(int slot, Material material, String displayName) {
		ItemStack item = new ItemStack(material, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		item.setItemMeta(meta);
		inventory.setItem(slot, item);
	}

	public void look() {
		show("at " + location + ", health " + health + "/" + maxHealth + ", food " + foodLevel);
		show("title " + title + " | subtitle " + subtitle);
		show("hotbar " + inventory.describe(9));
		if (view != null) {
			Inventory top = view.getTopInventory();
			show("open " + top.getName() + " " + ((CraftInventory) top).describe(top.getSize()));
		}
		List<String> sees = new ArrayList<String>();
		for (Player other : server.getOnlinePlayers()) {
			if (other != this && canSee(other)) {
				sees.add(other.getName());
			}
		}
		show("sees " + sees);
	}
}
