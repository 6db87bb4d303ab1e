// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

/**
 * Unlike Bukkit's ShapelessRecipe, this stub has no removeIngredient methods.
 */
public class ShapelessRecipe implements Recipe {
    private final ItemStack result;
    private final List<ItemStack> ingredients = new ArrayList<>();

    public ShapelessRecipe(ItemStack result) {
        this.result = result;
    }

    public ShapelessRecipe addIngredient(int count, Material ingredient, int data) {
        if (ingredients.size() + count > 9) {
            throw new IllegalArgumentException("A shapeless recipe takes at most 9 ingredients");
        }
        for (int i = 0; i < count; i++) {
            ItemStack stack = new ItemStack(ingredient);
            stack.setDurability((short) data);
            ingredients.add(stack);
        }
        return this;
    }

    public List<ItemStack> getIngredientList() {
        return new ArrayList<>(ingredients);
    }

    public ItemStack getResult() {
        return result;
    }
}
