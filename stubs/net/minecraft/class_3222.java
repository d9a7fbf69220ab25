// Stand-in: Minecraft ServerPlayerEntity.
package net.minecraft;
import java.util.UUID;

public class class_3222 extends class_1297 implements class_1657 {
  private static final class_1299<class_3222> TYPE = new class_1299<>(null);
  public int permissionLevel;
  public class_3222(class_3218 world, String name) {
    super(TYPE, world);
    this.name = name;
    uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
    x = z = 0.5;
    y = 64;
  }
  /**
   * overlay is ignored; Minecraft shows those in the action bar.
   */
  public void method_7353(class_2561 message, boolean overlay) { System.out.println("[" + name + "] " + message.getString()); }
  public class_3218 method_51469() { return (class_3218) world; }
}
