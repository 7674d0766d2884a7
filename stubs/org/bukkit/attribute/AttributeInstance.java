// Bukkit stand-in
package org.bukkit.attribute;

public class AttributeInstance
{
	public double baseValue = 4;

	public void setBaseValue(double v) { baseValue = v; }
}
