// Bukkit stand-in
package org.bukkit.event.world;

public class WorldSaveEvent extends org.bukkit.event.Event
{}
