package me.TalnoNix.compassnavigator;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Shared chat formatting and sender checks.
 */
public class Utilities {

	/**
	 * Every message starts with a gray [CN] tag. The text is dark gray unless it carries its own
	 * color code.
	 */
	public static String format(String s) {
		
		return ChatColor.GRAY + "[" + ChatColor.BLUE + "CN" + ChatColor.GRAY  + "]" + ChatColor.DARK_GRAY + s;
		
	}
	
	/**
	 * Holds display names, which can differ from login names.
	 */
	public static List<String> listOfAllPlayers() {
		
		List<String> list = new ArrayList<>();
		
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			
			list.add(player.getDisplayName());
			
		}
	
		return list;
		
	}
	
	/**
	 * Checks if the player has permission. If they don't have it, it informs the player
	 * @param p The Player to check if they have permission
	 * @param permission The permission node that is in question
	 * @return True if the player does NOT have the permission, False if they DO have the permission
	 */
	public static boolean noPermission(Player p, String permission) {
		
		if (p.hasPermission(permission)) return false;
		p.sendMessage(Utilities.format(ChatColor.RED + "No Permission!"));
		return true;
		
	}
	
	/**
	 * Same as noPermission, but for any sender, console included.
	 */
	public static boolean noPermissionSender(CommandSender cs, String permission) {
		
		if (cs.hasPermission(permission)) return false;
		cs.sendMessage(Utilities.format(ChatColor.RED + "No Permission!"));
		return true;
		
	}
	
	/**
	 * Returns true, after telling the sender, when the sender is not a player, so callers can stop
	 * at once.
	 */
	public static boolean checkIfConsole(CommandSender cs) {
		
		if (cs instanceof Player) return false;
		cs.sendMessage(Utilities.format(ChatColor.RED + "You must be a player to do this!"));
		return true;
		
	}
	
	/**
	 * Only the material is compared. Name, lore and amount are ignored, so any compass matches a
	 * compass stack.
	 */
	public static boolean hasItem(Player p, ItemStack stack) {
		
		for (ItemStack item : p.getInventory().getContents()) {
			
			// Empty slots are null
			if (item != null && item.getType().equals(stack.getType())) return true;
			
		}
		
		return false;
		
	}
	
}
