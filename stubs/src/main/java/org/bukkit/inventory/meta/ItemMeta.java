// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit.inventory.meta;

public interface ItemMeta {
    String getDisplayName();

    void setDisplayName(String name);

    boolean isUnbreakable();

    void setUnbreakable(boolean unbreakable);
}
