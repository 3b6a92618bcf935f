// Stand-in for the Bukkit API.
package org.bukkit;

public class World {

	private final String name;
	private final Location spawn;

	/**
	 * Bukkit's World is an interface with no constructor.
	 */
	public World(String name, double x, double y, double z) {
		this.name = name;
		spawn = new Location(this, x, y, z);
	}

	public String getName() { return name; }
	public Location getSpawnLocation() { return spawn; }

}
