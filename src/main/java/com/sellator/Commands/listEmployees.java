/*
 * Shows a business owner the display names of that business's employees who are currently online.
 * The business section is loaded by name, and its "owner" UUID string is compared with the
 * caller's. The stored "employees" list of UUID strings is then resolved one by one through the
 * server's online players.
 */
package com.sellator.Commands;

import com.sellator.Managers.FileManager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class listEmployees implements CommandExecutor {

    FileManager FM;

    public listEmployees(FileManager fm)
    {
        FM = fm;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {

        if (!(sender instanceof Player player))
        {

            sender.sendMessage(ChatColor.RED + "This command can be used only by players");
            // Console senders get false, so Bukkit also shows the command's usage text.
            return false;
        }

        if (args.length < 1)
        {
            sender.sendMessage(ChatColor.RED + "Incorrect usage: /listEmployees <BusinessName>");
            return true;
        }

        String businessName = args[0];
        ConfigurationSection business = FM.loadBusiness(businessName);

        if (business == null) {
            sender.sendMessage(ChatColor.RED + "Business not found");
            return true;
        }

        String businessOwnerUUID = business.getString("owner");

        if (!businessOwnerUUID.equals(player.getUniqueId().toString()))
        {
            sender.sendMessage(ChatColor.DARK_RED + "You are not the owner of this enterprise");
            return true;
        }

        @SuppressWarnings("unchecked")
        List<String> employeeList = (List<String>) business.getList("employees");

        //checks if business has employees
        if (employeeList.isEmpty())
        {
            sender.sendMessage(ChatColor.DARK_GREEN + "There is no employees on your businness");
            return true;
        }
        ArrayList<String> usernames = new ArrayList<String>();

        //If has employees, checks if are online, if are UUID get it's name and add it to an array
        for (String UUID : employeeList)
        {
            // Bukkit.getPlayer(UUID) returns null for offline players, so they are skipped and
            // missing from the output; if none are online, only the header is sent.
            Player employee = Bukkit.getPlayer(java.util.UUID.fromString(UUID));
            if (employee != null)
            {
                usernames.add(employee.getDisplayName());
            }
        }

        //sends the data added
        sender.sendMessage(ChatColor.AQUA + "Employees: \r\n" + ChatColor.WHITE + String.join(", \r\n", usernames));



        return true;
    }
}
