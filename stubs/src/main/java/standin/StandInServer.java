// The stand-in server (mvn -B -ntp -q compile exec:java): enables the plugin of plugin.yml with its data folder,
// keeps the world "world" with players and mobs, runs commands and records the lines System.out prints.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer implements Server {
    private static final List<String> OUTPUT = new ArrayList<>();
    private static PrintStream recorder;
    final World world = new World("world");
    final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final List<PluginCommand> commands = new ArrayList<>();
    private final Console console = new Console(this);
    private final CommandSender consoleSender = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println("[console] " + ChatColor.stripColor(message));
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };
    private JavaPlugin plugin;

    // Console lines come from standard input (data folder: run/plugins/CustomArrow or -Dstandin.dir).
    public static void main(String[] args) throws IOException {
        StandInServer server = start(new File(System.getProperty("standin.dir", "run/plugins/CustomArrow")));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        while (!server.console.stopped) {
            String line = in.readLine();
            server.console(line == null ? "stop" : line);
        }
    }

    // The plugin's HTTP goes to a closed port on this machine: it is refused, and nothing reaches outside.
    public static StandInServer start(File dataFolder) {
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
        record();
        StandInServer server = new StandInServer();
        Bukkit.setServer(server);
        Map<?, ?> yaml;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            yaml = new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.enable(yaml, dataFolder);
        return server;
    }

    private void enable(Map<?, ?> yaml, File dataFolder) {
        PluginDescriptionFile description = new PluginDescriptionFile(yaml);
        try {
            plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        plugin.init(description, dataFolder);
        for (Map.Entry<?, ?> command : map(yaml.get("commands")).entrySet()) {
            Object aliases = map(command.getValue()).get("aliases");
            List<String> names = new ArrayList<>();
            for (Object alias : aliases instanceof List ? (List<?>) aliases : Collections.singletonList(aliases)) {
                if (alias != null) {
                    names.add(alias.toString().toLowerCase(Locale.ROOT));
                }
            }
            commands.add(new PluginCommand(command.getKey().toString(), names, plugin));
        }
        for (Map.Entry<?, ?> permission : map(yaml.get("permissions")).entrySet()) {
            Object given = map(permission.getValue()).get("default");
            pluginManager.addPermission(permission.getKey().toString(), given == null ? "op" : given.toString());
        }
        pluginManager.enablePlugin(plugin);
    }

    private static Map<?, ?> map(Object value) {
        return value instanceof Map ? (Map<?, ?>) value : Collections.emptyMap();
    }

    // Runs one console line, as standard input would.
    public void console(String line) {
        console.run(line);
    }

    // The lines printed since the start, colour codes stripped.
    public List<String> output() {
        return new ArrayList<>(OUTPUT);
    }

    public void clearOutput() {
        OUTPUT.clear();
    }

    public Player player(String name) {
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    // A player, or a living mob of the world, by name; null if none.
    public LivingEntity entity(String name) {
        LivingEntity found = player(name);
        for (Entity entity : world.getEntities()) {
            if (found == null && entity instanceof LivingEntity && entity.getName().equalsIgnoreCase(name)) {
                found = (LivingEntity) entity;
            }
        }
        return found;
    }

    public JavaPlugin plugin() {
        return plugin;
    }

    @Override
    public String getBukkitVersion() {
        return "1.10.2-R0.1-SNAPSHOT";
    }

    @Override
    public String getIp() {
        return "";
    }

    // Nobody leaves: everyone who joined is online.
    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableCollection(players.values());
    }

    @Override
    public OfflinePlayer getOfflinePlayer(UUID id) {
        for (Player player : players.values()) {
            if (player.getUniqueId().equals(id)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public OfflinePlayer[] getOfflinePlayers() {
        return players.values().toArray(new OfflinePlayer[0]);
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    // By name or alias (kept in lower case), in any case.
    @Override
    public PluginCommand getPluginCommand(String name) {
        for (PluginCommand command : commands) {
            String label = name.toLowerCase(Locale.ROOT);
            if (command.getName().equalsIgnoreCase(label) || command.getAliases().contains(label)) {
                return command;
            }
        }
        return null;
    }

    // A command of an enabled plugin, or null.
    PluginCommand command(String label) {
        PluginCommand command = getPluginCommand(label);
        return command != null && pluginManager.isPluginEnabled(command.getPlugin()) ? command : null;
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = command(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
        return true;
    }

    @Override
    public CommandSender getConsoleSender() {
        return consoleSender;
    }

    // Tees System.out once: each line goes on to the terminal and, colour codes stripped, into OUTPUT.
    private static synchronized void record() {
        if (recorder != null) {
            return;
        }
        final PrintStream terminal = System.out;
        final ByteArrayOutputStream line = new ByteArrayOutputStream();
        try {
            recorder = new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    terminal.write(b);
                    if (b != '\n') {
                        line.write(b);
                        return;
                    }
                    String text = new String(line.toByteArray(), StandardCharsets.UTF_8);
                    OUTPUT.add(text.replaceAll("\r$|\u00A7.|\u001B\\[[0-9;]*m", ""));
                    line.reset();
                }
            }, true, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setOut(recorder);
    }
}
