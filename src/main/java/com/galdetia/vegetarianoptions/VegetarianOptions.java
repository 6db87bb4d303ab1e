/*
 * Plugin entry point: writes the default config if absent, registers the recipes, and adds chicken
 * shearing with its configured cooldown when enabled.
 */
package com.galdetia.vegetarianoptions;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class VegetarianOptions extends JavaPlugin {

    @Override
    public void onEnable(){
        saveDefaultConfig();
        Crafting crafting = new Crafting(this, getConfig());
        crafting.addRecipes();

        if(getConfig().getBoolean("enable-chicken-shearing")) {
            Bukkit.getPluginManager().registerEvents(new ChickenShearListener(getConfig().getLong
                    ("chicken-shear-cooldown")), this);
        }
    }
}
