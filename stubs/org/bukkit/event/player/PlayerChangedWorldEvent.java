// Bukkit stand-in
package org.bukkit.event.player;

public class PlayerChangedWorldEvent extends org.bukkit.event.Event
{}
