// Stand-in: Minecraft ServerWorld, also its persistent state manager.
package net.minecraft;
import java.nio.file.Path;
import java.util.*;
import java.util.function.*;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
  private final Map<String, class_18> states = new HashMap<>();
  private final Path dir;
  public class_3218(MinecraftServer server, Path dir) {
    super(server);
    this.dir = dir;
    var level = class_2487.read(dir.resolve("level.dat"));
    time = level.method_10537("time");
    for (class_2487 nbt : (List<class_2487>) level.getOrDefault("entities", List.of())) {
      var entity = class_7923.field_41177.get(nbt.get("id")).method_5883(this);
      double[] pos = (double[]) nbt.get("pos");
      // Rotation is not saved, so restored entities face yaw and pitch 0; Minecraft keeps their
      // rotation.
      entity.method_5808(pos[0], pos[1], pos[2], 0, 0);
      entity.method_5749(nbt);
      method_8649(entity);
    }
  }
  public class_3218 method_17983() { return this; }
  public <T extends class_18> T method_17924(Function<class_2487, T> read, Supplier<T> create, String id) {
    return (T) states.computeIfAbsent(id, key -> {
      var nbt = class_2487.read(dir.resolve("data/" + id + ".dat"));
      return nbt.isEmpty() ? create.get() : read.apply(nbt);
    });
  }
  public void save() {
    var level = new class_2487();
    var saved = new ArrayList<class_2487>();
    for (class_1297 entity : entities) {
      if (entity instanceof class_3222) continue;
      var nbt = new class_2487();
      entity.method_5652(nbt);
      nbt.put("id", entity.type.id);
      nbt.put("pos", new double[] {entity.x, entity.y, entity.z});
      saved.add(nbt);
    }
    level.method_10544("time", time);
    level.put("entities", saved);
    level.write(dir.resolve("level.dat"));
    states.forEach((id, state) -> { if (state.dirty) state.method_75(new class_2487()).write(dir.resolve("data/" + id + ".dat")); state.dirty = false; });
  }
}
