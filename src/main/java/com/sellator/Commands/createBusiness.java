/*
 * Creates a business for a player after three gates: the player must not already own any business,
 * the name must be unused, and the "goberment" type is reserved for operators holding
 * Businness.goberment. A BCreation event is fired before saving so listeners can cancel the
 * creation. Only when it is not cancelled is the business written with the owner's UUID and
 * optional type.
 */
package com.sellator.Commands;

import com.sellator.Events.BCreation;
import com.sellator.Managers.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class createBusiness implements CommandExecutor {

    FileManager fileManager;

    public createBusiness(FileManager fileManager)
    {
        this.fileManager = fileManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player))
        {
            sender.sendMessage("This command can be used only by players");
            return true;
        }


        if (args.length < 1)
        {
            sender.sendMessage(ChatColor.RED + "Incorrect usage: /createBusiness <name> [type]");
            return true;
        }

        String name = args[0];
        // With only a name given, the type is null, which passes the type gate below.
        String type = args.length > 1 ? args[1] : null;

        //check if player has a existing bussiness
        for (String businesses : fileManager.getBusinesses())
        {
            String UUID = fileManager.getBusinessOwner(businesses);

            if (player.getUniqueId().toString().equals(UUID))
            {
                sender.sendMessage("You already has a enterprise");
                return true;
            }

        }


        // Check if the business already exists
        if (fileManager.businessExists(name)) {
            player.sendMessage(ChatColor.DARK_RED + "That business already exists");
            return true;
        }

        // && binds tighter than ||, so this reads (op and permission) or type is not "goberment".
        // For example, type null or "shop" passes for anyone, while "goberment" from a non-op
        // player falls to the else branch.
        if (player.isOp() && player.hasPermission("Businness.goberment") || !"goberment".equals(type))
        {

            // Create a new business
            BCreation BCEvent = new BCreation(name, player);
            Bukkit.getServer().getPluginManager().callEvent(BCEvent);
            if (BCEvent.isCancelled()) {
                return true;
            }
            // Saving happens only after the event returns uncancelled, so a cancelling listener
            // leaves nothing stored.
            fileManager.saveBusiness(name, player.getUniqueId(), type);
            player.sendMessage(ChatColor.GREEN + "Business Created Successfully");

            return true;
        } else {
            sender.sendMessage(ChatColor.RED + "You are not allowed to create this businness, pls select another type");
            return true;
        }


    }
}
