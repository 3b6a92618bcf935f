// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

	private String displayName;

	public boolean hasDisplayName() { return displayName != null; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	/**
	 * Lore is discarded here, whereas Bukkit stores it on the meta.
	 */
	public void setLore(List<String> lore) {}

}
