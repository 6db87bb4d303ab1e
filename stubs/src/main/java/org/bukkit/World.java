// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {
    void playSound(Location location, Sound sound, float volume, float pitch);

    Item dropItem(Location location, ItemStack item);
}
