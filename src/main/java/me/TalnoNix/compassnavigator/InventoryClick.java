package me.TalnoNix.compassnavigator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Points the clicker's compass at the city whose map was clicked in the Cities menu, then closes
 * the menu.
 */
public class InventoryClick implements Listener {
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		
		FileConfiguration config = CompassNavigator.plugin.getConfig();
		
		// Only the menu built by ItemInteract is handled. Its title and size must both match.
		if (!e.getInventory().getName().equals(ChatColor.GREEN + "Cities")) return;
		
		if (e.getInventory().getSize() != config.getInt("Inventory Size")) return;
		
		if (!(e.getWhoClicked() instanceof Player)) return;
		
		Player p = (Player) e.getWhoClicked();
		
		if (config.getStringList("Cities").isEmpty()) return;
		
		// Clicking an empty slot gives no item or an item without meta or name
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		
		// Map names look like "Farm: 120m away", so the city name is the text before the last
		// colon.
		String city = e.getCurrentItem().getItemMeta().getDisplayName().replaceAll(":[^:]*$", "");
		
		// An item that names no city, such as the compass, is ignored
		if (!config.getStringList("Cities").contains(city)) return;
		
		World world = Bukkit.getServer().getWorld(config.getString(city + ".World"));
		double x = config.getDouble(city + ".X");
		double y = config.getDouble(city + ".Y");
		double z = config.getDouble(city + ".Z");
		
		Location loc = new Location(world, x, y, z);
		
		p.setCompassTarget(loc);
		p.sendMessage(Utilities.format("You have pointed your compass at " + city + "."));
		
		// Cancelling keeps the map from being taken out of the menu.
		e.setCancelled(true);
		p.closeInventory();
		
	}

}
