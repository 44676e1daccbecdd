// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name; private final Set<String> permissions;
    private Location location = new Location(new World("world"), 0, 64, 0, 0, 0);
    public Player(String name, Set<String> permissions) { this.name = name; this.permissions = permissions; }
    public String getDisplayName() { return name; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    /**
     * Returns nothing here; Bukkit's teleport returns whether it succeeded.
     */
    public void teleport(Location to) { System.out.println("[" + name + " is at " + (location = to) + "]"); }
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
}
