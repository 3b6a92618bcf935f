// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in) { yaml = new Yaml().load(in); }

	public String getVersion() { return String.valueOf(yaml.get("version")); }
	/**
	 * Reads only the author key, whereas Bukkit also adds the names from an authors list.
	 */
	public List<String> getAuthors() { return Collections.singletonList((String) yaml.get("author")); }

}
