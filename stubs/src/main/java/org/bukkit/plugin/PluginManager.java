// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Command getCommand(String name) { return commands.get(name); }
	/**
	 * The plug-in argument is ignored here, so handlers are not tied to the plug-in that
	 * registered them.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	// Enables the plug-in whose plugin.yml is on the class path, its data folder in pluginsFolder.
	public void enable(File pluginsFolder) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		Map<String, Object> yaml = description.yaml;
		for (Object name : ((Map<?, ?>) yaml.get("commands")).keySet()) commands.put((String) name, new Command());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yaml.get("main")).newInstance();
		plugin.init(description, new File(pluginsFolder, (String) yaml.get("name")));
		plugin.onEnable();
	}

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) for (Method method : listener.getClass().getMethods()) {
			// Handlers run in registration and getMethods order, without the priorities or
			// ignoreCancelled setting that Bukkit applies.
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
		}
	}

}
