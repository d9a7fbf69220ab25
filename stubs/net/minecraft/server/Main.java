// Stand-in: the game's start.
package net.minecraft.server;
import java.nio.file.Path;
import java.util.Scanner;
import net.fabricmc.api.*;

public class Main {
  private static boolean loaded;
  public static void loadMods() throws Exception {
    if (loaded) return;
    loaded = true;
    String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
    for (String entrypoint : new String[] {"main", "client"}) {
      // Loads only the first quoted class after each key; Fabric loads every listed entrypoint.
      Object mod = Class.forName(json.split("\"" + entrypoint + "\"")[1].split("\"")[1]).getDeclaredConstructor().newInstance();
      if (mod instanceof ModInitializer main) main.onInitialize(); else ((ClientModInitializer) mod).onInitializeClient();
    }
  }
  public static void main(String[] args) throws Exception {
    loadMods();
    var server = new MinecraftServer(Path.of("world"));
    var in = new Scanner(System.in);
    while (in.hasNextLine() && server.run(in.nextLine())) {}
    server.method_30002().save();
  }
}
