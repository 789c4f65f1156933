// Stand-in for the Bukkit API (the Minecraft server is not rebuilt): a plugin.yml as it is read.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
    private final Map<String, Object> values;

    public PluginDescriptionFile(InputStream stream) {
        values = new Yaml().load(stream);
    }

    public String getName() {
        return values.get("name").toString();
    }

    public String getVersion() {
        return values.get("version").toString();
    }

    public String getMain() {
        return values.get("main").toString();
    }

    /** Each command's keys, such as usage and aliases; null where a command has none. */
    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        return (Map<String, Map<String, Object>>) values.getOrDefault("commands", Map.of());
    }
}
