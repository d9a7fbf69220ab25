// Stand-in: Minecraft's server, also its player manager.
package net.minecraft.server;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.CommandSyntaxException;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

public class MinecraftServer {
  private final List<class_3222> players = new ArrayList<>();
  private final CommandDispatcher<class_2168> commands = new CommandDispatcher<>();
  private final class_3218 overworld;
  private int ticks;
  public MinecraftServer(Path worldDir) {
    overworld = new class_3218(this, worldDir);
    CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(commands, this, false));
  }
  public int method_3780() { return ticks; }
  public class_3218 method_30002() { return overworld; }
  public MinecraftServer method_3760() { return this; }
  public List<class_3222> method_14571() { return players; }
  public class_3222 method_14602(UUID id) { return players.stream().filter(player -> player.method_5667().equals(id)).findFirst().orElse(null); }
  public void tick() { ticks++; overworld.tick(); ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(this)); }
  public boolean run(String line) {
    String[] args = line.trim().split("\\s+");
    boolean chat = args.length > 1 && args[1].startsWith("/");
    var player = players.stream().filter(p -> p.name.equals(args[chat || args.length < 2 ? 0 : 1])).findFirst().orElse(null);
    switch (args[0]) {
      case "stop" -> { return false; }
      case "join" -> {
        var handler = new class_3244(new class_3222(overworld, args[1]));
        players.add(handler.field_14140);
        overworld.method_8649(handler.field_14140);
        ServerPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(handler, handler, this));
      }
      case "op" -> player.permissionLevel = 4;
      case "tp" -> player.method_5808(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]),
          args.length > 5 ? Float.parseFloat(args[5]) : player.yaw, args.length > 6 ? Float.parseFloat(args[6]) : player.pitch);
      case "setblock" -> overworld.blocks.put(new class_2338(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])), args[4].equals("stone"));
      case "tick" -> { for (int i = Integer.parseInt(args[1]); i > 0; i--) tick(); }
      default -> {
        var source = new class_2168(chat ? player : null);
        // Failures are printed as plain feedback; Minecraft reports them through sendError
        // instead.
        try { commands.execute(chat ? line.substring(line.indexOf('/') + 1) : line, source); }
        catch (CommandSyntaxException e) { source.method_9226(() -> class_2561.method_43470(e.getMessage()), false); }
      }
    }
    return true;
  }
}
