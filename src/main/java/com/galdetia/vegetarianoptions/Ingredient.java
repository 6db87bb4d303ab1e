package com.galdetia.vegetarianoptions;

import org.bukkit.Material;

/**
 * An ingredient for a shaped/shapeless crafting recipe.
 */
public final class Ingredient {
    private Material type;
    private short data;
    private int amount;

    /**
     * Create a new Ingredient object with the given type, data, and amount.
     *
     * @param type   The material of the Ingredient.
     * @param data   The data of the Ingredient.
     * @param amount Amount of the Ingredient required.
     */
    public Ingredient(Material type, int data, int amount) {
        this.type = type;
        // The data is narrowed to short. Values outside -32768..32767 wrap, e.g. 32768 becomes
        // -32768.
        this.data = (short) data;
        this.amount = amount;
    }

    /**
     * Create a new Ingredient object with the given type and data, and an amount of 1.
     *
     * @param type The material of the Ingredient.
     * @param data The data of the Ingredient.
     */
    public Ingredient(Material type, short data) {
        // The short data widens to int, so this calls the three-argument constructor.
        this(type, data, 1);
    }

    /**
     * Create a new Ingredient object with the given type, data 0 and an amount of 1.
     *
     * @param type   The material of the Ingredient.
     */
    public Ingredient(Material type) {
        this(type, 0, 1);
    }

    /**
     * Gets the hash.
     * @return the hashcode.
     */
    @Override
    public int hashCode() {
        // The amount is left out, matching equalsIgnoreAmount. For a type hash h and data 3 the
        // result is h*10000 - 3, so nearby data values of one type hash differently.
        return type.hashCode()*10000 - data;
    }

    /**
     * Sets the material type of the ingredient
     * This method returns a new Ingredient object leaving the reference unchanged.
     *
     * @param type the new material type.
     * @return a reference to a new Ingredient object
     */
    public Ingredient setType(Material type) {
        // These setters never modify this object. Callers must use the returned copy.
        return new Ingredient(type, this.data, this.amount);
    }

    /**
     * Sets the amount of the ingredient.
     * This method returns a new Ingredient object leaving the reference unchanged.
     *
     * @param amount the new amount.
     * @return a reference to a new Ingredient object.
     */
    public Ingredient setAmount(int amount) {
        return new Ingredient(type, this.data, amount);
    }

    /**
     * Sets the data of the ingredient
     * This method returns a new Ingredient object leaving the reference unchanged.
     *
     * @param data The new data.
     * @return a reference to a new Ingredient object.
     */
    public Ingredient setData(short data) {
        return new Ingredient(this.type, data, this.amount);
    }

    /**
     * Determine if another Ingredient is equal to this, ignoring the amount.
     *
     * @param ingredient another ingredient to compare.
     * @return <code>true</code> if this ingredient has the same <code>type</code> and <code>data</code>
     */
    public boolean equalsIgnoreAmount(Ingredient ingredient) {
        // Material is an enum, so == compares the type.
        return this.type == ingredient.type && this.data == ingredient.data;
    }

    public Material getType() {
        return this.type;
    }

    public short getData() {
        return this.data;
    }

    public int getAmount() {
        return this.amount;
    }
}
