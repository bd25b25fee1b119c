// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor
{
  /**
   * Only five of Bukkit's colors exist here.
   */
  DARK_RED, RED, GOLD, YELLOW, GREEN;

  public String toString() { return "\u00a7" + "4c6ea".charAt(ordinal()); }
}
