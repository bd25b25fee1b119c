/*
 * Runs the plugin on the stub server: it regenerates the config, swaps "crap" for "heck", reloads,
 * then replays chat and command lines and checks the captured console text.
 */
package me.talronex.ezswear;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class EzswearTest
{
  @Test
  public void jobs() throws Exception {
    Path config = Path.of("plugins/eZSwear/config.yml");
    // Deleting first means the file read below must have been written during start().
    Files.deleteIfExists(config);
    Bukkit.start();
    Files.writeString(config, Files.readString(config).replace("crap", "heck"));
    var out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    Bukkit.handle("op,ezswear.reload /ezswear reload");
    out.reset();
    for (String line : "bob hi;bob Damn you hell;bob,ezswear.bypass damn;bob /ezswear reload;bob heck".split(";")) Bukkit.handle(line);
    Files.delete(config);
    String warn = "[to bob] \u00a74Please don't use that foul language on \u00a7cour server\n";
    // "Damn you hell" yields two warnings, the bypass holder's "damn" is echoed, and a reload
    // without permission gets two replies.
    assertEquals("<bob> hi\n" + warn + warn + "<bob> damn\n[to bob] \u00a74Normally, this would be the help page for eZSwear, "
        + "but you have NO permission. Sorry!\n[to bob] \u00a7cNo Permission!\n" + warn, out.toString("UTF-8"));
  }
}
