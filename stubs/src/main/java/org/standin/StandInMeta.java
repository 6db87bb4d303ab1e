// Part of the stand-in for a Bukkit server: the host's side, which a real server would provide.
package org.standin;

import org.bukkit.inventory.meta.ItemMeta;

/** The meta of an item stack; ItemStack hands out and takes copies of it. */
public class StandInMeta implements ItemMeta {
    private String displayName;
    private boolean unbreakable;

    public StandInMeta() {
    }

    public StandInMeta(ItemMeta from) {
        displayName = from.getDisplayName();
        unbreakable = from.isUnbreakable();
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public boolean isUnbreakable() {
        return unbreakable;
    }

    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }
}
