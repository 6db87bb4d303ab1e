// Part of the stand-in for a Bukkit server: the host's side, which a real server would provide.
package org.standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/** A world that keeps the items dropped and the sounds played in it, for the host to read. */
public class StandInWorld implements World {
    public final List<Item> dropped = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public Item dropItem(Location location, ItemStack item) {
        Item entity = new StandInItem(location.clone(), item);
        dropped.add(entity);
        return entity;
    }
}
