/*
 * Completes a two-argument command: the first position offers stored business names and the second
 * offers names of online players, each filtered by a case-insensitive prefix of what has been
 * typed.
 */
package com.sellator.autoCompleter;

import com.sellator.Managers.FileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class addEmployeeTabCompleter implements TabCompleter{
    FileManager fm;

    public addEmployeeTabCompleter(FileManager FM){
        fm = FM;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> Players = new ArrayList<>();
        List<String> Businesses = new ArrayList<>();
        if (args.length == 1) {
            for(String Bus : fm.getBusinesses()){
                Businesses.add(Bus);
            }
            // args[0] is the partial business name being typed; an empty string matches every
            // name.
            String currentInput = args[0].toLowerCase();
            return Businesses.stream()
                    .filter(sub -> sub.toLowerCase().startsWith(currentInput))
                    .collect(Collectors.toList());
        }
        if (args.length == 2) {
            // Only online players are listed, so an offline player cannot be picked through
            // completion here.
            for(Player p : Bukkit.getOnlinePlayers()){
                Players.add(p.getName());
            }
            String currentInput = args[1].toLowerCase();
            return Players.stream()
                    .filter(sub -> sub.toLowerCase().startsWith(currentInput))
                    .collect(Collectors.toList());
        }
        // Positions past the second get null instead of suggestions.
        return null;
    }
}
