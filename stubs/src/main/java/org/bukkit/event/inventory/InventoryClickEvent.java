// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private final Player whoClicked;
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Inventory getInventory() { return inventory; }
	public Player getWhoClicked() { return whoClicked; }
	// Slots past the inventory's are the player's own.
	public ItemStack getCurrentItem() { return slot < inventory.getSize() ? inventory.getItem(slot) : whoClicked.getInventory().getItem(slot - inventory.getSize()); }
	/**
	 * Does nothing here, whereas in Bukkit a cancelled click leaves the clicked item in place.
	 */
	public void setCancelled(boolean cancelled) {}

}
