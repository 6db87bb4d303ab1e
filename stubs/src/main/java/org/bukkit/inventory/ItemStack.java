// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.standin.StandInMeta;

public class ItemStack {
    private final Material type;
    private short durability;
    private ItemMeta meta = new StandInMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public ItemMeta getItemMeta() {
        return new StandInMeta(meta);
    }

    /**
     * Always true here, while Bukkit returns false when the meta does not fit the item.
     */
    public boolean setItemMeta(ItemMeta meta) {
        this.meta = new StandInMeta(meta);
        return true;
    }
}
