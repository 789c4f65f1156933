// Stand-in for the Bukkit API (the Minecraft server is not rebuilt): the stand-in server keeps the handlers itself.
package org.bukkit.event;

public class HandlerList {
}
