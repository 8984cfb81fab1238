// Stand-in for the Minecraft server (CraftBukkit 1.14), which is not rebuilt: it loads the plugin
// from plugin.yml and reads console lines until "stop" (README.md lists them).
package org.bukkit.craftbukkit.v1_14_R1;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
    final PrintStream out;
    final CommandSender console;
    final PluginManager pluginManager = new PluginManager();
    final Map<String, PluginCommand> commands = new HashMap<>();
    final Map<String, Player> players = new HashMap<>();
    final Map<String, Block> blocks = new HashMap<>();

    /** Reads plugin.yml from the class path, makes its commands and enables its main class. */
    public CraftServer(PrintStream out) throws ReflectiveOperationException {
        this.out = out;
        console = message -> out.println("[console] " + message);
        Bukkit.setServer(this);
        // Only onEnable runs on the main class here, whereas Bukkit calls onLoad before onEnable.
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        ((Plugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        CraftServer server = new CraftServer(out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            try {
                server.run(line.trim());
            } catch (RuntimeException e) {
                e.printStackTrace(out);
            }
        }
    }

    /** Runs one console line. */
    public void run(String line) {
        String[] w = line.split(" ");
        Player p = players.get(w.length > 1 ? w[1] : "");
        switch (w[0]) {
            case "join":
                p = new Player(w[1], w.length > 2 && w[2].equals("op"), Arrays.asList(w).subList(2, w.length), out);
                players.put(w[1], p);
                pluginManager.callEvent(new PlayerJoinEvent(p));
                break;
            case "sign":
                String[] lines = {"", "", "", ""};
                String[] parts = line.split(" ", 6);
                String[] given = parts.length > 5 ? parts[5].split("\\|", -1) : lines;
                System.arraycopy(given, 0, lines, 0, Math.min(4, given.length));
                Location loc = new Location(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
                blocks.put(loc.x + "," + loc.y + "," + loc.z, new Block(loc, Material.valueOf(w[4]), lines));
                break;
            case "cmd":
                CommandSender sender = w[1].equals("console") ? console : p;
                PluginCommand command = commands.get(w[2]);
                if (command == null) {
                    sender.sendMessage("Unknown command.");
                } else {
                    command.execute(sender, w[2], Arrays.copyOfRange(w, 3, w.length));
                }
                break;
            case "interact":
                pluginManager.callEvent(new PlayerInteractEvent(p, Action.valueOf(w[2]), w.length > 5 ? blockAt(w, 3) : null));
                break;
            case "view":
                // A null view means nothing is open in this stub; Bukkit's getOpenInventory
                // instead returns the player's own inventory view then.
                if (p.getOpenInventory() == null) {
                    out.println("[view] nothing open");
                    break;
                }
                Inventory inv = p.getOpenInventory().getTopInventory();
                out.println("[view] " + p.getOpenInventory().getTitle());
                for (int i = 0; i < inv.getSize(); i++) {
                    ItemStack is = inv.getItem(i);
                    if (is != null) {
                        ItemMeta m = is.getItemMeta();
                        out.println("  " + i + " " + is.getType() + " " + m.getDisplayName() + (m.getLore() == null ? "" : " " + m.getLore()));
                    }
                }
                break;
            case "click":
                InventoryClickEvent click = new InventoryClickEvent(p.getOpenInventory(), Integer.parseInt(w[2]));
                pluginManager.callEvent(click);
                if (!click.isCancelled() && click.getCurrentItem() != null) {
                    // An uncancelled click picks the item up.
                    click.getInventory().setItem(click.getSlot(), null);
                }
                break;
            case "type":
                Inventory anvil = p.getOpenInventory().getTopInventory();
                ItemStack result = new ItemStack(anvil.getItem(0).getType());
                ItemMeta meta = result.getItemMeta();
                meta.setDisplayName(line.split(" ", 3)[2]);
                result.setItemMeta(meta);
                anvil.setItem(2, result);
                break;
            case "close":
                p.closeInventory();
                break;
            case "read":
                out.println("[read] " + String.join("|", ((Sign) blockAt(w, 1).getState()).getLines()));
                break;
            default:
                out.println("Unknown console line: " + line);
        }
    }

    Block blockAt(String[] w, int i) {
        return getBlockAt(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
    }

    /**
     * An empty spot gives null here, whereas Bukkit's getBlockAt always returns a block, of air
     * where nothing is placed.
     */
    public Block getBlockAt(int x, int y, int z) {
        return blocks.get(x + "," + y + "," + z);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }
}
