// Stand-in: Minecraft Entity, also LivingEntity.
package net.minecraft;
import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_1297 {
  private Map<String, class_1324> attributes = new HashMap<>();
  final class_1299<?> type;
  final class_1937 world;
  UUID uuid = UUID.randomUUID();
  double x, y, z, health = 20;
  public String name;
  public float yaw, pitch;
  public int field_6012;
  public class_1297(class_1299<?> type, class_1937 world) {
    this.type = type;
    this.world = world;
    name = String.valueOf(type.id);
    if (type.attributes != null) type.attributes.forEach((attribute, base) -> attributes.put(attribute, new class_1324(base)));
  }
  public UUID method_5667() { return uuid; }
  public class_1937 method_37908() { return world; }
  public MinecraftServer method_5682() { return world.method_8503(); }
  public void method_5773() { field_6012++; }
  public void method_31472() { if (world.entities.remove(this)) System.out.println("Removed " + this); }
  /**
   * Measured between eye points here; Minecraft measures between feet positions.
   */
  public double method_5858(class_1297 entity) { class_243 d = method_33571().method_1020(entity.method_33571()); return d.method_1026(d); }
  /**
   * Adds a fixed 1.62 for every entity; Minecraft uses each type's own eye height.
   */
  public class_243 method_33571() { return new class_243(x, y + 1.62, z); }
  public class_243 method_5828(float tickDelta) {
    double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
    return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
  }
  public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
  public double method_23317() { return x; }
  public double method_23321() { return z; }
  public void method_5808(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch; }
  public class_2561 method_5477() { return class_2561.method_43470(name); }
  public void method_5749(class_2487 nbt) { attributes = (Map) nbt.get("Attributes"); }
  public void method_5652(class_2487 nbt) { nbt.put("Attributes", attributes); }
  public String toString() { return String.format("%s at %.1f %.1f %.1f", name, x, y, z); }
  public class_1324 method_5996(String attribute) { return attributes.get(attribute); }
  void damage(class_1297 source, double amount) {
    health -= amount;
    System.out.println(name + " takes " + amount + " damage from " + source.name + (method_29504() ? " and dies" : ", health " + health));
    if (method_29504()) ServerLivingEntityEvents.AFTER_DEATH.forEach(listener -> listener.afterDeath(this, source));
  }
  public boolean method_29504() { return health <= 0; }
  public boolean method_6057(class_1297 entity) {
    class_243 a = method_33571(), d = entity.method_33571().method_1020(a);
    // Samples 501 points along the line; Minecraft raycasts blocks and also fails beyond 128
    // blocks.
    for (double t = 0; t <= 1; t += 0.002) if (world.solid(class_2338.method_49637(a.x() + d.x() * t, a.y() + d.y() * t, a.z() + d.z() * t))) return false;
    return true;
  }
  public class_5819 method_6051() { return world.random; }
}
