package com.sellator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellator.Events.BCreation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * The plug-in as the stand-in server loads it, beside Essentials; Admin is the server owner of the shipped config.yml.
 */
class MainTest {
    private final PrintStream standardOutput = System.out;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    @TempDir
    File folder;
    StandInServer server;

    @BeforeEach
    void start() throws Exception {
        // This is swapped before the server starts, so start-up messages such as the
        // missing-Essentials notice are captured too.
        System.setOut(new PrintStream(output, true));
        // True loads Essentials beside the plug-in; one test starts a second server without it.
        server = StandInServer.start(folder, true);
        // Admin is the server owner in config.yml and comes online first, because the fee and tax
        // tests read what it is sent.
        run("Admin", "me is online");
    }

    @AfterEach
    void restoreOutput() {
        // This restores the real stream; otherwise later output would vanish into this buffer.
        System.setOut(standardOutput);
    }

    /** Runs the line as that player, online from now on, and gives what was printed. */
    String run(String player, String line) {
        // The buffer is cleared first, so the result holds only what this command printed.
        output.reset();
        server.dispatchCommand(server.player(player), line);
        return output.toString();
    }

    YamlConfiguration saved() {
        // The file is read fresh from disk on each call, so assertions see what the plug-in saved.
        return YamlConfiguration.loadConfiguration(new File(folder, "plugins/Businneses/businesses.yml"));
    }

    String uuid(String player) {
        return server.player(player).getUniqueId().toString();
    }

    /** Alice founds Bakery and hires these players. */
    void bakeryWith(String... employees) {
        run("Alice", "createBusiness Bakery");
        for (String employee : employees) {
            // addEmployee only finds online players, so each hire is brought online first.
            run(employee, "me is online");
            run("Alice", "addEmployee Bakery " + employee);
        }
    }

    @Test
    void startRegistersTheCommandsAndCreateBusinessLandsInBusinessesYml() {
        JavaPlugin plugin = (JavaPlugin) server.getPlugin("Businneses");
        for (String name : List.of("createBusiness", "removeBusiness", "addEmployee", "listEmployees",
                "removeEmployee", "listBusinesses", "payEmployees", "bussinessInfo")) {
            // The name is the failure message and shows which command lacks an executor.
            assertNotNull(plugin.getCommand(name).getExecutor(), name);
        }

        run("Alice", "createBusiness Bakery");

        assertEquals(uuid("Alice"), saved().getString("businesses.Bakery.owner"));
    }

    @Test
    void withoutEssentialsThePluginDisablesItselfBeforeRegisteringTheListeners() throws Exception {
        // This starts another server over the same folder, now without Essentials.
        server = StandInServer.start(folder, false);

        assertTrue(output.toString().contains("Essentials plugin not found"));
        assertFalse(((JavaPlugin) server.getPlugin("Businneses")).isEnabled());
        output.reset();
        // The event is fired after the plug-in disabled itself; nothing may print, so none of its
        // listeners were registered.
        server.callEvent(new BCreation("Bakery", server.player("Alice")));
        assertEquals("", output.toString());
    }

    @Test
    void createBusinessStoresTheOwnerNoEmployeesAndTheType() {
        run("Alice", "createBusiness Bakery");
        // The optional second word is the type; Bakery, given none, is stored as shop.
        run("Bob", "createBusiness Crew mafia");

        YamlConfiguration saved = saved();
        assertEquals(List.of(), saved.getStringList("businesses.Bakery.employees"));
        assertEquals("shop", saved.getString("businesses.Bakery.type"));
        assertEquals("mafia", saved.getString("businesses.Crew.type"));
    }

    @Test
    void createBusinessRefusesASecondBusinessATakenNameAndGobermentForPlayersWhoAreNotOperators() {
        run("Alice", "createBusiness Bakery");

        assertTrue(run("Alice", "createBusiness Other").contains("You already has a enterprise"));
        assertTrue(run("Bob", "createBusiness Bakery").contains("That business already exists"));
        assertTrue(run("Bob", "createBusiness Town goberment").contains("You are not allowed to create this businness"));
        // Bob becomes an operator through the console, which lets him found a goberment business.
        server.dispatchCommand(server.getConsoleSender(), "op Bob");
        assertTrue(run("Bob", "createBusiness Town goberment").contains("Business Created Successfully"));
        // Alice's Other and Bob's duplicate Bakery were refused, so only these two keys exist, in
        // creation order.
        assertEquals(List.of("Bakery", "Town"), List.copyOf(saved().getConfigurationSection("businesses").getKeys(false)));
    }

    /**
     * This cancels every BCreation, to check that a cancelled creation stores nothing.
     */
    public static class Canceller implements Listener {
        @EventHandler
        public void cancel(BCreation event) {
            event.setCancelled(true);
        }
    }

    @Test
    void aCancelledCreationSavesNothing() {
        server.registerEvents(new Canceller(), server.getPlugin("Businneses"));

        assertFalse(run("Alice", "createBusiness Bakery").contains("Business Created Successfully"));
        assertFalse(saved().contains("businesses.Bakery"));
    }

    @Test
    void theCreationFeeGoesFromTheFounderToTheServerOwner() {
        String printed = run("Alice", "createBusiness Bakery");

        assertTrue(printed.contains("CONSOLE: New business Bakery created by Alice"));
        assertTrue(printed.contains("Admin: * Alice will pay the business creation fee"));
        // The fee is 5000: Alice goes from 0 to -5000 and Admin gains it, so a negative balance
        // does not block the fee.
        assertTrue(printed.contains("CONSOLE: Alice's balance: -5000"));
        assertTrue(printed.contains("CONSOLE: Admin's balance: 5000"));
    }

    @Test
    void removeBusinessAndItsAliasRbRemoveTheOwnersBusiness() {
        run("Alice", "createBusiness Bakery");
        run("Bob", "createBusiness Forge");

        run("Alice", "removeBusiness Bakery");
        run("Bob", "rb Forge");

        assertFalse(saved().contains("businesses.Bakery"));
        assertFalse(saved().contains("businesses.Forge"));
    }

    @Test
    void addEmployeeStoresTheUuidOnce() {
        bakeryWith("Bob", "Bob");

        assertEquals(List.of(uuid("Bob")), saved().getStringList("businesses.Bakery.employees"));
    }

    @Test
    void addEmployeeRefusesPlayersWhoAreOfflineAndTheOwner() {
        bakeryWith();

        assertTrue(run("Alice", "addEmployee Bakery Zed").contains("That player is not online."));
        assertTrue(run("Alice", "addEmployee Bakery Alice").contains("You cant employee yourself"));
        assertTrue(run("Alice", "addEmployee Bakery").contains("Incorrect usage: /addEmployee <BusinessName> <Player>"));
        assertEquals(List.of(), saved().getStringList("businesses.Bakery.employees"));
    }

    @Test
    void onlyTheOwnerMayChangeListPayOrShowABusiness() {
        bakeryWith("Bob");
        run("Carol", "me is online");

        for (String line : List.of("removeBusiness Bakery", "payEmployees Bakery 100", "bussinessInfo Bakery")) {
            assertTrue(run("Bob", line).contains("You are not the owner of this business"), line);
        }
        for (String line : List.of("addEmployee Bakery Carol", "removeEmployee Bakery Bob", "ble Bakery")) {
            assertTrue(run("Bob", line).contains("You are not the owner of this enterprise"), line);
        }
        assertEquals(List.of(uuid("Bob")), saved().getStringList("businesses.Bakery.employees"));
    }

    @Test
    void removeEmployeeTakesTheUuidOffTheList() {
        bakeryWith("Bob", "Carol");

        run("Alice", "removeEmployee Bakery Bob");

        assertEquals(List.of(uuid("Carol")), saved().getStringList("businesses.Bakery.employees"));
    }

    @Test
    void listEmployeesAndItsAliasBleShowTheOwnerTheEmployeesNames() {
        bakeryWith("Bob", "Carol");

        // The plug-in's own \r\n splits the names within one message; the final \n ends the
        // printed line.
        assertEquals("Alice: Employees: \r\nBob, \r\nCarol\n", run("Alice", "listEmployees Bakery"));
        assertEquals("Alice: Employees: \r\nBob, \r\nCarol\n", run("Alice", "ble Bakery"));
    }

    @Test
    void listBusinessesSendsTheStoredNamesAndNoUsage() {
        run("Alice", "createBusiness Bakery");
        run("Bob", "createBusiness Forge");

        // All names arrive in one message in list form, with no usage line after it.
        assertEquals("Carol: [Bakery, Forge]\n", run("Carol", "listBusinesses"));
    }

    @Test
    void payEmployeesPaysEachEmployeeThreeQuartersAndTheServerOwnerTheTax() {
        bakeryWith("Bob", "Carol");

        // A salary that is not a whole number gives only the usage line and pays nothing, as the
        // -5200 below shows.
        assertEquals("Alice: Usage: /payEmployees <Business Name> <Salary>\n", run("Alice", "payEmployees Bakery 10.5"));
        String printed = run("Alice", "payEmployees Bakery 100");

        // Alice's balance is -5000 after the fee and -200 for two salaries of 100, giving -5200.
        // Each employee gets 75, and Admin gets the 25 tax twice: 5000 + 50 = 5050.
        assertTrue(printed.contains("CONSOLE: Alice's balance: -5200"));
        assertTrue(printed.contains("CONSOLE: Bob's balance: 75"));
        assertTrue(printed.contains("CONSOLE: Carol's balance: 75"));
        assertTrue(printed.contains("CONSOLE: Admin's balance: 5050"));
        assertTrue(printed.contains("Carol: Salary received sucessfully"));
    }

    @Test
    void afterARestartOfflineEmployeesAreNeitherPaidNorOfferedForRemoval() throws Exception {
        bakeryWith("Bob", "Carol");
        // This restarts over the same folder, so the businesses stay but nobody is online; only
        // Carol comes back.
        server = StandInServer.start(folder, true);
        run("Carol", "me is online");

        String printed = run("Alice", "payEmployees Bakery 100");

        // -100 is a single salary from a zero balance, paid to Carol alone.
        assertTrue(printed.contains("CONSOLE: Alice's balance: -100"));
        assertTrue(printed.contains("CONSOLE: Carol's balance: 75"));
        assertFalse(printed.contains("Bob"));
        // Bob is still stored as an employee but is offline, so completion leaves him out.
        assertEquals(List.of("Carol"), server.tabComplete(server.player("Alice"), "removeEmployee Bakery "));
    }

    @Test
    void bussinessInfoShowsTheOwnerNameOwnerTypeAndEmployees() {
        bakeryWith("Bob");

        assertEquals("Alice: Bussiness Info\r\nName: Bakery\r\nOwner: Alice\r\nType: shop\n"
                + "Alice: Employees: \r\nBob\n", run("Alice", "bussinessInfo Bakery"));
    }

    @Test
    void tabCompletionOffersBusinessesFoundedAfterTheStartTypesPlayersAndEmployees() {
        bakeryWith("Bob", "Carol");
        run("Dave", "createBusiness Barn");

        // The name is free text, so only a placeholder is offered.
        assertEquals(List.of("<Name>"), server.tabComplete(server.player("Alice"), "createBusiness B"));
        assertEquals(List.of("shop", "mafia", "constructor", "goberment"), server.tabComplete(server.player("Alice"), "createBusiness X "));
        for (String command : List.of("bussinessInfo", "listEmployees", "payEmployees", "addEmployee", "removeEmployee")) {
            // bA matches both names in any case; Barn was founded after start-up, so the list is
            // not fixed then.
            assertEquals(List.of("Bakery", "Barn"), server.tabComplete(server.player("Alice"), command + " bA"), command);
        }
        // d matches Dave's name regardless of case.
        assertEquals(List.of("Dave"), server.tabComplete(server.player("Alice"), "addEmployee Bakery d"));
        assertEquals(List.of("Bob", "Carol"), server.tabComplete(server.player("Alice"), "removeEmployee Bakery "));
        // Here the business name must match its stored case, unlike in the first argument's
        // completion.
        assertEquals(List.of(), server.tabComplete(server.player("Alice"), "removeEmployee bakery "));
    }
}
