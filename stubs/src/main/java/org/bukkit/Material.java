// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit;

public enum Material {
    AIR, SHEARS, FEATHER, LEATHER, OAK_LOG, SPRUCE_LOG, BIRCH_LOG, JUNGLE_LOG, ACACIA_LOG, DARK_OAK_LOG;

    public short getMaxDurability() {
        return this == SHEARS ? (short) 238 : 0;
    }
}
