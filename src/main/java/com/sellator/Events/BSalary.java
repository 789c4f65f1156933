/*
 * Cancellable event for paying a business's employees a set salary. On construction it reads that
 * business's stored section from the YAML file, and the owner and employee getters read their
 * values from that section on each call.
 */
package com.sellator.Events;

import com.sellator.Managers.FileManager;

import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BSalary extends Event implements Cancellable{
    private static final HandlerList handlers = new HandlerList();
    private boolean cancelled;
    private String businessName;
    private FileManager FM = new FileManager();
    private ConfigurationSection business;
    private int Salary;

    public BSalary(String businessName, int Salary){
        this.businessName = businessName;
        this.Salary = Salary;
        // loadBusiness returns null when no business has this name, and every getter here except
        // getSalary reads from this section.
        this.business = FM.loadBusiness(businessName);
    }

    public String getOwner() {
        return (Bukkit.getServer().getPlayer(UUID.fromString(business.getString("owner")))).getName();
    }

    public Player getOwnerEntity() {
        // The owner is stored as a UUID string and looked up among online players, so this returns
        // null while the owner is offline.
        return Bukkit.getServer().getPlayer(UUID.fromString(business.getString("owner")));
    }

    public List<String> getEmployees(){
        return business.getStringList("employees");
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

    public int getSalary() {
        return Salary;
    }
}
