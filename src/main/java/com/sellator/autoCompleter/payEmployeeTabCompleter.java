/*
 * Suggests stored business names for the first argument only, keeping those whose lowercased form
 * starts with the lowercased input; later positions return null.
 */
package com.sellator.autoCompleter;

import com.sellator.Managers.FileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class payEmployeeTabCompleter implements TabCompleter{
    FileManager fm;

    public payEmployeeTabCompleter(FileManager FM){
        fm = FM;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> Businesses = new ArrayList<>();
        if (args.length == 1) {
            for(String Bus : fm.getBusinesses()){
                Businesses.add(Bus);
            }
            // An empty first argument matches every business, so all names are offered before
            // anything is typed.
            String currentInput = args[0].toLowerCase();
            return Businesses.stream()
                    .filter(sub -> sub.toLowerCase().startsWith(currentInput))
                    .collect(Collectors.toList());
        }
        return null;
    }
}
