/*
 * Filters chat messages against a configured list of banned words and offers a help command and a
 * reload command. onEnable writes the default config and registers this class as its own chat
 * listener. onPlayerChat then reads the "ezswears" list and "servername" from getConfig() for each
 * word of each message, and the reload command refreshes that same configuration.
 */
package me.talronex.ezswear;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Ezswear extends JavaPlugin implements Listener
{ 
	FileConfiguration config;
	  /**
	   * Points at config.yml in the plugin's data folder; it stays null until onEnable sets it, so
	   * the reload command relies on enable having run first.
	   */
	  File cfile;


  /**
   * HIGHEST priority runs this after lower-priority listeners, so its change to the cancelled
   * state comes later than theirs.
   */
  @EventHandler(priority=EventPriority.HIGHEST)
  public void onPlayerChat(AsyncPlayerChatEvent e)
  {

    Player p = e.getPlayer();
    // For players with the bypass permission, a listed word clears any cancellation set earlier
    // instead of leaving the event as it was.
    if (p.hasPermission("ezswear.bypass")) {
      String[] words;
      int length = (words = e.getMessage().split(" ")).length;
      for (int i = 0; i < length; i++) {
        String s = words[i];

        if (getConfig().getStringList("ezswears").contains(s.toLowerCase())) {
          e.setCancelled(false);
        } }
    } else {
      String[] words;
      // Words are split on single spaces, lowercased and matched exactly, so "Bad!" becomes "bad!"
      // and does not match a list entry "bad".
      int length = (words = e.getMessage().split(" ")).length;
      for (int i = 0; i < length; i++) {
        String s = words[i];

        if (getConfig().getStringList("ezswears").contains(s.toLowerCase()))
        {

          // Each matching word sends its own warning, so a message containing two listed words
          // produces two warnings.
          e.setCancelled(true);
          e.getPlayer().sendMessage(ChatColor.DARK_RED + "Please don't use that foul language on " + ChatColor.RED + getConfig().getString("servername"));
        }
      }
    }
  }

  public void onEnable()
  {
    this.config = getConfig();
	// copyDefaults(true) followed by saveConfig() writes missing default keys into config.yml
	// without overwriting values already set.
	this.config.options().copyDefaults(true);
    saveConfig();
    this.cfile = new File(getDataFolder(), "config.yml");
    getConfig().options().copyDefaults(true);
    saveConfig();
    Bukkit.getServer().getPluginManager().registerEvents(this, this);
    
  }

  /**
   * The help page, or the denial message, is sent on every /ezswear call, so "/ezswear reload"
   * shows help before it reloads.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    if (cmd.getName().equalsIgnoreCase("ezswear")) {
      if (sender.hasPermission("ezswear.help")) {
        sender.sendMessage(ChatColor.GOLD + "Welcome! " + sender.getName() + ChatColor.GOLD + " To help page for eZSwear!");
        sender.sendMessage(ChatColor.GOLD + "eZSwear Commands");
        sender.sendMessage(ChatColor.YELLOW + "----------------------------");
        sender.sendMessage(ChatColor.GOLD + "/ezswear reload - Reloads the config.");
        sender.sendMessage(ChatColor.YELLOW + "PERMISSION: ezswear.reload");
        sender.sendMessage(ChatColor.GOLD + "/ezswear - ezswear.help");
        sender.sendMessage(ChatColor.YELLOW + "ezswear.bypass - Bypasses swear block.");
      } else {
        sender.sendMessage(ChatColor.DARK_RED + "Normally, this would be the help page for eZSwear, but you have NO permission. Sorry!");
      }if (args.length > 0) {
        if (args[0].equalsIgnoreCase("reload")) {
          if (sender.hasPermission("ezswear.reload")) {
            // the chat handler reads getConfig(), so the plugin's own config must be reloaded too
            reloadConfig();
        	  this.config = YamlConfiguration.loadConfiguration(this.cfile);
            sender.sendMessage(ChatColor.GREEN + "Reloaded the servers config! If it did not reload, please restart the server.");
          } else {
            sender.sendMessage(ChatColor.RED + "No Permission!");
          }
        }
        return true;
      }
      return true;
    }

    // Returning false for any other command name lets Bukkit show that command's usage text.
    return false;
  }
}
