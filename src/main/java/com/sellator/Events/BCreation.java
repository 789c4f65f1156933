/*
 * Cancellable Bukkit event carrying a new business's name and the player creating it. Listeners
 * such as the creation-fee handler read the owner from it, and Bukkit registers and calls them
 * through the class's static HandlerList.
 */
package com.sellator.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BCreation extends Event implements Cancellable{
    /**
     * One list for the whole class, returned by both getHandlers and getHandlerList, as Bukkit's
     * event system requires.
     */
    private static final HandlerList handlers = new HandlerList();
    private boolean cancelled;
    private String businessName;
    private Player player;

    public BCreation(String businessName, Player Player) {
        this.businessName = businessName;
        this.player = Player;
    }

    public String getOwner() {
        return player.getName();
    }

    public Player getOwnerEntity() {
        return player;
    }

    public String getBusiness() {
        return businessName;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;        
    }

    @Override
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;  
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
