// Stand-in: Minecraft Identifier.
package net.minecraft;

/**
 * No validation; Minecraft rejects invalid characters.
 */
public record class_2960(String namespace, String path) implements java.io.Serializable {
  public String toString() { return namespace + ":" + path; }
}
