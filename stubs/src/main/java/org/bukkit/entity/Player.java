// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

// Prints what the player would see.
public class Player implements CommandSender {

	private final String name;
	private Location location;
	private boolean op;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory openInventory;

	public Player(String name, Location location, boolean op) {
		this.name = name;
		this.location = location;
		this.op = op;
	}

	public String getDisplayName() { return name; }
	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; }
	public World getWorld() { return location.getWorld(); }
	public Inventory getInventory() { return inventory; }
	public Inventory getOpenInventory() { return openInventory; }
	public void setOp(boolean op) { this.op = op; }
	// An op has every permission, anyone else none.
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println(ChatColor.stripColor(message)); }

	/**
	 * Always slot 0 of the inventory, whereas Bukkit uses the selected hotbar slot.
	 */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		return item != null ? item : new ItemStack(Material.AIR);
	}

	/**
	 * Only prints the target, whereas Bukkit changes where the player's compass points.
	 */
	public void setCompassTarget(Location target) {
		sendMessage("Compass points at " + target.getX() + " " + target.getY() + " " + target.getZ());
	}

	public void openInventory(Inventory menu) {
		openInventory = menu;
		List<String> items = new ArrayList<>();
		for (ItemStack item : menu.getContents()) if (item != null) items.add(item.getItemMeta().getDisplayName());
		sendMessage("Menu " + menu.getName() + ": " + items);
	}

	public void closeInventory() {
		openInventory = null;
		sendMessage("Menu closed");
	}

}
