/*
 * Opens a city menu when a player right-clicks while holding a compass whose display name contains
 * "CompassNav". Each stored city becomes a map named "name: distance" in an inventory titled green
 * "Cities" and sized by "Inventory Size". The click listener matches that title, that size and the
 * text before the colon to aim the compass.
 */
package me.TalnoNix.compassnavigator;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemInteract implements Listener {
	
	@EventHandler
	public void onItemClick(PlayerInteractEvent e) {
		
		FileConfiguration config = CompassNavigator.plugin.getConfig(); 
		
		final Player p = e.getPlayer();
		
		if (!(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK))) return;
		
		if (p.getItemInHand().getType() != Material.COMPASS) return;
		
		// A plain compass has no display name
		if (!p.getItemInHand().getItemMeta().hasDisplayName()) return;
		
		if (!p.getItemInHand().getItemMeta().getDisplayName().contains("CompassNav")) return;
		
		final Inventory inv = Bukkit.getServer().createInventory(null, config.getInt("Inventory Size"), ChatColor.GREEN + "Cities");
		
		List<String> cities = config.getStringList("Cities");
		
		// With no cities the compass points at world spawn, and the empty menu still opens below.
		if (cities.isEmpty()) {
			
			p.setCompassTarget(p.getWorld().getSpawnLocation());
			
		}
		
		for (String city : cities) {
			
			// If the stored world is not loaded this gives null, which never equals the player's
			// world, so the item reads "in another world".
			World world = Bukkit.getServer().getWorld(config.getString(city + ".World"));
			double x = config.getDouble(city + ".X");
			double y = config.getDouble(city + ".Y");
			double z = config.getDouble(city + ".Z");
			
			Location loc = new Location(world, x, y, z);
			
			// Cut to whole blocks, e.g. 12.9 shows as 12. A city in another world has none.
			String distance = world == p.getWorld() ? (int) p.getLocation().distance(loc) + "m away" : "in another world";
			
			ItemStack item = new ItemStack(Material.MAP);
			ItemMeta im = item.getItemMeta();
			im.setDisplayName(city + ": " + distance);
			item.setItemMeta(im);
			
			// Cities beyond the menu's slot count do not fit and are left out.
			inv.addItem(item);
			
		}
		
		p.openInventory(inv);
		
	}
	
}
