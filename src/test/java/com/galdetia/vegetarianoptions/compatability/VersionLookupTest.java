/*
 * Checks name lookups of enum constants: tryMaterial and trySound give the first listed name that
 * exists, or null if none does. tryMaterials and trySounds keep every name that exists, in order,
 * and skip the rest.
 */
package com.galdetia.vegetarianoptions.compatability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.junit.Test;

public class VersionLookupTest {
    @Test
    public void materialLookupsTakeTheFirstNameThatExists() {
        // LOG does not exist, and OAK_LOG beats BIRCH_LOG by coming first.
        assertEquals(Material.OAK_LOG, MaterialUtil.tryMaterial("LOG", "OAK_LOG", "BIRCH_LOG"));
        assertNull(MaterialUtil.tryMaterial("LOG", "LOG_2"));
        // A single name that does not exist also gives null.
        assertNull(MaterialUtil.tryMaterial("LOG"));
        assertEquals(Arrays.asList(Material.OAK_LOG, Material.BIRCH_LOG),
                MaterialUtil.tryMaterials("OAK_LOG", "LOG", "BIRCH_LOG"));
    }

    @Test
    public void soundLookupsTakeTheFirstNameThatExists() {
        assertEquals(Sound.ENTITY_SHEEP_SHEAR, SoundUtil.trySound("SHEEP_SHEAR", "ENTITY_SHEEP_SHEAR"));
        assertNull(SoundUtil.trySound("SHEEP_SHEAR", "SHEAR"));
        assertNull(SoundUtil.trySound("SHEEP_SHEAR"));
        assertEquals(Collections.singletonList(Sound.ENTITY_SHEEP_SHEAR),
                SoundUtil.trySounds("SHEEP_SHEAR", "ENTITY_SHEEP_SHEAR"));
    }
}
