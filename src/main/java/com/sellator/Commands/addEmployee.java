/*
 * Lets a business owner register another online player as an employee. The command checks the
 * arguments, that the business exists, that the caller owns it, that the target is online and that
 * the target is not the caller. Only then does it pass the target's UUID string to
 * FileManager.addEmployee. Every rejection sends a message and returns true, so Bukkit never adds
 * its usage text.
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

public class addEmployee implements CommandExecutor {

    FileManager FM;

    public addEmployee(FileManager fm){
        FM = fm;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "This command only can be used by players");
            return true;
        }

        Player player = (Player) sender;

            if (args.length < 2)
            {
                // Usage of the command
                sender.sendMessage(ChatColor.RED + "Incorrect usage: /addEmployee <BusinessName> <Player>");
                return true;
            }

            ConfigurationSection businness = FM.loadBusiness(args[0]);

            // Both the existence check and a non-null section are required before the owner field
            // is read below.
            if(!FM.businessExists(args[0]) || businness == null)
            {
                // Checking the businness
                sender.sendMessage(ChatColor.RED + "Businness not found");
                return true;
            }
            String businnessOwnerUUID = businness.getString("owner");

            if (!businnessOwnerUUID.equals(player.getUniqueId().toString()))
            {
                sender.sendMessage(ChatColor.DARK_RED + "You are not the owner of this enterprise");
                return true;
            }

            // Lookup by name only finds players who are currently online, so offline players
            // cannot be added.
            Player target = Bukkit.getPlayer(args[1]);

            if(target == null)
            {
                sender.sendMessage(ChatColor.RED + "That player is not online.");
                return true;
            }

            String UUID = target.getUniqueId().toString();

            if (player.getUniqueId().toString().equals(UUID))
            {
                sender.sendMessage(ChatColor.RED + "You cant employee yourself");
                return true;
            }

            sender.sendMessage(ChatColor.GREEN + "Adding employee: " + args[1] + " to " + args[0]);
            // The employee is stored by UUID string rather than by the name typed in args[1].
            FM.addEmployee(args[0], UUID);

            sender.sendMessage(ChatColor.GREEN + "Player added to businness");

        return true;
    }
}
