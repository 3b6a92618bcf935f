package me.TalnoNix.compassnavigator;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main class. Holds the plug-in and its description for the other classes, and registers
 * the /cn executor and the listeners.
 */
public class CompassNavigator extends JavaPlugin {
	
	public static CompassNavigator plugin;
	public static PluginDescriptionFile pdfFile;
	
	@Override
	public void onEnable() {
		
		plugin = this;
		pdfFile = getDescription();
		
		saveDefaultConfig();
		
		// Commands reads the config when it is built, so this comes after plugin is set.
		getCommand("cn").setExecutor(new Commands());
		
		getServer().getPluginManager().registerEvents(new ItemInteract(), this);
		getServer().getPluginManager().registerEvents(new InventoryClick(), this);
		
	}
	
}
