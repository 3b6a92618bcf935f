// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Server {

	private final World[] worlds;
	private final Player player;
	private final PluginManager pluginManager = new PluginManager();

	public Server(Player player, World... worlds) {
		this.player = player;
		this.worlds = worlds;
	}

	public World getWorld(String name) {
		for (World world : worlds) if (world.getName().equals(name)) return world;
		return null;
	}

	public Collection<Player> getOnlinePlayers() { return Collections.singletonList(player); }
	/**
	 * The holder argument is ignored here, whereas Bukkit keeps it on the inventory and returns it
	 * from getHolder.
	 */
	public Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
	public PluginManager getPluginManager() { return pluginManager; }

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = pluginManager.getCommand(words[0]);
		if (command == null) return false;
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

}
