// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit;

public enum Sound {
    ENTITY_SHEEP_SHEAR
}
