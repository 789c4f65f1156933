/*
 * Lists every business name the FileManager reports, for player senders only, by sending the
 * list's toString form, e.g. [Bakery, Forge].
 */
package com.sellator.Commands;

import com.sellator.Managers.FileManager;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ListB implements CommandExecutor {

    FileManager fm;

    public ListB(FileManager FM){
        fm = FM;
    }

    /**
     * Kept as a field but overwritten on each command call, so it only holds the most recent
     * lookup.
     */
    List<String> businessesList;



    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player))
        {
            // Console senders get false, so Bukkit shows the usage text instead.
            return false;
        }
        businessesList = fm.getBusinesses();

        if(businessesList.isEmpty() || businessesList == null)
        {
            sender.sendMessage("Imposible to get businesses list");
            return false;
        }

        sender.sendMessage(businessesList.toString());
        return true;
    }
}
