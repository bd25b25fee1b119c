// Bukkit API stand-in.
package org.bukkit.command;

/**
 * Declares only three of the methods Bukkit's CommandSender has.
 */
public interface CommandSender
{
  String getName();
  boolean hasPermission(String permission);
  void sendMessage(String message);
}
