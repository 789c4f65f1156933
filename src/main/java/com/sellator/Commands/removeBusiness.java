/*
 * Deletes a named business when the calling player is its stored owner. It checks existence first,
 * so the owner lookup only runs on a known name, and then asks FileManager.removeBussiness to drop
 * it.
 */
package com.sellator.Commands;

import com.sellator.Managers.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class removeBusiness implements CommandExecutor {

    /**
     * Set once by the constructor to the FileManager that Main shares with the other executors.
     */
    public FileManager fileManager;

    public removeBusiness(FileManager fileManager)
    {
        this.fileManager = fileManager;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player))
        {
            sender.sendMessage(ChatColor.RED + "This command only can be performed by players");
            return true;
        }

        if (args.length < 1)
        {
            //if doesn't has any args
            sender.sendMessage("Usage /rb <args>");
            return true;
        }

        if(!fileManager.businessExists(args[0]))
        {
            //doesnt exists
            sender.sendMessage(ChatColor.RED + "This business doens't exists");
            return true;
        }

        // Resolves the sender to a Player by name; the instanceof check above guarantees one.
        Player p = Bukkit.getPlayer(sender.getName());
        // Get the owner of the business
        String businessOwnerUUID = fileManager.getBusinessOwner(args[0]);

        // Owners are compared as UUID strings, so the stored owner must use the same textual form
        // as UUID.toString.
        if (!businessOwnerUUID.equals(p.getUniqueId().toString())) {
            // Player is not the owner of the business
            sender.sendMessage(ChatColor.DARK_RED + "You are not the owner of this business");
            return true;
        }
        p.sendMessage("Deleting business: " + args[0]);
        fileManager.removeBussiness(args[0]);

        p.sendMessage(ChatColor.GREEN + "Business closed sucessfully");

        return true;
    }
}
