package com.galdetia.vegetarianoptions;

import com.galdetia.vegetarianoptions.compatability.SoundUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/**
 * Handles shearing chickens by rightclicking with shears.
 * Drops a feather without cancelling the event.
 */
public class ChickenShearListener implements Listener {
    /**
     * Chicken UUID mapped to the time in milliseconds when it can be sheared again.
     */
    private Map<UUID, Long> chickens = new HashMap<>();

    /**
     * Time between shears in milliseconds.
     */
    private long chicken_cooldown;

    /**
     * Shear durability.
     */
    private int shear_durability = Material.SHEARS.getMaxDurability();

    /**
     * the shearing sound.
     */
    private final Sound SHEAR_SOUND = SoundUtil.trySound("ENTITY_SHEEP_SHEAR", "SHEEP_SHEAR");

    /**
     * The cooldown is in milliseconds. A value of 0 lets the same chicken be sheared on every
     * click.
     */
    public ChickenShearListener(long shearCooldown) {
        chicken_cooldown = shearCooldown;
    }

    /**
     * With ignoreCancelled this handler skips interactions that are already cancelled. It never
     * cancels the event itself, so later handlers still receive it.
     */
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onShear(PlayerInteractEntityEvent event) {

        //make sure they right click a chicken
        if (event.getRightClicked().getType() != EntityType.CHICKEN) {
            return;
        }
        // This cast holds because the entity type was checked to be CHICKEN just above.
        Chicken chicken = (Chicken) event.getRightClicked();

        //no shearing of baby chickens.
        if (!chicken.isAdult()) {
            return;
        }

        ItemStack item = event.getPlayer().getItemInHand();

        //make sure they're using shears
        if (item == null || item.getType() != Material.SHEARS) {
            return;
        }

        //check if the chicken is ready to be sheared
        if (!refresh(event.getRightClicked().getUniqueId(), chicken_cooldown)) {
            return;
        }

        event.getPlayer().getWorld().playSound(event.getPlayer().getLocation(), SHEAR_SOUND, 1, 1);

        //damage shears
        if (!item.getItemMeta().isUnbreakable()) {
            // Durability here counts damage taken. Once damage reaches the maximum, this use
            // breaks the shears instead of adding one more point.
            if (item.getDurability() >= shear_durability) {
                //shears are gone
                item = new ItemStack(Material.AIR);
            } else {
                item.setDurability((short) (item.getDurability() + 1));
            }
            // The stack is written back because the AIR case replaces the object rather than
            // modifying the held one.
            event.getPlayer().setItemInHand(item);
        }

        ItemStack feathers = new ItemStack(Material.FEATHER);
        // Each component of the random vector is in [0, 1). Scaled by 0.1, the feather gets a
        // small push of up to 0.1 per axis, always in the positive direction.
        Vector velocity = Vector.getRandom().multiply(0.1d);
        Item eventFeather = chicken.getWorld().dropItem(chicken.getLocation().add(0, 0.35, 0), feathers);
        eventFeather.setVelocity(velocity);

        //purge map of inactive entries once it holds more than 3
        if (chickens.size() > 3) {
            purge();
        }
    }


    private boolean refresh(UUID uuid, long millis) {
        // A chicken with no entry gets Long.MIN_VALUE, so its first shear always passes.
        long shearableAt = chickens.getOrDefault(uuid, Long.MIN_VALUE);
        if (shearableAt <= System.currentTimeMillis()) {
            chickens.put(uuid, System.currentTimeMillis() + millis);
            return true;
        }
        return false;
    }

    private void purge() {
        long current = System.currentTimeMillis();
        for (Iterator<Map.Entry<UUID, Long>> iterator = chickens.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<UUID, Long> next = iterator.next();
            // Expired entries would pass refresh anyway, so removing them does not change who can
            // be sheared.
            if (next.getValue() <= current) {
                iterator.remove();
            }
        }
    }

}
