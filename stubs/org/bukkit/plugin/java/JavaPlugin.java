// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
  public File dataFolder;
  FileConfiguration config;

  public File getDataFolder() { return dataFolder; }

  public FileConfiguration getConfig() {
    if (config == null) reloadConfig();
    return config;
  }

  public void reloadConfig() {
    config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    config.defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
  }

  public void saveConfig() {
    dataFolder.mkdirs();
    // Throws on a failed write, unlike Bukkit, which logs it.
    try {
      Files.writeString(new File(dataFolder, "config.yml").toPath(), new Yaml().dump(getConfig().values));
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  public void onEnable() {}
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
