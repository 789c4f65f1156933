/*
 * Pays each online employee of a business when a salary event fires. For each one, the owner is
 * charged the full salary, which is split between the employee and the server owner as tax through
 * console economy commands.
 */
package com.sellator.Events.Listeners;

import com.sellator.Events.BSalary;
import com.sellator.Managers.Config;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class BPListener implements Listener{
    Config config = new Config();

    @EventHandler
	public void onEmployeePay(BSalary e){
        // Stops before paying anyone if the config expects Essentials and that plugin isn't
        // loaded.
        if (config.getUsingEssentials()) {
            if(Bukkit.getPluginManager().getPlugin("Essentials") == null){
                return;
            }
        } 
        for(String Uuid : e.getEmployees()){
            // Null when the employee is offline; offline employees are skipped, and the owner is
            // not charged for them.
            Player p = Bukkit.getPlayer(UUID.fromString(Uuid));
            if (p == null) continue;
            int salary = e.getSalary();
            // 25% of the salary goes to the server owner as tax
            int tax = salary/4;
            int finalSalary = salary-tax;
            OfflinePlayer serverOwner = Bukkit.getOfflinePlayer(UUID.fromString(config.getServerOwner()));
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco take " + e.getOwnerEntity().getName() + " " + salary );
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + finalSalary );
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + serverOwner.getName() + " " + tax );

            p.sendMessage(ChatColor.GREEN + "Salary received sucessfully");
        }  
	}
}
