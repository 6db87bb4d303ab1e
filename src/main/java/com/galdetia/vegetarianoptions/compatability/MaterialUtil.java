package com.galdetia.vegetarianoptions.compatability;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

/**
 * Resolves Material names that exist only in some server versions.
 */
public class MaterialUtil {
    /**
     * Gets the Bukkit <code>Material</code> for this String or null.
     */
    public static Material tryMaterial(String materialname) {
        try {
            // valueOf throws IllegalArgumentException for an unknown name, which becomes null
            // here. A null name throws NullPointerException, which is not caught.
            return Material.valueOf(materialname);
        } catch (IllegalArgumentException ex) {
            //rip
            return null;
        }
    }

    /**
     * Gets the Bukkit <code>Material</code> for these Strings.
     * First valid material is returned.
     * <code>null</code> returned if none of the Strings are valid Materials.
     */
    public static Material tryMaterial(String... materialnames) {
        // The names are tried in the given order. The first one that exists wins, so put the
        // preferred name first.
        for (String name : materialnames) {
            try {
                return Material.valueOf(name);
            } catch (IllegalArgumentException ex) {
                //rip.
            }
        }
        //none of them worked. rip
        return null;
    }

    /**
     * Determines if a Material name exists in the currently running Bukkit implementation.
     * Useful for determining whether a <code>Material</code> name can be used directly or
     * a fallback is needed.
     *
     * @param materialname the name of the Material.
     * @return if this Material name exists.
     */
    public static boolean isValidMaterial(String materialname) {
        return tryMaterial(materialname) != null;
    }

    /**
     * Gets every Bukkit <code>Material</code> for these Strings that exist;
     *
     * @return a List of Materials.
     */
    public static List<Material> tryMaterials(String... materialnames) {
        // The list keeps the input order and leaves out unknown names. It is empty if none exist.
        List<Material> list = new ArrayList<>(materialnames.length);
        for (String name : materialnames) {
            try {
                list.add(Material.valueOf(name));
            } catch (IllegalArgumentException ex) {
                //rip.
            }
        }
        return list;
    }
}
