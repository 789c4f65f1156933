/*
 * Starts a salary payout for a business: the caller must be the business's owner and give a
 * whole-number salary. The command then fires a BSalary event carrying the business name and
 * amount. No balance is changed here; the payout itself is left to listeners of that event.
 */
package com.sellator.Commands;

import com.sellator.Events.BSalary;
import com.sellator.Managers.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class payEmployees implements CommandExecutor {

    FileManager FM;

    public payEmployees(FileManager fm)
    {
        FM = fm;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player))
        {
            sender.sendMessage("This command can be only performed by players");
            return true;
        }
        // Two arguments are required, so "<= 1" rejects both zero and one.
        if (args.length <= 1)
        {
            sender.sendMessage("Usage: /payEmployees <Business Name> <Salary>");
            return true;
        }

        if (!FM.businessExists(args[0]))
        {
            sender.sendMessage("El negocio no existe");
            return true;
        }

        ConfigurationSection business = FM.loadBusiness(args[0]);

        Player p = Bukkit.getPlayer(sender.getName());


        // Get the owner of the business
        String businessOwnerUUID = business.getString("owner");

        // Ownership is checked before the salary is parsed, so a non-owner gets the ownership
        // message even with an invalid amount.
        if (!businessOwnerUUID.equals(p.getUniqueId().toString())) {
            // Player is not the owner of the business
            sender.sendMessage(ChatColor.DARK_RED + "You are not the owner of this business");
            return true;
        }

        // Salary must be a whole number; text like "10.5" or "abc" gets the usage message.
        int salary;
        try {
            salary = Integer.parseInt(args[1]);
        } catch (NumberFormatException e) {
            sender.sendMessage("Usage: /payEmployees <Business Name> <Salary>");
            return true;
        }
        // For example "/payEmployees Bakery 50" fires BSalary("Bakery", 50); negative numbers pass
        // the parse unchanged.
        BSalary SalaryEvent = new BSalary(args[0], salary);
        Bukkit.getPluginManager().callEvent(SalaryEvent);

        return true;
    }
}
