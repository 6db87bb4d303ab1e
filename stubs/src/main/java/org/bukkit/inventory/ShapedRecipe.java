// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
    private final ItemStack result;
    private final Map<Character, ItemStack> ingredients = new HashMap<>();
    private String[] rows;

    public ShapedRecipe(ItemStack result) {
        this.result = result;
    }

    public ShapedRecipe shape(String... shape) {
        if (shape.length < 1 || shape.length > 3) {
            throw new IllegalArgumentException("A shape has 1 to 3 rows, not " + shape.length);
        }
        for (String row : shape) {
            if (row.length() < 1 || row.length() > 3) {
                throw new IllegalArgumentException("A shape's row has 1 to 3 characters: " + row);
            }
        }
        rows = shape.clone();
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material ingredient, int data) {
        if (String.join("", rows).indexOf(key) < 0) {
            throw new IllegalArgumentException("The shape has no key " + key);
        }
        ItemStack stack = new ItemStack(ingredient);
        stack.setDurability((short) data);
        ingredients.put(key, stack);
        return this;
    }

    public String[] getShape() {
        return rows.clone();
    }

    /**
     * Holds only keys given an ingredient; Bukkit's shape() maps every key to null first, so its
     * map also lists unset keys.
     */
    public Map<Character, ItemStack> getIngredientMap() {
        return new HashMap<>(ingredients);
    }

    public ItemStack getResult() {
        return result;
    }
}
