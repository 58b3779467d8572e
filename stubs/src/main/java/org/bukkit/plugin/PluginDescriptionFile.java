// Stand-in for Bukkit's description of a plug-in from its plugin.yml: name, version and authors.
package org.bukkit.plugin;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class PluginDescriptionFile {
	private Map<String, Object> yml;
	public PluginDescriptionFile(Map<String, Object> yml) { this.yml = yml; }
	/**
	 * Missing keys give the string "null".
	 */
	public String getName() { return String.valueOf(yml.get("name")); }
	public String getVersion() { return String.valueOf(yml.get("version")); }
	public List<String> getAuthors() { return (List<String>) yml.get("authors"); }
}
