/*
 * Completes employee removal in two steps. The first argument offers business names from the file.
 * The second looks up that business's stored employee UUIDs, turns the online ones into player
 * names and filters those by the typed prefix.
 */
package com.sellator.autoCompleter;

import com.sellator.Managers.FileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class remEmployeeTabCompleter implements TabCompleter{
    FileManager fm;

    public remEmployeeTabCompleter(FileManager FM){
        fm = FM;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> Businesses = new ArrayList<>();
        List<String> Players = new ArrayList<>();
        if (args.length == 1) {
            for(String Bus : fm.getBusinesses()){
                Businesses.add(Bus);
            }
            String currentInput = args[0].toLowerCase();
            return Businesses.stream()
                    .filter(sub -> sub.toLowerCase().startsWith(currentInput))
                    .collect(Collectors.toList());
        }
        if (args.length == 2) {
            // Business lookup is case-sensitive; an unknown name gives null and no suggestions.
            ConfigurationSection business = fm.loadBusiness(args[0]);
            // Returns the empty list, not null, so nothing is suggested for an unknown business.
            if (business == null) return Players;
            // Each stored entry must be a UUID string, because UUID.fromString throws
            // IllegalArgumentException on anything else.
            for(String emp : business.getStringList("employees")){
                // getPlayer is null for offline employees, who cannot be removed by name, so they
                // are not offered.
                Player employee = Bukkit.getPlayer(UUID.fromString(emp));
                if (employee != null) Players.add(employee.getName());
            }
            // For example, with employees Builder1 and Miner2 online, typing "m" leaves only
            // Miner2.
            String currentInput = args[1].toLowerCase();
            return Players.stream()
                    .filter(sub -> sub.toLowerCase().startsWith(currentInput))
                    .collect(Collectors.toList());
        }
        return null;
    }
}
