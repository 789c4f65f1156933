package com.sellator.Managers;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Reads config.yml in the data folder of the plugin registered as "Businneses".
 */
public class Config {

    private final FileConfiguration config;

    public Config() {
        // A plug-in must already be registered under exactly this name before a Config is built.
        Plugin plugin = Bukkit.getPluginManager().getPlugin("Businneses");
        // Writes the shipped config.yml into the data folder when there is none yet.
        plugin.saveDefaultConfig();
        this.config = plugin.getConfig();
    }

    /**
     * A missing key reads as false.
     */
    public boolean getUsingEssentials() {
        return config.getBoolean("usingEssentials");
    }

    public String getServerOwner() {
        return config.getString("serverOwner");
    }
}
