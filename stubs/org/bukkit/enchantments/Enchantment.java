// Bukkit stand-in
package org.bukkit.enchantments;

public enum Enchantment
{
	DURABILITY, DAMAGE_ALL;

	/**
	 * Throws on an unknown name, whereas Bukkit returns null.
	 */
	public static Enchantment getByName(String n) { return valueOf(n); }
	public String getName() { return name(); }
}
