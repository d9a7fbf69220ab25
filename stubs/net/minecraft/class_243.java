// Stand-in: Minecraft Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
  public class_243 method_1020(class_243 other) { return new class_243(x - other.x, y - other.y, z - other.z); }
  /**
   * Zero length yields NaN; Minecraft returns zero.
   */
  public class_243 method_1029() { double length = Math.sqrt(method_1026(this)); return new class_243(x / length, y / length, z / length); }
  public double method_1026(class_243 other) { return x * other.x + y * other.y + z * other.z; }
}
