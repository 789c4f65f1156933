// Stand-in for the Bukkit API (the Minecraft server is not rebuilt): a plug-in's description, data folder,
// commands, config.yml and enabled state.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private static PluginDescriptionFile loadingDescription;
    private static File loadingDataFolder;

    // Set before a subclass's own field initialisers run, so those may read them.
    private final PluginDescriptionFile description = loadingDescription;
    private final File dataFolder = loadingDataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;
    private boolean enabled;

    protected JavaPlugin() {
        description.getCommands().forEach((name, keys) -> {
            Map<String, Object> values = keys == null ? Map.of() : keys;
            PluginCommand command = new PluginCommand(values.getOrDefault("usage", "/<command>").toString());
            commands.put(name.toLowerCase(), command);
            for (Object alias : (List<?>) values.getOrDefault("aliases", List.of())) {
                commands.put(alias.toString().toLowerCase(), command);
            }
        });
    }

    /** Constructs the main class that the description names, as a server's plug-in loader does. */
    public static JavaPlugin load(PluginDescriptionFile description, File dataFolder) throws ReflectiveOperationException {
        loadingDescription = description;
        loadingDataFolder = dataFolder;
        return (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Runs onEnable or onDisable when the state changes. */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public final PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public final File getDataFolder() {
        return dataFolder;
    }

    public final Server getServer() {
        return Bukkit.getServer();
    }

    public final Logger getLogger() {
        return Logger.getLogger(description.getName());
    }

    /** The command of plugin.yml with this name or alias, in any case; null when none. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    @Override
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            // Without a config.yml resource this throws NullPointerException; Bukkit throws
            // IllegalArgumentException.
            try (InputStream resource = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(resource, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            // Only the data-folder file is read; Bukkit also sets the bundled config.yml as
            // defaults for missing keys.
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }
}
