// Stand-in for a Minecraft server, which is not rebuilt: it loads plug-ins from their plugin.yml, keeps online
// the players who have typed a line, runs and tab-completes their commands, and calls events.
package standin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {
    private final File folder;
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<String, Online> players = new LinkedHashMap<>();
    private final Set<String> operators = new HashSet<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final ConsoleCommandSender console = new Console();

    public StandInServer(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
    }

    /** Starts a server in the folder, loads Essentials when asked and then the plug-in of plugin.yml, and enables them. */
    public static StandInServer start(File folder, boolean withEssentials) throws ReflectiveOperationException {
        StandInServer server = new StandInServer(folder);
        if (withEssentials) {
            server.load(new ByteArrayInputStream(Essentials.PLUGIN_YML.getBytes(StandardCharsets.UTF_8)));
        }
        server.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        server.plugins.values().forEach(plugin -> plugin.setEnabled(true));
        return server;
    }

    private void load(InputStream pluginYml) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(pluginYml);
        plugins.put(description.getName(), JavaPlugin.load(description, new File(folder, "plugins/" + description.getName())));
    }

    public void stop() {
        plugins.values().forEach(this::disablePlugin);
    }

    /** The player of that name, online from now on. */
    public Player player(String name) {
        return players.computeIfAbsent(name.toLowerCase(), key -> new Online(name));
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public Player getPlayer(String name) {
        // Only an exact name, in any case, is found. Bukkit's getPlayer(String) also falls back to
        // an online player whose name starts with the given text.
        return players.get(name.toLowerCase());
    }

    @Override
    public Player getPlayer(UUID id) {
        return players.values().stream().filter(player -> player.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    @Override
    public OfflinePlayer getOfflinePlayer(UUID id) {
        Player player = getPlayer(id);
        // Any player not online right now gets a null name, even one who was online earlier.
        // Bukkit keeps the names of players who have joined before.
        return player != null ? player : () -> null;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.replaceFirst("^/", "").split(" ");
        String label = words[0];
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (label.equalsIgnoreCase("me")) {
            players.values().forEach(player -> player.sendMessage("* " + sender.getName() + " " + String.join(" ", args)));
            return true;
        }
        if (label.equalsIgnoreCase("op") && sender == console && args.length == 1) {
            operators.add(args[0].toLowerCase());
            sender.sendMessage("Made " + args[0] + " a server operator");
            return true;
        }
        PluginCommand command = find(label);
        if (command == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        try {
            if (!command.getExecutor().onCommand(sender, command, label, args)) {
                sender.sendMessage(command.getUsage().replace("<command>", label));
            }
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            e.printStackTrace();
        }
        return true;
    }

    /** What the command's TabCompleter offers; where it gives null, or there is none, the online players' names. */
    public List<String> tabComplete(CommandSender sender, String commandLine) {
        String[] words = commandLine.replaceFirst("^/", "").split(" ", -1);
        PluginCommand command = find(words[0]);
        TabCompleter completer = command == null ? null : command.getTabCompleter();
        List<String> completions = completer == null ? null
                : completer.onTabComplete(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        String last = words[words.length - 1].toLowerCase();
        return completions != null ? completions
                : players.values().stream().map(Player::getName).filter(name -> name.toLowerCase().startsWith(last)).toList();
    }

    private PluginCommand find(String label) {
        return plugins.values().stream().filter(JavaPlugin::isEnabled).map(plugin -> plugin.getCommand(label))
                .filter(Objects::nonNull).findFirst().orElse(null);
    }

    @Override
    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    @Override
    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(false);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            // Handlers run in registration order for every matching event, with no priorities and
            // no skipping of cancelled events. Bukkit orders handlers by EventPriority and skips
            // ignoreCancelled handlers once an event is cancelled.
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Prints what it is sent on standard output, behind its name, without colour codes. */
    private static class Sender implements CommandSender {
        private final String name;

        Sender(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void sendMessage(String message) {
            System.out.println(name + ": " + message.replaceAll("\u00a7.", ""));
        }
    }

    private static class Console extends Sender implements ConsoleCommandSender {
        Console() {
            super("CONSOLE");
        }
    }

    /** An online player; the UUID comes from the name, as on an offline-mode server. */
    private class Online extends Sender implements Player {
        Online(String name) {
            super(name);
        }

        @Override
        public UUID getUniqueId() {
            return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public String getDisplayName() {
            return getName();
        }

        @Override
        public boolean isOp() {
            return operators.contains(getName().toLowerCase());
        }

        @Override
        public boolean hasPermission(String name) {
            // Every permission here depends only on operator status. In Bukkit, granted
            // permissions and each permission's default also count, so a non-operator holds
            // permissions that default to true.
            return isOp();
        }

        @Override
        public boolean performCommand(String command) {
            return dispatchCommand(this, command);
        }
    }
}
