// Stand-in for the Bukkit API (the Minecraft server is not rebuilt): only what this project calls.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    /** Null lets the server offer the online players' names. */
    List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args);
}
