// Bukkit stand-in
package org.bukkit.attribute;

public enum Attribute { GENERIC_ATTACK_SPEED }
