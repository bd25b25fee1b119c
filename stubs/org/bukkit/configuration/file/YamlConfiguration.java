// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
  public static YamlConfiguration loadConfiguration(File file) {
    var config = new YamlConfiguration();
    try (Reader in = new FileReader(file)) {
      // Empty file makes values null, unlike Bukkit.
      config.values = new Yaml().load(in);
    } catch (IOException e) { // no file yet: no settings
    }
    return config;
  }
}
