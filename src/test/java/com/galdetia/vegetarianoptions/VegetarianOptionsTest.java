/*
 * Runs the plug-in end to end: each test loads and enables it into an empty server folder, then
 * edits the config.yml it wrote and restarts to see the setting take effect. Recipes are read back
 * through Bukkit.recipeIterator. Shearing is driven by firing PlayerInteractEntityEvent through
 * the plug-in manager, then checking what StandInWorld recorded in dropped and sounds and what is
 * in the player's hand. Server.reset clears recipes and listeners before every load, so after a
 * restart only the newly enabled plug-in's recipes and listeners remain. The world, player and
 * chicken fields live on across restarts.
 */
package com.galdetia.vegetarianoptions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.standin.Server;
import org.standin.StandInChicken;
import org.standin.StandInPlayer;
import org.standin.StandInWorld;

/** The plug-in as the stand-in server loads and enables it from its plugin.yml. */
public class VegetarianOptionsTest {
    /**
     * Used as the server folder; JUnit gives each test a fresh one, so each test begins with no
     * config.yml.
     */
    @Rule
    public TemporaryFolder server = new TemporaryFolder();
    private File config;
    private final StandInWorld world = new StandInWorld();
    private final StandInPlayer player = new StandInPlayer(new Location(world, 0, 64, 0), new ItemStack(Material.SHEARS));
    private final Entity adult = new StandInChicken(new Location(world, 1, 64, 2), true);

    @Before
    public void start() throws Exception {
        // The folder name must equal the name in plugin.yml, since Server.load builds the data
        // folder as plugins/ plus that name.
        config = new File(server.getRoot(), "plugins/VegetarianOptions/config.yml");
        restart();
    }

    /**
     * Reset must come first; otherwise recipes and listeners from the previous load would remain
     * beside the new ones.
     */
    private void restart() throws Exception {
        Server.reset();
        // Loads from wherever the compiled plug-in classes live, a folder or jar that holds
        // plugin.yml.
        Server.load(server.getRoot(), VegetarianOptions.class.getProtectionDomain().getCodeSource().getLocation());
    }

    private String readConfig() throws Exception {
        return new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Asserting the old text first makes a default that has changed fail here, instead of the
     * replace silently doing nothing.
     */
    private void restartWith(String line, String edited) throws Exception {
        String text = readConfig();
        assertTrue(text.contains(line));
        // String.replace changes every occurrence, so any other line with the same text, such as a
        // second "enabled: true", is switched too; the edit takes effect only through the restart.
        Files.write(config.toPath(), text.replace(line, edited).getBytes(StandardCharsets.UTF_8));
        restart();
    }

    /**
     * Returns the event so a caller can check whether a listener cancelled it.
     */
    private PlayerInteractEntityEvent click(Entity clicked) {
        PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(player, clicked);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    @Test
    public void firstStartWritesTheDefaultConfigAndLaterStartsReadTheEditedOne() throws Exception {
        String text = readConfig();
        // Only checks that these fragments appear, not how they nest or the cooldown's value.
        for (String key : new String[] {"enable-chicken-shearing: true", "chicken-shear-cooldown: ", "crafting:",
                "wood-leather:", "enabled: true", "require-extra-wood: false", "disable-new-wood-types: false"}) {
            assertTrue(key, text.contains(key));
        }
        restartWith("enabled: true", "enabled: false");
        assertTrue(readConfig().contains("enabled: false"));
        // With wood leather disabled, no recipe at all may be registered after the restart.
        assertFalse(Bukkit.recipeIterator().hasNext());
    }

    /**
     * Every registered recipe must be shaped, "lll" repeated rows times, with 'l' keyed to one log
     * and leather named "§f" plus "Wood Leather" as the result; the logs must match the given ones
     * in order, one recipe each.
     */
    private void assertWoodLeather(int rows, Material... logs) {
        List<Material> made = new ArrayList<>();
        for (Iterator<Recipe> recipes = Bukkit.recipeIterator(); recipes.hasNext(); ) {
            // A shapeless recipe here would fail the test with a ClassCastException.
            ShapedRecipe recipe = (ShapedRecipe) recipes.next();
            assertArrayEquals(Collections.nCopies(rows, "lll").toArray(), recipe.getShape());
            made.add(recipe.getIngredientMap().get('l').getType());
            assertEquals(Material.LEATHER, recipe.getResult().getType());
            assertEquals("§fWood Leather", recipe.getResult().getItemMeta().getDisplayName());
        }
        assertEquals(Arrays.asList(logs), made);
    }

    @Test
    public void woodLeatherRecipesFollowTheConfig() throws Exception {
        // The defaults give two rows and all six log types.
        assertWoodLeather(2, Material.OAK_LOG, Material.BIRCH_LOG, Material.SPRUCE_LOG, Material.JUNGLE_LOG,
                Material.DARK_OAK_LOG, Material.ACACIA_LOG);
        // The first restart applies the extra wood alone; only after both edits must recipes have
        // three rows and just the four logs listed.
        restartWith("require-extra-wood: false", "require-extra-wood: true");
        restartWith("disable-new-wood-types: false", "disable-new-wood-types: true");
        assertWoodLeather(3, Material.OAK_LOG, Material.BIRCH_LOG, Material.SPRUCE_LOG, Material.JUNGLE_LOG);
    }

    @Test
    public void shearingAnAdultChickenDropsAFeatherOncePerCooldown() throws Exception {
        assertFalse(click(adult).isCancelled());
        assertEquals(1, world.dropped.size());
        Item feather = world.dropped.get(0);
        assertEquals(Material.FEATHER, feather.getItemStack().getType());
        Location at = feather.getLocation();
        // The feather is expected 0.35 above the chicken at (1, 64, 2), at the same x and z.
        assertArrayEquals(new double[] {1, 64.35, 2}, new double[] {at.getX(), at.getY(), at.getZ()}, 1e-9);
        assertEquals(Collections.singletonList(Sound.ENTITY_SHEEP_SHEAR), world.sounds);
        // One shearing adds one to the shears' durability value, from 0 to 1.
        assertEquals(1, player.getItemInHand().getDurability());

        // A second click within the cooldown must drop nothing more.
        click(adult);
        assertEquals(1, world.dropped.size());
        // The written default must read 300000, or restartWith's assertion fails; with 0, each of
        // the next two clicks drops a feather, giving 1 + 2 = 3.
        restartWith("chicken-shear-cooldown: 300000", "chicken-shear-cooldown: 0");
        click(adult);
        click(adult);
        assertEquals(3, world.dropped.size());
        for (Item dropped : world.dropped) {
            Vector velocity = dropped.getVelocity();
            for (double speed : new double[] {velocity.getX(), velocity.getY(), velocity.getZ()}) {
                // Every component of each drop's velocity must lie in [0, 0.1).
                assertTrue(speed >= 0 && speed < 0.1);
            }
        }
    }

    @Test
    public void onlyAnAdultChickenClickedWithShearsIsSheared() throws Exception {
        // Each case below must drop nothing and play no sound: a baby chicken, the player itself,
        // an event cancelled beforehand, a feather in hand, an empty hand, and shearing disabled.
        click(new StandInChicken(new Location(world, 0, 64, 1), false));
        click(player);
        PlayerInteractEntityEvent cancelled = new PlayerInteractEntityEvent(player, adult);
        // Fired directly instead of through click so that it is already cancelled when listeners
        // see it.
        cancelled.setCancelled(true);
        Bukkit.getPluginManager().callEvent(cancelled);
        player.setItemInHand(new ItemStack(Material.FEATHER));
        click(adult);
        // A null hand must be handled without throwing.
        player.setItemInHand(null);
        click(adult);
        player.setItemInHand(new ItemStack(Material.SHEARS));
        restartWith("enable-chicken-shearing: true", "enable-chicken-shearing: false");
        click(adult);
        assertTrue(world.dropped.isEmpty());
        assertTrue(world.sounds.isEmpty());
    }

    @Test
    public void shearsBreakAtTheirMaximumUnlessUnbreakable() {
        // 238 is the shears' maximum durability, so this use must break them and leave AIR in
        // hand.
        player.getItemInHand().setDurability((short) 238);
        click(adult);
        assertEquals(Material.AIR, player.getItemInHand().getType());

        ItemStack unbreakable = new ItemStack(Material.SHEARS);
        ItemMeta meta = unbreakable.getItemMeta();
        meta.setUnbreakable(true);
        unbreakable.setItemMeta(meta);
        // Unbreakable shears keep their value of 238 yet still shear a second adult chicken,
        // making two drops in all.
        unbreakable.setDurability((short) 238);
        player.setItemInHand(unbreakable);
        click(new StandInChicken(new Location(world, 0, 64, 1), true));
        assertEquals(Material.SHEARS, player.getItemInHand().getType());
        assertEquals(238, player.getItemInHand().getDurability());
        assertEquals(2, world.dropped.size());
    }
}
