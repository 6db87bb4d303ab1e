// Part of the stand-in for a Bukkit server: the host's side, which a real server would provide.
package org.standin;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer extends StandInEntity implements Player {
    private ItemStack itemInHand;

    public StandInPlayer(Location location, ItemStack itemInHand) {
        super(EntityType.PLAYER, location);
        this.itemInHand = itemInHand;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item;
    }
}
