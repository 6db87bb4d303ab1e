// Part of the stand-in for a Bukkit server: the host's side, which a real server would provide.
package org.standin;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/** An item stack lying in a world. */
public class StandInItem extends StandInEntity implements Item {
    private final ItemStack stack;

    public StandInItem(Location location, ItemStack stack) {
        super(EntityType.DROPPED_ITEM, location);
        this.stack = stack;
    }

    public ItemStack getItemStack() {
        return stack;
    }
}
