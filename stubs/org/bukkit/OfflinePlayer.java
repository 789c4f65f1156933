// Stand-in for the Bukkit API (the Minecraft server is not rebuilt): only what this project calls.
package org.bukkit;

public interface OfflinePlayer {
    /** Null for a player who has never been online. */
    String getName();
}
