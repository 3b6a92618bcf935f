/*
 * Handles the /cn command for players: with no arguments it prints help, otherwise the first
 * argument picks one of four actions. "compass" gives the named compass the interact listener
 * looks for, and "list" prints the stored names. "add" and "del" keep the "Cities" list and a
 * World, X, Y, Z section per name in step in the plugin config, saving after each change, and the
 * listeners read those same keys.
 */
package me.TalnoNix.compassnavigator;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Commands implements CommandExecutor {

	/**
	 * Fetched once when the executor is created, and every branch below reads and writes through
	 * this object.
	 */
	FileConfiguration config = CompassNavigator.plugin.getConfig(); 
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		// Console and other non-player senders get an error and stop here, which keeps the cast
		// below valid.
		if (Utilities.checkIfConsole(cs)) return true;
		
		Player p = (Player) cs;
		
		if (args.length == 0) {
			
			p.sendMessage(Utilities.format("Compass Navigator V: " + CompassNavigator.pdfFile.getVersion()));
			p.sendMessage(Utilities.format("Author: " + CompassNavigator.pdfFile.getAuthors()));
			p.sendMessage(Utilities.format("------------------------------------------"));
			p.sendMessage(Utilities.format("/cn add <name>: " + ChatColor.YELLOW + "Adds a CompassNav point"));
			p.sendMessage(Utilities.format("/cn del <name>: " + ChatColor.YELLOW + "Deletes a CompassNav point"));
			p.sendMessage(Utilities.format("/cn compass: " + ChatColor.YELLOW + "Gives a CompassNav compass to the player"));
			p.sendMessage(Utilities.format("/cn list: " + ChatColor.YELLOW + "Lists all the cities"));
			
			return true;
			
		}
		
		List<String> possibleCommands = new ArrayList<>();
		possibleCommands.add("add");
		possibleCommands.add("del");
		possibleCommands.add("compass");
		possibleCommands.add("list");
		
		// This match is case-sensitive, so "/cn LIST" gets the usage message even though the
		// branches below compare ignoring case.
		if (!possibleCommands.contains(args[0])) {
			
			p.sendMessage(Utilities.format(ChatColor.RED + "Use format: /cn <add,del> <name>"));
			return true;
			
		}
		
		if (args[0].equalsIgnoreCase("compass")) {
			
			if (Utilities.noPermission(p, "compassnavigator.compass")) return true;
			
			ItemStack compass = new ItemStack(Material.COMPASS);
			ItemMeta im = compass.getItemMeta();
			// The word "CompassNav" in this name is what the interact listener checks before
			// opening the city menu.
			im.setDisplayName("CompassNav Compass");
			List<String> lore = new ArrayList<>();
			lore.add("Use this compass to find nearby camps");
			im.setLore(lore);
			compass.setItemMeta(im);
			p.getInventory().addItem(compass);
			return true;
			
		}
		
		if (args[0].equalsIgnoreCase("list")) {
			
			if (Utilities.noPermission(p, "compassnavigator.list")) return true;
			
			List<String> cities = config.getStringList("Cities");
			// Prints the list in its bracketed form, e.g. [Farm, Port], or [] when no city is
			// stored.
			p.sendMessage(Utilities.format(cities.toString()));
			return true;
			
		}
		
		// Names are one word, so "/cn add New York" has three arguments and gets the usage
		// message.
		if (args.length != 2) {
			
			p.sendMessage(Utilities.format(ChatColor.RED + "Use format: /cn <add,del> <name>"));
			return true;
			
		}
		
		if (args[0].equalsIgnoreCase("add")) {
			
			if (Utilities.noPermission(p, "compassnavigator.add")) return true;
			
			List<String> cities = config.getStringList("Cities");
			// A name is also refused if it equals any existing top-level config key, e.g.
			// "Cities", so a new section never overwrites another setting.
			if (cities.contains(args[1]) || config.get(args[1]) != null) {
				
				p.sendMessage(Utilities.format(ChatColor.RED + "There is already a city with that name"));
				return true;
				
			}
			
			cities.add(args[1]);
			config.set("Cities", cities);
			
			//Set values
			
			config.set(args[1] + ".World", p.getLocation().getWorld().getName());
			config.set(args[1] + ".X", p.getLocation().getX());
			config.set(args[1] + ".Y", p.getLocation().getY());
			config.set(args[1] + ".Z", p.getLocation().getZ());
			
			CompassNavigator.plugin.saveConfig();
			p.sendMessage(Utilities.format("You have successfully added the city " + ChatColor.YELLOW + args[1] + ChatColor.DARK_GRAY + " as a possible CompassNavigator target!"));
			
			return true;
			
		} else if (args[0].equalsIgnoreCase("del")) {
			
			if (Utilities.noPermission(p, "compassnavigator.del")) return true;
			
			List<String> cities = config.getStringList("Cities");
			if (!cities.contains(args[1])) {
				
				p.sendMessage(Utilities.format(ChatColor.RED + "There is no city by this name"));
				return true;
				
			}
			
			cities.remove(args[1]);
			config.set("Cities", cities);
			// Setting the name to null removes its whole World/X/Y/Z section, not just the list
			// entry.
			config.set(args[1], null);
			CompassNavigator.plugin.saveConfig();
			
			p.sendMessage(Utilities.format("You have successfully removed this city from the list!"));
			
			return true;
			
		}
		
		return true;
		
	}
	
}
