/*
 * Reads the crafting.wood-leather config section and, when enabled, registers shaped recipes that
 * turn logs into a leather item named Wood Leather. A single ShapedRecipeBuilder is reused: only
 * its 'l' ingredient changes between craft() calls, giving one recipe per log variant. Materials
 * are looked up by name, so the recipes fit both log naming schemes.
 */
package com.galdetia.vegetarianoptions;

import com.galdetia.vegetarianoptions.compatability.MaterialUtil;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Crafting {

    private FileConfiguration config;

    public Crafting(VegetarianOptions plugin, FileConfiguration config) {
        this.config = config;
    }

    public void addRecipes() {
        ConfigurationSection wood_leather = config.getConfigurationSection("crafting.wood-leather");
        // getBoolean reads a missing key as false, so the recipes are added only when enabled is
        // set to true.
        if (wood_leather.getBoolean("enabled")) {
            addWoodLeather(wood_leather);
        }
    }

    private void addWoodLeather(ConfigurationSection wood_leather) {
        ItemStack wleather = new ItemStack(Material.LEATHER);

        setName(wleather, "§fWood Leather");
        ShapedRecipeBuilder rbuilder = new ShapedRecipeBuilder(wleather);

        if (wood_leather.getBoolean("require-extra-wood")) {
            // Turns the recipe into a full 3x3 grid of nine logs instead of two rows of six.
            rbuilder.setShape("lll", "lll", "lll");
        } else {
            rbuilder.setShape("lll", "lll");
        }

        // If OAK_LOG exists, each log type gets its own Material; otherwise the code uses LOG and
        // LOG_2 with data values.
        if (MaterialUtil.isValidMaterial("OAK_LOG")) {
            //each log type is its own material
            List<Material> materials;
            if (wood_leather.getBoolean("disable-new-wood-types")) {
                materials = MaterialUtil.tryMaterials("OAK_LOG", "BIRCH_LOG", "SPRUCE_LOG", "JUNGLE_LOG");
            } else {
                materials = MaterialUtil.tryMaterials("OAK_LOG", "BIRCH_LOG", "SPRUCE_LOG", "JUNGLE_LOG", "DARK_OAK_LOG", "ACACIA_LOG");
            }
            // Each setIngredient replaces the previous log under 'l', so each craft() yields a
            // separate recipe. Names missing on this server were already dropped by tryMaterials.
            for (Material m : materials) {
                rbuilder.setIngredient('l', m);
                Bukkit.addRecipe(rbuilder.craft());
            }
        } else {
            // Data values 0 to 3 on LOG give four recipes, one per variant.
            for (int i = 0; i < 4; i++) {
                rbuilder.setIngredient('l', Material.valueOf("LOG"), i);
                Bukkit.addRecipe(rbuilder.craft());
            }
            if (!wood_leather.getBoolean("disable-new-wood-types")) {
                Material log_2;
                // If LOG_2 does not exist, the method returns and only the four LOG recipes
                // remain.
                try {
                    log_2 = Material.valueOf("LOG_2");
                } catch (IllegalArgumentException ex) {
                    return;
                }
                rbuilder.setIngredient('l', log_2, 0);
                Bukkit.addRecipe(rbuilder.craft());
                rbuilder.setIngredient('l', log_2, 1);
                Bukkit.addRecipe(rbuilder.craft());
            }
        }
    }

    /**
     * getItemMeta hands back a copy, so the name reaches the item only through setItemMeta.
     */
    private void setName(ItemStack item, String name) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
    }
}
