// Stand-in for Bukkit's JavaPlugin: a plug-in's main class, created from its plugin.yml as a server does.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private FileConfiguration config;

    /**
     * Reads plugin.yml through the loader, creates the main class it names, gives it a data folder
     * named after the plug-in in the plugins folder with its config, and enables it.
     */
    public static JavaPlugin load(Server server, ClassLoader loader, File pluginsFolder)
            throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main").toString())
                .getDeclaredConstructor().newInstance();
        plugin.server = server;
        File dataFolder = new File(pluginsFolder, description.get("name").toString());
        try (InputStream defaults = loader.getResourceAsStream("config.yml")) {
            plugin.config = new FileConfiguration(new File(dataFolder, "config.yml"), defaults);
        }
        plugin.onEnable();
        return plugin;
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    /** The data folder's config.yml over the config.yml in the plug-in's jar. */
    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save();
        } catch (IOException e) {
            // A failed save is thrown here, where Bukkit's saveConfig logs it.
            throw new UncheckedIOException(e);
        }
    }
}
