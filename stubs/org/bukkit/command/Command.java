// Stand-in for the Bukkit API (the Minecraft server is not rebuilt): only what this project calls.
package org.bukkit.command;

public abstract class Command {
}
