// Stand-in: Fabric API FabricEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.entity;
import net.minecraft.*;

public interface FabricEntityTypeBuilder {
  /**
   * Fabric returns a builder instead.
   */
  static <T extends class_1297> class_1299<T> create(class_1311 group, class_1299.class_4049<T> factory) { return new class_1299<>(factory); }
}
