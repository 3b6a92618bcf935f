// Example host: plays the Minecraft server for this plug-in on the Bukkit stand-in.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;

public class ExampleHost {

	public static void main(String[] args) throws Exception {
		World world = new World("world", 0, 64, 0);
		Player player = new Player("Steve", world.getSpawnLocation(), true);
		// Server and Player are interfaces in Bukkit and cannot be constructed like this.
		Server server = new Server(player, world, new World("world_nether", 0, 64, 0));
		PluginManager plugins = server.getPluginManager();
		Bukkit.setServer(server);
		// Bukkit's PluginManager has no enable(File); it uses loadPlugins, then enablePlugin for
		// each plug-in.
		plugins.enable(new File(args.length > 0 ? args[0] : "plugins"));
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) { System.out.println(ChatColor.stripColor(message)); }
			public boolean hasPermission(String permission) { return true; }
		};

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			CommandSender sender = line.startsWith("/") ? player : words[0].equals("console") ? console : null;
			if (sender != null && !server.dispatchCommand(sender, line.substring(sender == player ? 1 : 8))) System.out.println("Unknown command.");
			if (words[0].equals("tp")) player.teleport(new Location(server.getWorld(words.length > 4 ? words[4] : "world"), Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
			if (words[0].equals("use")) plugins.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
			if (words[0].equals("click") && player.getOpenInventory() != null) plugins.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[1])));
			if (words[0].equals("deop")) player.setOp(false);
		}
	}

}
