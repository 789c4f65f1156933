// Stand-in for the Bukkit API (the Minecraft server is not rebuilt): only what this project calls.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
    File getDataFolder();

    /** Copies the config.yml resource into the data folder when that has none. */
    void saveDefaultConfig();

    FileConfiguration getConfig();
}
