// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit;

import java.util.Iterator;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.standin.Server;

public final class Bukkit {
    private Bukkit() {
    }

    public static boolean addRecipe(Recipe recipe) {
        return Server.recipes.add(recipe);
    }

    public static PluginManager getPluginManager() {
        return Server.pluginManager;
    }

    public static Iterator<Recipe> recipeIterator() {
        return Server.recipes.iterator();
    }
}
