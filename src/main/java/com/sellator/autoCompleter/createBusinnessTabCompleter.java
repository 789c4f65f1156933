/*
 * Completes business creation: the first argument shows a fixed <Name> placeholder whatever is
 * typed, and the second offers the four business types filtered by the typed prefix.
 */
package com.sellator.autoCompleter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class createBusinnessTabCompleter implements TabCompleter{

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> types = new ArrayList<>();
        List<String> name = new ArrayList<>();
        if (args.length == 1) {
            // Returned unfiltered, so the placeholder still appears after typing begins.
            name.add("<Name>");
            return name;
        }
        if (args.length == 2) {
            // These four strings are the only types suggested; FileManager.saveBusiness stores
            // "shop" when the type is null.
            types.add("shop");
            types.add("mafia");
            types.add("constructor");
            types.add("goberment");
                String currentInput = args[1].toLowerCase();
            return types.stream()
                    .filter(sub -> sub.toLowerCase().startsWith(currentInput))
                    .collect(Collectors.toList());
        }
        return null;
    }
}
