// Stand-in: Brigadier CommandSyntaxException.
package com.mojang.brigadier;

public class CommandSyntaxException extends Exception {
  /**
   * Brigadier's constructor takes a type and message.
   */
  public CommandSyntaxException(String message) { super(message); }
}
