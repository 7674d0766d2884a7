// Bukkit stand-in
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration
{
	public Map<String, Object> values = new HashMap<>(), defaults = new HashMap<>();
	public boolean copyDefaults;

	public FileConfiguration options() { return this; }
	/**
	 * Ignores the header, unlike Bukkit.
	 */
	public void header(String h) {}
	public void copyDefaults(boolean c) { copyDefaults = c; }
	public void addDefault(String p, Object v) { defaults.put(p, v); }
	public void set(String p, Object v) { values.put(p, v); }
	public String getString(String p) { return Objects.toString(values.getOrDefault(p, defaults.get(p)), null); }
}
