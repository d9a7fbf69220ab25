// Stand-in: Brigadier CommandDispatcher.
package com.mojang.brigadier;

public class CommandDispatcher<S> {
  private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");
  public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
  public int execute(String input, S source) throws CommandSyntaxException {
    LiteralArgumentBuilder<S> node = root;
    // Matches literal words only; Brigadier proper also parses typed argument nodes.
    for (String word : input.split(" ")) node = node != null && node.requirement.test(source) ? node.children.get(word) : null;
    if (node == null || !node.requirement.test(source) || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
    return node.command.run(new CommandContext<>(source));
  }
}
