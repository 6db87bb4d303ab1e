// Part of the stand-in for a Bukkit server: the host's side, which a real server would provide.
package org.standin;

import org.bukkit.Location;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.EntityType;

public class StandInChicken extends StandInEntity implements Chicken {
    private final boolean adult;

    public StandInChicken(Location location, boolean adult) {
        super(EntityType.CHICKEN, location);
        this.adult = adult;
    }

    public boolean isAdult() {
        return adult;
    }
}
