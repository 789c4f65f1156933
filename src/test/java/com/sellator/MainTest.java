package com.sellator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class MainTest {
    @TempDir
    File folder;
    StandInServer server;

    @BeforeEach
    void start() throws Exception {
        server = StandInServer.start(folder, true);
    }

    @Test
    void startRegistersTheCommandsAndCreateBusinessLandsInBusinessesYml() {
        JavaPlugin plugin = (JavaPlugin) server.getPlugin("Businneses");
        for (String name : List.of("createBusiness", "removeBusiness", "addEmployee", "listEmployees",
                "removeEmployee", "listBusinesses", "payEmployees", "bussinessInfo")) {
            assertNotNull(plugin.getCommand(name).getExecutor(), name);
        }

        server.dispatchCommand(server.player("Alice"), "createBusiness Bakery");

        YamlConfiguration saved = YamlConfiguration.loadConfiguration(new File(folder, "plugins/Businneses/businesses.yml"));
        assertEquals(server.player("Alice").getUniqueId().toString(), saved.getString("businesses.Bakery.owner"));
    }
}
