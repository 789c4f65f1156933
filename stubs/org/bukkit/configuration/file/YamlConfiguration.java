// Stand-in for the Bukkit API (the Minecraft server is not rebuilt): only what this project calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /** An empty file, or one that cannot be read, gives an empty configuration. */
    @SuppressWarnings("unchecked")
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            // Malformed YAML throws from here; Bukkit logs it instead.
            if (new Yaml().load(reader) instanceof Map<?, ?> values) {
                config.map.putAll((Map<String, Object>) values);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return config;
    }
}
