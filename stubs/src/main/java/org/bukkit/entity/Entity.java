// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
    Location getLocation();

    World getWorld();

    UUID getUniqueId();

    EntityType getType();

    void setVelocity(Vector velocity);

    Vector getVelocity();
}
