package com.galdetia.vegetarianoptions.compatability;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Sound;

/**
 * Resolves Sound names that differ between server versions.
 */
public class SoundUtil {
    /**
     * Gets the Bukkit <code>Sound</code> for this String or null.
     */
    public static Sound trySound(String soundname) {
        try {
            // An unknown name gives null instead of throwing. Callers must check for null before
            // playing the sound.
            return Sound.valueOf(soundname);
        } catch (IllegalArgumentException ex) {
            //rip
            return null;
        }
    }

    /**
     * Gets the Bukkit <code>Sound</code> for these Strings.
     * First valid sound is returned.
     * <code>null</code> returned if none of the Strings are valid Sounds.
     */
    public static Sound trySound(String... soundnames) {
        // The names are tried in order, and the first that exists is returned. The listener passes
        // the newer name first and the older one as a fallback.
        for (String name : soundnames) {
            try {
                return Sound.valueOf(name);
            } catch (IllegalArgumentException ex) {
                //rip.
            }
        }
        //none of them worked. rip
        return null;
    }

    /**
     * Determines if a Sound name exists in the currently running Bukkit implementation.
     * Useful for determining whether a <code>Sound</code> name can be used directly or
     * a fallback is needed.
     *
     * @param soundname the name of the Sound.
     * @return if this Sound name exists.
     */
    public static boolean isValidSound(String soundname) {
        return trySound(soundname) != null;
    }

    /**
     * Gets every Bukkit <code>Sound</code> for these Strings that exist;
     *
     * @return a List of Sounds.
     */
    public static List<Sound> trySounds(String... soundnames) {
        // The list keeps the input order and leaves out unknown names. It is empty if none exist.
        List<Sound> list = new ArrayList<>(soundnames.length);
        for (String name : soundnames) {
            try {
                list.add(Sound.valueOf(name));
            } catch (IllegalArgumentException ex) {
                //rip.
            }
        }
        return list;
    }
}
