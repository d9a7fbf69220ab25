// Stand-in: Minecraft EntityModelLayers.
package net.minecraft;

public interface class_5602 {
  class_2960 field_27638 = new class_2960("minecraft", "player");
}
