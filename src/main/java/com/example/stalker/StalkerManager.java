/*
 * Drives each player's countdown on the server. On every 40th tick, tick() walks the online
 * players, makes sure each has a StalkerState entry, and either schedules occasional passive
 * stalkers or, from the final night on, keeps an aggressive one on them. A player's stalker is
 * found by scanning the world's entities for a matching victim UUID. finishIfHunting ends a hunt
 * for good and reset restarts the countdown; both discard the player's stalker.
 */
package com.example.stalker;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public final class StalkerManager {
    private StalkerManager() {
    }

    public static void tick(MinecraftServer server) {
        // Work runs only when method_3780() is a multiple of 40, for example at 80 and 120 but not
        // at 81 to 119.
        if (!StalkerConfig.get().enabled || server.method_3780() % 40 != 0) {
            return;
        }
        class_3218 overworld = server.method_30002();
        long day = overworld.method_8532() / 24000L;
        boolean night = isNight(overworld);
        StalkerState state = StalkerState.get(server);

        for (class_3222 player : server.method_3760().method_14571()) {
            StalkerState.Entry entry = state.ensure(player.method_5667(), day);
            if (entry.completed()) {
                continue;
            }
            // With startDay 10 and countdownDays 3, the final night is any night on day 12 or
            // later; the minus one makes the start day count as the first day.
            boolean finalNight = day >= entry.startDay() + StalkerConfig.get().countdownDays - 1L && night;
            // Once warned is stored, this branch runs on every pass whatever the time, so a
            // missing stalker is respawned as aggressive and an existing passive one is converted.
            if (finalNight || entry.warned()) {
                if (!entry.warned()) {
                    player.method_7353(class_2561.method_43470("You are no longer alone."), true);
                    state.put(player.method_5667(), new StalkerState.Entry(entry.startDay(), false, true, entry.nextSpawnTick()));
                }
                StalkerEntity stalker = find(player.method_51469(), player.method_5667());
                if (stalker == null) {
                    spawn(player, true);
                } else {
                    stalker.becomeAggressive();
                }
                continue;
            }
            // A passive spawn needs night or a method_22339 value of 7 or less, the stored
            // nextSpawnTick reached, a zero from method_43048(150), no existing stalker and a
            // successful spawn; only when all of these hold is the next spawn pushed 3600 past the
            // current method_3780().
            if ((night || player.method_37908().method_22339(player.method_24515()) <= 7) && server.method_3780() >= entry.nextSpawnTick()
                    && player.method_6051().method_43048(150) == 0 && find(player.method_51469(), player.method_5667()) == null
                    && spawn(player, false)) {
                state.put(player.method_5667(), new StalkerState.Entry(entry.startDay(), false, entry.warned(),
                        server.method_3780() + 20 * 60 * 3));
            }
        }
    }

    private static boolean isNight(class_3218 world) {
        long time = world.method_8532() % 24000L;
        // Time within the day from 13000 up to but not including 23000 counts as night; a
        // method_8532() of 37000 leaves 13000 and qualifies.
        return time >= 13000 && time < 23000;
    }

    private static StalkerEntity find(class_3218 world, UUID victim) {
        for (class_1297 entity : world.method_27909()) {
            if (entity instanceof StalkerEntity stalker && victim.equals(stalker.getVictimId())) {
                return stalker;
            }
        }
        return null;
    }

    /**
     * Up to 12 random spots on a ring around the player are tried. Each spot needs method_22347
     * true for the block and the one above it, and the block below must pass method_26206 on its
     * field_11036 side. Returns false if every try fails or if entity creation returns null.
     */
    private static boolean spawn(class_3222 player, boolean aggressive) {
        class_3218 world = player.method_51469();
        class_5819 random = player.method_6051();
        for (int i = 0; i < 12; i++) {
            double angle = random.method_43058() * Math.PI * 2.0;
            // Aggressive rings are closer: a method_43048(9) draw of 3 gives radius 17, while a
            // method_43048(17) draw of 3 gives a passive radius of 31.
            int radius = aggressive ? 14 + random.method_43048(9) : 28 + random.method_43048(17);
            class_2338 ground = world.method_8598(class_2902.class_2903.field_13203, class_2338.method_49637(
                    player.method_23317() + Math.cos(angle) * radius, 0, player.method_23321() + Math.sin(angle) * radius));
            if (world.method_22347(ground) && world.method_22347(ground.method_10084())
                    && world.method_8320(ground.method_10074()).method_26206(world, ground.method_10074(), class_2350.field_11036)) {
                StalkerEntity stalker = StalkerMod.STALKER.method_5883(world);
                if (stalker == null) {
                    return false;
                }
                stalker.method_5808(ground.method_10263() + 0.5, ground.method_10264(), ground.method_10260() + 0.5,
                        random.method_43057() * 360.0F, 0.0F);
                stalker.setVictim(player, aggressive);
                world.method_8649(stalker);
                // A passive stalker must appear out of the player's sight; otherwise try another spot
                if (aggressive || !player.method_6057(stalker)) {
                    return true;
                }
                // The rejected stalker was already added to the world, so it is discarded before
                // the next attempt.
                stalker.method_31472();
            }
        }
        return false;
    }

    public static void finishIfHunting(class_3222 player) {
        StalkerState state = StalkerState.get(player.method_5682());
        StalkerState.Entry entry = state.ensure(player.method_5667(), player.method_51469().method_8532() / 24000L);
        // Only an active hunt ends here: a player who was never warned, or whose hunt is already
        // completed, is left unchanged.
        if (!entry.warned() || entry.completed()) {
            return;
        }
        state.put(player.method_5667(), new StalkerState.Entry(entry.startDay(), true, entry.warned(), entry.nextSpawnTick()));
        StalkerEntity stalker = find(player.method_51469(), player.method_5667());
        if (stalker != null) {
            stalker.method_31472();
        }
    }

    public static void reset(class_3222 player) {
        StalkerState.get(player.method_5682()).reset(player.method_5667(), player.method_51469().method_8532() / 24000L);
        StalkerEntity stalker = find(player.method_51469(), player.method_5667());
        if (stalker != null) {
            stalker.method_31472();
        }
    }
}
