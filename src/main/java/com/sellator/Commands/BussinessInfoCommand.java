/*
 * Handles the business info command for players. It confirms the named business exists, loads its
 * stored section, and checks that the caller's UUID matches the stored owner. It then prints the
 * name, owner and type, and finally runs a follow-up command as the player, so only the owner gets
 * the report.
 */
package com.sellator.Commands;

import com.sellator.Managers.FileManager;

import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class BussinessInfoCommand implements CommandExecutor {

    FileManager fm;

    public BussinessInfoCommand(FileManager FM){
        fm = FM;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player))
        {
                sender.sendMessage("This command only can be performed by players");
                return true;
        }

            // Resolves the sender back to a Player by name; the instanceof check above guarantees
            // the sender is a player.
            Player player = Bukkit.getPlayer(sender.getName());

        if (args.length < 1)
        {
            sender.sendMessage(ChatColor.RED + "Incorrect Usage, /bussinessInfo <Bussiness Name>");
            return true;
        }

        if (!fm.businessExists(args[0]))
        {
            sender.sendMessage(ChatColor.RED + "This business doesnt exists");
            // Unlike the other rejections this returns false, which makes Bukkit also send the
            // command's usage text from the plugin description.
            return false;
        }

        //Carga el negocio

            ConfigurationSection businness = fm.loadBusiness(args[0]);

            String businessOwnerUUID = businness.getString("owner");
            // The owner's name is read from the online player with that UUID, so the stored
            // "owner" value must be a UUID string.
            Player businessOwnerEntity = Bukkit.getPlayer(UUID.fromString(businessOwnerUUID));
            String type = businness.getString("type");

            if (!businessOwnerUUID.equals(player.getUniqueId().toString()))
            {
                sender.sendMessage(ChatColor.DARK_RED + "You are not the owner of this business");
                return true;
            }

            String Message = "Bussiness Info\r\n" +
                            "" + ChatColor.AQUA + "Name: " + ChatColor.GREEN + args[0] + "\r\n" +
                            "" + ChatColor.AQUA + "Owner: " + ChatColor.GREEN  + businessOwnerEntity.getName() + "\r\n" +
                            "" + ChatColor.AQUA + "Type: " + ChatColor.GREEN + type;

            sender.sendMessage(Message);

            // After the report, dispatches "ble <name>" as the player, e.g. "ble Bakery" for
            // /bussinessInfo Bakery.
            player.performCommand("ble " + args[0]);

        return true;
    }
}
