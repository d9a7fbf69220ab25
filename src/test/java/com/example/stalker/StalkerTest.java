/*
 * Tests the stalker mod by feeding console lines to the stub server and matching what it prints.
 * It covers config limits, the countdown from the join day, passive spawns near a boxed player,
 * the last-night attack, a restart and the operator-only reset. start must come first, because it
 * sets the folder and server fields that the other helpers read; the config file is emptied after
 * each test.
 */
package com.example.stalker;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

class StalkerTest {
  private Path folder;
  private MinecraftServer server;

  /**
   * Mods load only once per JVM, so a second start keeps the earlier registrations but gets a new
   * world folder and a new server.
   */
  private String start(String... lines) throws Exception {
    Main.loadMods();
    folder = Files.createTempDirectory(Path.of("."), "world");
    server = new MinecraftServer(folder);
    return run(lines);
  }

  /**
   * Returns only the output printed while these lines ran; the result of server.run is ignored, so
   * a stop line does not end the batch.
   */
  private String run(String... lines) {
    PrintStream console = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    for (String line : lines) {
      server.run(line);
    }
    System.setOut(console);
    return out.toString();
  }

  private class_3222 player() {
    return server.method_14571().get(0);
  }

  private StalkerEntity stalker() {
    for (Object entity : server.method_30002().method_27909()) {
      if (entity instanceof StalkerEntity stalker) {
        return stalker;
      }
    }
    return null;
  }

  /**
   * Adds a stalker 30 blocks east of the spawn point 0.5 64 0.5 and sets it on the first player.
   */
  private void place() {
    StalkerEntity stalker = StalkerMod.STALKER.method_5883(server.method_30002());
    stalker.method_5808(30.5, 64, 0.5, 0, 0);
    stalker.setVictim(player(), false);
    server.method_30002().method_8649(stalker);
  }

  @AfterEach
  void config() throws Exception {
    config("");
  }

  private void config(String text) throws Exception {
    Files.writeString(Path.of("config", "stalker.properties"), text);
    StalkerConfig.load();
  }

  @Test
  void startUsesTheBoundedConfigTracksPlayersFromTheJoinDayAndRendersTheStalker() throws Exception {
    config("countdownDays=0\naggressionDamage=0.5");
    // Loading is expected to rewrite countdownDays 0 as 1.
    assertTrue(Files.readString(Path.of("config", "stalker.properties")).contains("countdownDays=1"));
    start("tick 24000", "join Steve");
    assertEquals(1, StalkerState.get(server).ensure(player().method_5667(), 9).startDay());
    // Time is now 24000 plus 12999, which is 36999: one tick before 13000 into day 1.
    assertFalse(run("tick 12999").contains("alone"));
    assertTrue(run("tick 300").matches("(?s).*Texture stalker:textures/entity/stalker.png 64x64.*Steve takes 1.0 damage.*"));
    config("enabled=false");
    assertFalse(start("join Steve", "tick 72000").contains("stalker"));
    assertEquals("Could not load stalker.properties", assertThrows(RuntimeException.class, () -> config("countdownDays=x")).getMessage());
  }

  @Test
  void passiveStalkerTurnsOnTheLastNightAndHuntsAcrossARestartUntilDeath() throws Exception {
    config("aggressionDamage=8");
    String out = start("join Steve");
    // 1524 steps of 40 ticks end at 60960, which is 40 ticks short of 13000 into day 2.
    for (int i = 0; i < 1524; i++) {
      out += run("tick 40");
      assertNull(stalker());
    }
    assertTrue(out.contains("Removed stalker") && !out.contains("alone"));
    place();
    // 41 more ticks reach 61001, which is 13001 into day 2.
    assertTrue(run("tick 41").contains("[Steve] You are no longer alone.") && stalker().isAggressiveStalker());
    server.method_30002().save();
    // A new server on the same folder reloads the time, the entities and the saved state.
    server = new MinecraftServer(folder);
    run("join Steve");
    out = run("tick 300");
    assertTrue(out.contains("Steve takes 8.0 damage from stalker:stalker and dies") && !out.contains("alone"));
    assertFalse(run("tick 48000").contains("Spawned") || stalker() != null);
  }

  @Test
  void boxedPlayerSeesAPassiveStalkerThatVanishes() throws Exception {
    start("join Steve");
    for (int i = 0; i < 27; i++) {
      // For i from 0 to 26 this builds a 3x3x3 stone cube around the player, with air at 0 64 0 (i
      // = 4) and at 0 65 0 (i = 13).
      run("setblock " + (i % 3 - 1) + " " + (64 + i / 9) + " " + (i / 3 % 3 - 1) + (i == 4 || i == 13 ? " air" : " stone"));
    }
    while (stalker() == null) {
      run("tick 40");
    }
    double distance = Math.sqrt(stalker().method_5858(player()));
    assertTrue(server.method_30002().method_8532() < 13000 && distance > 27 && distance < 45 && stalker().method_24515().method_10264() == 64 && !player().method_6057(stalker()));
    assertEquals(server.method_3780() + 3600, StalkerState.get(server).ensure(player().method_5667(), 0).nextSpawnTick());
    assertTrue(run("tick 1200").isEmpty() && run("tick 1").startsWith("Removed"));
    place();
    assertTrue(run("tick 40", "tp Steve 24 64 0.5").isEmpty() && stalker().method_23317() < 29 && run("tick 1").startsWith("Removed"));
    place();
    // Yaw -90 gives a look vector of 1 0 0, which points toward the stalker at x 30.5.
    assertTrue(run("tp Steve 0.5 64 5.5 -90 0", "tick 25").isEmpty() && run("tick 1").startsWith("Removed"));
  }

  @Test
  void resetStartsTheCountdownAgainForAnOperatorOnly() throws Exception {
    // Alex is not an operator and the bare console line has no player, so both must fail.
    String out = start("join Steve", "join Alex", "op Steve", "tick 61001", "Alex /stalker reset", "stalker reset");
    assertTrue(out.matches("(?s).*\\[Alex] Unknown or incomplete command.*\\[Server] A player is required.*"));
    assertTrue(run("Steve /stalker reset").matches("Removed stalker.*\\s+\\[Steve] The Stalker has been reset for Steve.\\s+"));
    // Time reaches 108999, one tick before 13000 into day 4, and the next 1000 ticks cross that
    // point.
    assertFalse(run("tick 47998").contains("[Steve] You"));
    assertTrue(run("tick 1000").contains("[Steve] You"));
  }
}
