// Part of the stand-in for a Bukkit server: the host's side, which a real server would provide.
package org.standin;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The stand-in server: run in a folder, it enables every plug-in jar in plugins/, prints the
 * recipes they registered, and plays one fixed scene of a player shearing chickens.
 */
public final class Server {
    public static final List<Recipe> recipes = new ArrayList<>();
    public static PluginManager pluginManager = new StandInPluginManager();
    /** The jar and data folder of the plug-in being created, read by JavaPlugin. */
    public static URLClassLoader loadingJar;
    public static File loadingFolder;

    private Server() {
    }

    /** Starts afresh, with no recipes and no listeners, for the next run. */
    public static void reset() {
        recipes.clear();
        pluginManager = new StandInPluginManager();
    }

    /** Creates the main class named by the plugin.yml of a jar (or class folder) and enables it. */
    public static void load(File serverFolder, URL jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader());
        Map<?, ?> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        loadingJar = loader;
        loadingFolder = new File(serverFolder, "plugins/" + description.get("name"));
        Class<?> main = loader.loadClass((String) description.get("main"));
        ((JavaPlugin) main.getDeclaredConstructor().newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        File folder = new File("").getAbsoluteFile();
        File[] jars = new File(folder, "plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            load(folder, jar.toURI().toURL());
            out.println("Enabled " + jar.getName());
        }
        for (Recipe recipe : recipes) {
            StringBuilder line = new StringBuilder("Recipe");
            if (recipe instanceof ShapedRecipe) {
                ShapedRecipe shaped = (ShapedRecipe) recipe;
                line.append(' ').append(String.join("/", shaped.getShape()));
                for (Map.Entry<Character, ItemStack> key : shaped.getIngredientMap().entrySet()) {
                    line.append(' ').append(key.getKey()).append('=').append(key.getValue().getType());
                }
            }
            ItemStack result = recipe.getResult();
            out.println(line.append(" -> ").append(result.getType()).append(" named ")
                    .append(result.getItemMeta().getDisplayName()));
        }

        StandInWorld world = new StandInWorld();
        StandInPlayer player = new StandInPlayer(new Location(world, 0, 64, 0), new ItemStack(Material.SHEARS));
        Entity adult = new StandInChicken(new Location(world, 1, 64, 0), true);
        Entity baby = new StandInChicken(new Location(world, 0, 64, 1), false);
        Entity[] clicks = {adult, adult, baby};
        String[] names = {"the adult chicken", "the adult chicken again", "the baby chicken"};
        for (int i = 0; i < clicks.length; i++) {
            Bukkit.getPluginManager().callEvent(new PlayerInteractEntityEvent(player, clicks[i]));
            int feathers = 0;
            for (Item item : world.dropped) {
                feathers += item.getItemStack().getType() == Material.FEATHER ? 1 : 0;
            }
            ItemStack hand = player.getItemInHand();
            out.println("Clicked " + names[i] + ": feathers dropped " + feathers + ", sounds played "
                    + world.sounds + ", in hand " + hand.getType() + " with durability value " + hand.getDurability());
        }
    }
}
