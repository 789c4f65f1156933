// Stand-in for the Bukkit API (the Minecraft server is not rebuilt): only what this project calls.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

/** Paths are keys joined by dots; each dot steps into a nested section. */
public interface ConfigurationSection {
    boolean contains(String path);

    /** A null value removes the path. */
    void set(String path, Object value);

    String getString(String path);

    boolean getBoolean(String path);

    List<?> getList(String path);

    /** A new list, empty when the path holds none. */
    List<String> getStringList(String path);

    /** Only the keys of this section itself are given, whatever deep asks. */
    Set<String> getKeys(boolean deep);

    /** A live view: what is set through it is set here. */
    ConfigurationSection getConfigurationSection(String path);
}
