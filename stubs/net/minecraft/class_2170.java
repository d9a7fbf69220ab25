// Stand-in: Minecraft CommandManager.
package net.minecraft;
import com.mojang.brigadier.LiteralArgumentBuilder;

public interface class_2170 {
  static LiteralArgumentBuilder<class_2168> method_9247(String name) { return new LiteralArgumentBuilder<>(name); }
}
