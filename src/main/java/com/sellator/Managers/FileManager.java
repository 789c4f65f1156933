package com.sellator.Managers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Reads and writes businesses.yml in the data folder of the plugin registered as "Businneses".
 */
public class FileManager {

    private final File file;
    private final FileConfiguration config;

    public FileManager() {
        // Throws if that plugin is not loaded.
        File pluginFolder = Bukkit.getPluginManager().getPlugin("Businneses").getDataFolder();
        if (!pluginFolder.exists()) pluginFolder.mkdirs();
        this.file = new File(pluginFolder, "businesses.yml");

        if (!file.exists()) {
            try {
                // A failed create is only printed; loading then yields an empty configuration.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Each instance loads its own copy, so changes saved by another instance are not seen
        // here.
        this.config = YamlConfiguration.loadConfiguration(file);
    }

    /**
     * Save a business to the file.
     */
    public void saveBusiness(String name, UUID owner, String type) {
        // Names go straight into the YAML path, so a dot in a name makes nested sections.
        config.set("businesses." + name + ".owner", owner.toString());
        // Saving again replaces any existing employee list with an empty one.
        config.set("businesses." + name + ".employees", List.of()); // empty list initially
        // A null type is stored as "shop".
        config.set("businesses." + name + ".type", type != null ? type : "shop");
        save();
    }

    /**
     * Remove a business from the file.
     * @return true if removed, false if it didn't exist
     */
    public boolean removeBussiness(String name) {
        if (config.contains("businesses." + name)) {
            config.set("businesses." + name, null);
            save();
            return true;
        }
        return false;
    }

    /**
     * Add an employee to a business.
     */
    public void addEmployee(String name, String employeeId) {
        // getStringList returns an empty list when the business is missing, so this call creates
        // the employees entry.
        List<String> employees = config.getStringList("businesses." + name + ".employees");
        if (!employees.contains(employeeId)) {
            employees.add(employeeId);
            config.set("businesses." + name + ".employees", employees);
            save();
        }
    }

    /**
     * Remove an employee from a business.
     */
    public void remEmployee(String name, String employeeId) {
        List<String> employees = config.getStringList("businesses." + name + ".employees");
        if (employees.contains(employeeId)) {
            employees.remove(employeeId);
            config.set("businesses." + name + ".employees", employees);
            save();
        }
    }

    /**
     * Get all business names.
     */
    public List<String> getBusinesses() {
        // Names come back exactly as stored; lookups here are case-sensitive.
        if (!config.contains("businesses")) return List.of();
        ConfigurationSection section = config.getConfigurationSection("businesses");
        if (section == null) return List.of();

        // Convert Set<String> to List<String>
        return new ArrayList<>(section.getKeys(false));
    }

    /**
     * Get the owner UUID of a business.
     * @return UUID or null if it doesn't exist
     */
    public String getBusinessOwner(String name) {
        return config.getString("businesses." + name + ".owner");
    }

    /**
     * Save the YAML file.
     */
    private void save() {
        try {
            // Write errors are printed but not passed on, so callers cannot tell a save failed.
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get a ConfigurationSection for a specific business.
     * @param name the business name
     * @return ConfigurationSection of that business, or null if missing
     */
    public ConfigurationSection loadBusiness(String name) {
        if (!config.contains("businesses." + name)) {
            return null;
        }
        return config.getConfigurationSection("businesses." + name);
    }

    /**
     * Check if a business exists.
     */
    public boolean businessExists(String name) {
        return config.contains("businesses." + name);
    }
}
