// Stand-in: Minecraft EntityType, also its Fabric builder.
package net.minecraft;

public class class_1299<T extends class_1297> {
  private final class_4049<T> factory;
  public class_2960 id;
  public class_5132.class_5133 attributes;
  public class_5617<?> renderer;
  public class_1299(class_4049<T> factory) { this.factory = factory; }
  public T method_5883(class_1937 world) { return factory.create(this, world); }
  /**
   * These settings are ignored here; Minecraft's builder applies them.
   */
  public class_1299<T> dimensions(class_4048 size) { return this; }
  public class_1299<T> trackRangeBlocks(int blocks) { return this; }
  public class_1299<T> trackedUpdateRate(int ticks) { return this; }
  public class_1299<T> build() { return this; }
  public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
}
