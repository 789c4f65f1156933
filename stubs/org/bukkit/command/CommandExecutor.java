// Stand-in for the Bukkit API (the Minecraft server is not rebuilt): only what this project calls.
package org.bukkit.command;

public interface CommandExecutor {
    /** False makes the server send the command's usage. */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
