// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), DARK_GRAY('8'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }

	/**
	 * Removes the section sign and whatever single character follows it, whereas Bukkit removes it
	 * only before a valid color or format code.
	 */
	public static String stripColor(String text) { return text.replaceAll("\u00a7.", ""); }

}
