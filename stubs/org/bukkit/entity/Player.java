// Stand-in for the Bukkit API (the Minecraft server is not rebuilt): only what this project calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender, OfflinePlayer {
    UUID getUniqueId();

    String getDisplayName();

    boolean isOp();

    boolean hasPermission(String name);

    boolean performCommand(String command);
}
