// Stand-in for the Essentials plug-in, which is not served: only its eco command, with balances kept in memory.
package standin;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin implements CommandExecutor {
    static final String PLUGIN_YML = """
            name: Essentials
            version: stand-in
            main: standin.Essentials
            commands:
              eco:
                usage: /<command> give|take <player> <amount>
            """;

    private final Map<UUID, BigDecimal> balances = new HashMap<>();

    @Override
    public void onEnable() {
        getCommand("eco").setExecutor(this);
    }

    /** eco give|take PLAYER AMOUNT: answers with the player's new balance; every balance starts at 0. */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only give and take are accepted here; the eco command of Essentials also has set and
        // reset.
        if (args.length != 3 || !args[0].matches("give|take")) {
            return false;
        }
        Player player = Bukkit.getPlayer(args[1]);
        if (player == null) {
            sender.sendMessage("Player not found");
            return true;
        }
        BigDecimal amount = new BigDecimal(args[2]);
        BigDecimal balance = balances.merge(player.getUniqueId(), args[0].equals("give") ? amount : amount.negate(), BigDecimal::add);
        sender.sendMessage(player.getName() + "'s balance: " + balance.toPlainString());
        return true;
    }
}
