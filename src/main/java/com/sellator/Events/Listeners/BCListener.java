/*
 * Handles business creation by logging it to the console, then moving a fixed 5000 creation fee
 * from the new owner to the configured server owner through console economy commands.
 */
package com.sellator.Events.Listeners;

import com.sellator.Events.BCreation;
import com.sellator.Managers.Config;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class BCListener implements Listener{
 Config config = new Config();

 @EventHandler
 public void onCompanyCreation(BCreation BC){
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "New business " + BC.getBusiness() + " created by " + ChatColor.RED + BC.getOwner());

        // When the config says Essentials is used but that plugin isn't loaded, the handler stops
        // before any fee is charged.
        if (config.getUsingEssentials()) {
            if(Bukkit.getPluginManager().getPlugin("Essentials") == null){
                Bukkit.getConsoleSender().sendMessage("Economy plugin not found");
                return;
            }
        } 

        // The server owner's UUID string comes from config, and getOfflinePlayer is used so the
        // server owner need not be online to receive the fee.
        OfflinePlayer ServerOwner = Bukkit.getOfflinePlayer(UUID.fromString(config.getServerOwner()));

        // Creation fee goes from the business owner to the server owner
        BC.getOwnerEntity().performCommand("me will pay the business creation fee");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco take " +BC.getOwner() + " 5000");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " +ServerOwner.getName() + " 5000");
 }
}
