/*
 * Runs the remove-employee command. It checks, in order, that the sender is a player, that two
 * arguments are given, that the business named by the first argument exists, and that the sender
 * owns it. It then looks up the second argument as an online player and asks FileManager to drop
 * that player's UUID from the business. Each failed check sends its own red message and stops
 * there.
 */
package com.sellator.Commands;

import com.sellator.Managers.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

/**
 * Removes an online player from the employees of a business; only the business owner may do this.
 */
public class removeEmployee implements CommandExecutor {

    FileManager FM;

    public removeEmployee(FileManager fm){
        FM = fm;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player player)) {
            sender.sendMessage(ChatColor.RED + "This command only can be used by players");
            // Every branch returns true, even on bad input, so the server never adds its usage
            // line on top of the message sent here.
            return true;
        }

        if (args.length < 2)
        {
            sender.sendMessage(ChatColor.RED + "Incorrect usage: /removeEmployee <BusinessName> <Player>");
            return true;
        }

        ConfigurationSection businness = FM.loadBusiness(args[0]);

        if (businness == null)
        {
            sender.sendMessage(ChatColor.RED + "Businness not found");
            return true;
        }

        // The stored owner is compared with the sender's UUID as text, so an owner who changes
        // name still matches.
        if (!businness.getString("owner").equals(player.getUniqueId().toString()))
        {
            sender.sendMessage(ChatColor.DARK_RED + "You are not the owner of this enterprise");
            return true;
        }

        // The UUID comes from an online Player, so an employee who is offline cannot be resolved
        // by name here.
        Player target = Bukkit.getPlayer(args[1]);

        if (target == null)
        {
            sender.sendMessage(ChatColor.RED + "That player is not online.");
            return true;
        }

        FM.remEmployee(args[0], target.getUniqueId().toString());
        sender.sendMessage(ChatColor.GREEN + "Player removed from businness");

        return true;
    }
}
