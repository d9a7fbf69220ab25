// Stand-in: Minecraft NbtCompound.
package net.minecraft;
import java.io.*;
import java.nio.file.*;
import java.util.*;

public class class_2487 extends HashMap<String, Object> {
  public Set<String> method_10541() { return keySet(); }
  public class_2487 method_10562(String key) { return (class_2487) getOrDefault(key, new class_2487()); }
  public void method_10566(String key, class_2487 value) { put(key, value); }
  /**
   * A value of another type throws ClassCastException here; Minecraft returns the default.
   */
  public long method_10537(String key) { return (Long) getOrDefault(key, 0L); }
  public void method_10544(String key, long value) { put(key, value); }
  public boolean method_10577(String key) { return (Boolean) getOrDefault(key, false); }
  public void method_10556(String key, boolean value) { put(key, value); }
  public UUID method_25926(String key) { return (UUID) get(key); }
  public void method_25927(String key, UUID value) { put(key, value); }
  public boolean method_25928(String key) { return get(key) instanceof UUID; }
  static class_2487 read(Path file) {
    // Uses Java serialization rather than the game's NBT file format.
    try (var in = new ObjectInputStream(Files.newInputStream(file))) {
      return (class_2487) in.readObject();
    } catch (NoSuchFileException e) {
      return new class_2487();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void write(Path file) {
    file.toFile().getParentFile().mkdirs();
    try (var out = new ObjectOutputStream(Files.newOutputStream(file))) {
      out.writeObject(this);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
