// Stand-in start: runs the stand-in server in the working directory with Essentials and the plug-in.
// Each input line is "NAME command args" (as player NAME) or "console command args"; a line that ends in a
// tab prints the completions instead of running the command.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.command.CommandSender;

public class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        StandInServer server = StandInServer.start(new File("."), true);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.split(" ", 2);
            if (words.length < 2) {
                continue;
            }
            CommandSender sender = words[0].equals("console") ? server.getConsoleSender() : server.player(words[0]);
            try {
                if (words[1].endsWith("\t")) {
                    System.out.println(server.tabComplete(sender, words[1].substring(0, words[1].length() - 1)));
                } else {
                    server.dispatchCommand(sender, words[1]);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        server.stop();
    }
}
