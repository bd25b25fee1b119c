// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
  List<String> id;

  public Player(String id) { this.id = List.of(id.split(",")); }
  public String getName() { return id.get(0); }
  /**
   * Only listed permissions count, unlike Bukkit's defaults.
   */
  public boolean hasPermission(String permission) { return id.indexOf(permission) > 0; }
  public void sendMessage(String message) { System.out.println("[to " + getName() + "] " + message); }
}
