/*
 * Builds a Bukkit ShapelessRecipe from a result item and a set of Ingredients. craft() adds each
 * entry with its amount, type and data. removeIngredient lets callers drop entries before
 * crafting.
 */
package com.galdetia.vegetarianoptions;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;

/**
 * A wrapper for the awkward and ambiguous process of
 * creating a shapeless recipe.
 */
public class ShapelessRecipeBuilder {
    private ItemStack item;
    /**
     * Ingredient overrides hashCode but not equals, so the set compares by identity, and adding
     * the same type and data twice keeps two entries.
     */
    private Set<Ingredient> ingredients = new HashSet<>();

    public ShapelessRecipeBuilder() {
    }

    public ShapelessRecipeBuilder(ItemStack result) {
        this();
        this.item = result;
    }

    public ItemStack getResult() {
        return this.item;
    }

    public void setResult(ItemStack item) {
        this.item = item;
    }

    public void addIngredient(Material type, int data, int amount) {
        this.ingredients.add(new Ingredient(type, data, amount));
    }

    /**
     * Removes every entry with this type and data, whatever its amount. The probe gets the amount
     * 1, which equalsIgnoreAmount does not compare.
     */
    public void removeIngredient(Material type, int data) {
        Ingredient ingredient = new Ingredient(type, (short) data);
        //using an iterator to avoid ConcurrentModificationException.
        for (Iterator<Ingredient> iter = this.ingredients.iterator(); iter.hasNext(); ) {
            if (iter.next().equalsIgnoreAmount(ingredient)) {
                iter.remove();
            }
        }
    }

    public ShapelessRecipe craft() {
        ShapelessRecipe recipe = new ShapelessRecipe(this.item);
        for (Ingredient ingredient : this.ingredients) {
            recipe.addIngredient(ingredient.getAmount(), ingredient.getType(), ingredient.getData());
        }
        return recipe;
    }
}
