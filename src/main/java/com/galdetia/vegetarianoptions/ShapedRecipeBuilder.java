/*
 * Builds a Bukkit ShapedRecipe from a result item, a shape and a map from shape character to
 * Ingredient. The fields persist between craft() calls, so one builder can register several
 * recipes that differ only in the ingredients changed in between. craft() reads the result and the
 * shape as they are, so both should be set before it is called.
 */
package com.galdetia.vegetarianoptions;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

/**
 * A wrapper for the awkward and ambiguous process of
 * creating a shaped recipe. This implementation only uses one ingredients map.
 */
public class ShapedRecipeBuilder {
    private ItemStack item;
    /**
     * Keyed by shape character; setting a character again overwrites its Ingredient.
     */
    private Map<Character, Ingredient> ingredients = new HashMap<>();
    private String[] shape;

    public ShapedRecipeBuilder() {
    }

    public ShapedRecipeBuilder(ItemStack result) {
        this();
        this.item = result;
    }

    public void setIngredient(char c, Material type, int data) {
        this.ingredients.put(c, new Ingredient(type, (short) data));
    }

    public void setIngredient(char c, Material type) {
        this.ingredients.put(c, new Ingredient(type));
    }

    public Ingredient getIngredient(char c) {
        return this.ingredients.get(c);
    }

    public void setShape(String... shape) {
        this.shape = shape;
    }

    public String[] getShape() {
        return this.shape;
    }

    public ItemStack getResult() {
        return this.item;
    }

    public void setResult(ItemStack item) {
        this.item = item;
    }

    /**
     * Makes a new recipe from the current state on each call. The shape is applied before the
     * ingredients because Bukkit checks each key against the shape. The data value is passed on so
     * log variants stay distinct.
     */
    public ShapedRecipe craft() {
        ShapedRecipe recipe = new ShapedRecipe(this.item);
        recipe.shape(this.shape);
        for (Map.Entry<Character, Ingredient> entry : this.ingredients.entrySet()) {
            recipe.setIngredient(entry.getKey(), entry.getValue().getType(), entry.getValue().getData());
        }
        return recipe;
    }
}
