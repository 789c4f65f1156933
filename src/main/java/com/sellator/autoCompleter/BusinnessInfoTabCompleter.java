/*
 * Suggests stored business names for a command's first argument, matching the typed prefix
 * regardless of case; the names come from the FileManager passed in.
 */
package com.sellator.autoCompleter;

import com.sellator.Managers.FileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class BusinnessInfoTabCompleter implements TabCompleter{
    FileManager fm;

    public BusinnessInfoTabCompleter(FileManager FM){
        fm = FM;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> businesses = new ArrayList<>();

        if (args.length == 1) {
            for(String business : fm.getBusinesses()){
                businesses.add(business);
            }
            // Both sides are lowercased, so typing "sh" offers a business stored as "Shop1".
            String currentInput = args[0].toLowerCase();
            return businesses.stream()
                    .filter(sub -> sub.toLowerCase().startsWith(currentInput))
                    .collect(Collectors.toList());        
            }

        // Any other argument position gets null rather than an empty list.
        return null;
        }
}
