// Stand-in: Brigadier LiteralArgumentBuilder, also the command node.
package com.mojang.brigadier;
import java.util.*;
import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> {
  final Map<String, LiteralArgumentBuilder<S>> children = new HashMap<>();
  final String literal;
  Predicate<S> requirement = source -> true;
  Command<S> command;
  public LiteralArgumentBuilder(String literal) { this.literal = literal; }
  public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
  /**
   * A repeated literal replaces the earlier child; Brigadier merges them instead.
   */
  public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.put(child.literal, child); return this; }
  public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
}
