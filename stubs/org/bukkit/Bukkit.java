// Bukkit API stand-in, and a server that reads lines "name[,permission...] text".
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Bukkit
{
  static List<Listener> listeners = new ArrayList<>();
  static JavaPlugin plugin;

  public static Bukkit getServer() { return new Bukkit(); }
  public Bukkit getPluginManager() { return this; }

  /**
   * Ignores the plugin argument; Bukkit ties each listener to its plugin.
   */
  public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

  public static void start() throws Exception {
    Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
    plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
    plugin.dataFolder = new File("plugins", yml.get("name"));
    plugin.onEnable();
  }

  public static void handle(String line) throws Exception {
    String[] parts = line.split(" ", 2);
    Player player = new Player(parts[0]);
    if (parts[1].startsWith("/")) {
      String[] args = parts[1].substring(1).split(" ");
      plugin.onCommand(player, () -> args[0], args[0], Arrays.copyOfRange(args, 1, args.length));
      return;
    }
    var e = new AsyncPlayerChatEvent(player, parts[1]);
    for (EventPriority p : EventPriority.values()) {
      for (Listener l : listeners) {
        for (Method m : l.getClass().getMethods()) {
          EventHandler h = m.getAnnotation(EventHandler.class);
          // Hands the chat event to every annotated method whatever its parameter type; Bukkit
          // matches handlers by event type.
          if (h != null && h.priority() == p) m.invoke(l, e);
        }
      }
    }
    if (!e.isCancelled()) System.out.println("<" + player.getName() + "> " + parts[1]);
  }

  public static void main(String[] args) throws Exception {
    start();
    for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) handle(in.nextLine());
  }
}
