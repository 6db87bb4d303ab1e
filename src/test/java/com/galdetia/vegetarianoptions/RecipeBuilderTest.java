/*
 * Checks the plug-in's two recipe builders through the recipes their craft() returns.
 * ShapedRecipeBuilder must pass on its result, its shape and each keyed ingredient with its data
 * value, and it must refuse a key that is not in the shape. ShapelessRecipeBuilder must add each
 * amount separately, and removeIngredient must take away every amount of one type and data.
 */
package com.galdetia.vegetarianoptions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.Test;

public class RecipeBuilderTest {
    private final ItemStack result = new ItemStack(Material.LEATHER);

    @Test
    public void shapedBuilderCraftsItsShapeAndIngredients() {
        ShapedRecipeBuilder builder = new ShapedRecipeBuilder(result);
        builder.setShape("ab", "ba");
        // The third argument must come back as the ingredient's durability, which is the data
        // value checked below; 'b' is given none, and its data is not checked.
        builder.setIngredient('a', Material.OAK_LOG, 2);
        builder.setIngredient('b', Material.FEATHER);
        ShapedRecipe recipe = builder.craft();
        assertSame(result, recipe.getResult());
        assertArrayEquals(new String[] {"ab", "ba"}, recipe.getShape());
        Map<Character, ItemStack> ingredients = recipe.getIngredientMap();
        assertEquals(Material.OAK_LOG, ingredients.get('a').getType());
        assertEquals(2, ingredients.get('a').getDurability());
        assertEquals(Material.FEATHER, ingredients.get('b').getType());
    }

    /**
     * Passes only if one of the calls below throws IllegalArgumentException, because 'b' appears
     * nowhere in the one-row shape "aa".
     */
    @Test(expected = IllegalArgumentException.class)
    public void shapedBuilderRefusesAKeyThatIsNotInTheShape() {
        ShapedRecipeBuilder builder = new ShapedRecipeBuilder(result);
        builder.setShape("aa");
        builder.setIngredient('b', Material.OAK_LOG);
        builder.craft();
    }

    @Test
    public void shapelessBuilderAddsEachAmountAndRemovesEveryAmountOfATypeAndData() {
        ShapelessRecipeBuilder builder = new ShapelessRecipeBuilder(result);
        // Three logs of data 0, then one and two of data 1; removing data 1 must drop both of its
        // additions, which leaves the three data-0 logs asserted below.
        builder.addIngredient(Material.OAK_LOG, 0, 3);
        builder.addIngredient(Material.OAK_LOG, 1, 1);
        builder.addIngredient(Material.OAK_LOG, 1, 2);
        builder.removeIngredient(Material.OAK_LOG, 1);
        List<String> ingredients = new ArrayList<>();
        for (ItemStack stack : builder.craft().getIngredientList()) {
            ingredients.add(stack.getType() + ":" + stack.getDurability());
        }
        // Sorted so the check does not depend on the order in which the recipe lists its
        // ingredients.
        Collections.sort(ingredients);
        assertEquals(Arrays.asList("OAK_LOG:0", "OAK_LOG:0", "OAK_LOG:0"), ingredients);
    }
}
