// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {
    ItemStack getItemStack();
}
