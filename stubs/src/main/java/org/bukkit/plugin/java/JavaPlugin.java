// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.standin.Server;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    /** The plug-in's jar and data folder, set by the host while it creates the plug-in. */
    private final URLClassLoader jar = Server.loadingJar;
    private final File dataFolder = Server.loadingFolder;
    private FileConfiguration config;

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        dataFolder.mkdirs();
        try (InputStream in = jar.findResource("config.yml").openStream()) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads only the data folder's file. Unlike Bukkit, a missing file throws instead of giving an
     * empty config, and keys absent from the file get no defaults from the jar's config.yml.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            File file = new File(dataFolder, "config.yml");
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                Map<?, ?> values = new Yaml().load(in);
                config = new FileConfiguration(values == null ? new HashMap<>() : values);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
