// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration
{
  public Map<String, Object> values = new HashMap<>(), defaults;

  public FileConfiguration options() { return this; }

  public void copyDefaults(boolean value) {
    // Copies defaults now; Bukkit only sets a flag.
    if (value) defaults.forEach(values::putIfAbsent);
  }

  public String getString(String path) { return (String) values.getOrDefault(path, defaults.get(path)); }
  public List<String> getStringList(String path) { return (List<String>) values.getOrDefault(path, defaults.get(path)); }
}
