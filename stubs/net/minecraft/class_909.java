// Stand-in: Minecraft MobEntityRenderer.
package net.minecraft;

public abstract class class_909<T extends class_1297, M> {
  /**
   * Arguments are ignored; Minecraft keeps the model and shadow.
   */
  public class_909(class_5617.class_5618 context, M model, float shadowRadius) {}
  public abstract class_2960 method_3931(T entity);
}
