/*
 * Plugin entry point that, on enable, builds one FileManager and one Config and hands that single
 * FileManager to every command executor and tab completer it registers. It then registers the
 * BCListener and BPListener event listeners. Order matters: the managers must exist before
 * RegisterCommands, because each executor keeps the reference it is given. registerEvents reads
 * config to decide whether the plugin may keep running at all.
 */
package com.sellator;

import com.sellator.Commands.BussinessInfoCommand;
import com.sellator.Commands.ListB;
import com.sellator.Commands.addEmployee;
import com.sellator.Commands.createBusiness;
import com.sellator.Commands.listEmployees;
import com.sellator.Commands.payEmployees;
import com.sellator.Commands.removeBusiness;
import com.sellator.Commands.removeEmployee;
import com.sellator.Events.Listeners.BCListener;
import com.sellator.Events.Listeners.BPListener;
import com.sellator.Managers.Config;
import com.sellator.Managers.FileManager;
import com.sellator.autoCompleter.BusinnessInfoTabCompleter;
import com.sellator.autoCompleter.addEmployeeTabCompleter;
import com.sellator.autoCompleter.createBusinnessTabCompleter;
import com.sellator.autoCompleter.listEmployeesTabCompleter;
import com.sellator.autoCompleter.payEmployeeTabCompleter;
import com.sellator.autoCompleter.remEmployeeTabCompleter;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    PluginDescriptionFile pdfFile = this.getDescription();
    public String name = pdfFile.getName();
    public String version = pdfFile.getVersion();

    private FileManager fileManager;
    private Config config;


    public void onEnable()
        {
        getLogger().info("Setting FileManager and config");
        // Created before the commands are registered; constructing them later would leave every
        // executor holding a null FileManager.
        fileManager = new FileManager();
        config = new Config();
        getLogger().info("FileManager and Config Setted");
        getLogger().info("Registering Commands");
        RegisterCommands();
        getLogger().info("Commands Registered");

        getLogger().info("Registering Events");
        registerEvents();
        getLogger().info("Events Registered Sucessfully");

        getLogger().info("Enabled Plugin");
        }
    public void onDisable()
        {
            getLogger().info("Plugin Disabled");

        }

    public void RegisterCommands()
        {
        // getCommand returns null for a name not declared in the plugin's plugin.yml, so each name
        // here must match a declared command.
        PluginCommand cb = getCommand("createBusiness");
        cb.setExecutor(new createBusiness(fileManager));
        cb.setTabCompleter(new createBusinnessTabCompleter());
        Log("[Businesses] " + ChatColor.GREEN + "createBusiness Command Registered");

        // removeBusiness and listBusinesses get an executor but no tab completer, so Bukkit's
        // default completion applies to them.
        getCommand("removeBusiness").setExecutor(new removeBusiness(fileManager));
        Log("[Businesses] " + ChatColor.GREEN + "removeBusiness Command Registered");

        PluginCommand ae = getCommand("addEmployee");
        ae.setExecutor(new addEmployee(fileManager));
        ae.setTabCompleter(new addEmployeeTabCompleter(fileManager));
        Log("[Businesses] " + ChatColor.GREEN + "addEmployee Command Registered");

        PluginCommand ble = getCommand("listEmployees");
        ble.setExecutor(new listEmployees(fileManager));
        ble.setTabCompleter(new listEmployeesTabCompleter(fileManager));
        Log("[Businesses] " + ChatColor.GREEN + "listEmployees Command Registered");

        PluginCommand re = getCommand("removeEmployee");
        re.setExecutor(new removeEmployee(fileManager));
        re.setTabCompleter(new remEmployeeTabCompleter(fileManager));
        Log("[Businesses] " + ChatColor.GREEN + "removeEmployee Command Registered");

        getCommand("listBusinesses").setExecutor(new ListB(fileManager));
        Log("[Businesses] " + ChatColor.GREEN + "ListBusinesses Command Registered");

        PluginCommand pe = getCommand("payEmployees");
        pe.setExecutor(new payEmployees(fileManager));
        pe.setTabCompleter(new payEmployeeTabCompleter(fileManager));
        Log("[Businesses] " + ChatColor.GREEN + "payEmployees Command Registered");

        // Registered under "bussinessInfo", the same label that its executor's usage message
        // shows.
        PluginCommand biCommand = getCommand("bussinessInfo");
        biCommand.setExecutor(new BussinessInfoCommand(fileManager));
        biCommand.setTabCompleter(new BusinnessInfoTabCompleter(fileManager));
        Log("[Businesses] " + ChatColor.GREEN + "bussinessInfo Command Registered");

        }

    public void registerEvents()
        {
            //Checking Essentials
            if (config.getUsingEssentials())
            {
                if(Bukkit.getPluginManager().getPlugin("Essentials") == null)
                {
                    Log("Essentials plugin not found, please change it on config or install it");
                    Bukkit.getPluginManager().disablePlugin(this);
                    return;
                }
            }
            // Each listener is registered with this plugin as owner, so Bukkit unregisters it when
            // the plugin is disabled.
            Bukkit.getPluginManager().registerEvents(new BCListener(), this);
            Bukkit.getPluginManager().registerEvents(new BPListener(), this);
        }

    /**
     * Writes straight to the console sender, without the plugin-name prefix that getLogger adds,
     * so callers add their own [Businesses] tag.
     */
    public void Log(String text)
        {
            this.getServer().getConsoleSender().sendMessage(text);
        }


}
