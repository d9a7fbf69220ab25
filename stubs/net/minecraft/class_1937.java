// Stand-in: Minecraft World: ground below y = 64.
package net.minecraft;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
  public boolean field_9236;
  public final Map<class_2338, Boolean> blocks = new HashMap<>();
  final List<class_1297> entities = new ArrayList<>();
  final class_5819 random = new class_5819(0);
  final MinecraftServer server;
  long time;
  public class_1937(MinecraftServer server) { this.server = server; }
  public MinecraftServer method_8503() { return server; }
  public long method_8532() { return time; }
  boolean solid(class_2338 pos) { return blocks.getOrDefault(pos, pos.method_10264() < 64); }
  /**
   * Gives only 0, 4 or 15, from the surface height and time of day, not real light spread.
   */
  public int method_22339(class_2338 pos) { return method_8598(null, pos).method_10264() > pos.method_10264() ? 0 : time % 24000 >= 13000 && time % 24000 < 23000 ? 4 : 15; }
  public boolean method_22347(class_2338 pos) { return !solid(pos); }
  public class_2680 method_8320(class_2338 pos) { return new class_2680(solid(pos)); }
  /**
   * Ignores the heightmap type and scans down from y 320.
   */
  public class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
    var top = new class_2338(pos.method_10263(), 320, pos.method_10260());
    while (!solid(top.method_10074())) top = top.method_10074();
    return top;
  }
  public void method_8649(class_1297 entity) {
    entities.add(entity);
    System.out.println("Spawned " + entity);
    if (entity.type.renderer == null) return;
    var texture = ((class_5617) entity.type.renderer).method_32166(new class_5617.class_5618()).method_3931(entity);
    try {
      var image = ImageIO.read(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
      System.out.println("Texture " + texture + " " + image.getWidth() + "x" + image.getHeight());
    } catch (Exception e) { System.out.println("Error: missing texture " + texture); }
  }
  public Iterable<class_1297> method_27909() { return entities; }
  public void tick() { time++; for (class_1297 entity : new ArrayList<>(entities)) entity.method_5773(); }
}
