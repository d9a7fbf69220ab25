// Stand-in: Minecraft EntityAttributeInstance.
package net.minecraft;

public class class_1324 implements java.io.Serializable {
  public double value;
  public class_1324(double value) { this.value = value; }
  /**
   * Modifiers never apply here, unlike Minecraft.
   */
  public void method_6192(double base) { value = base; }
}
