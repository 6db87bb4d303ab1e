// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit.configuration;

public interface ConfigurationSection {
    boolean getBoolean(String path);

    long getLong(String path);

    ConfigurationSection getConfigurationSection(String path);
}
