// Stand-in: Brigadier Command.
package com.mojang.brigadier;

public interface Command<S> {
  int run(CommandContext<S> context) throws CommandSyntaxException;
}
