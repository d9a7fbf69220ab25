// Stand-in: Minecraft ServerCommandSource.
package net.minecraft;
import com.mojang.brigadier.CommandSyntaxException;
import java.util.function.Supplier;

public record class_2168(class_3222 player) {
  public boolean method_9259(int level) { return (player == null ? 4 : player.permissionLevel) >= level; }
  public class_3222 method_9207() throws CommandSyntaxException {
    if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
    return player;
  }
  /**
   * The broadcast flag is ignored; Minecraft then also informs operators.
   */
  public void method_9226(Supplier<class_2561> feedback, boolean broadcast) { System.out.println("[" + (player == null ? "Server" : player.name) + "] " + feedback.get().getString()); }
}
