// Stand-in: Minecraft BlockState.
package net.minecraft;

public record class_2680(boolean solid) {
  /**
   * Ignores side; Minecraft checks that face.
   */
  public boolean method_26206(class_1937 world, class_2338 pos, class_2350 side) { return solid; }
}
