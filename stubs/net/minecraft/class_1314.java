// Stand-in: Minecraft PathAwareEntity, also its look control and navigation.
package net.minecraft;

public class class_1314 extends class_1297 {
  protected final class_1355 field_6201 = new class_1355();
  private class_1297 target;
  private double speed;
  protected class_1314(class_1299<? extends class_1314> type, class_1937 world) { super(type, world); method_5959(); }
  public static class_5132.class_5133 method_26828() { return new class_5132.class_5133(); }
  protected void method_5959() {}
  public class_1314 method_5988() { return this; }
  public class_1314 method_5942() { return this; }
  /**
   * Turns instantly and ignores the limits and pitch; Minecraft's look control turns gradually
   * within them.
   */
  public void method_6226(class_1297 entity, float maxYaw, float maxPitch) { yaw = (float) Math.toDegrees(Math.atan2(x - entity.x, entity.z - z)); }
  public void method_6335(class_1297 entity, double speed) { target = entity; this.speed = speed; }
  public void method_6340() { target = null; }
  public void method_6121(class_1297 entity) { entity.damage(this, method_5996(class_5134.field_23721).value); }
  public boolean method_17326() { return false; }
  public void method_5773() {
    super.method_5773();
    double d = target == null ? 0 : Math.sqrt(method_5858(target)), step = Math.min(d - 1, method_5996(class_5134.field_23719).value * speed) / d;
    // Moves in a straight line through blocks, without pathfinding.
    if (step > 0) method_5808(x + (target.x - x) * step, y + (target.y - y) * step, z + (target.z - z) * step, yaw, pitch);
  }
}
