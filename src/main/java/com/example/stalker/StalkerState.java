/*
 * Persists one Entry per player UUID in data held by the overworld's method_17983 under the name
 * the_stalker_players, loaded through fromNbt or created empty. Every change goes through ensure
 * or put, both of which call method_80, and method_75 writes the map back in the layout that
 * fromNbt reads.
 */
package com.example.stalker;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.server.MinecraftServer;

public final class StalkerState extends class_18 {
    public record Entry(long startDay, boolean completed, boolean warned, long nextSpawnTick) {
    }

    private final Map<UUID, Entry> entries = new HashMap<>();

    public static StalkerState get(MinecraftServer server) {
        return server.method_30002().method_17983()
                .method_17924(StalkerState::fromNbt, StalkerState::new, "the_stalker_players");
    }

    /**
     * Only the first call for a UUID creates an entry, with nextSpawnTick 0 so the first passive
     * spawn is not held back; later calls ignore day.
     */
    public Entry ensure(UUID id, long day) {
        if (!entries.containsKey(id)) {
            entries.put(id, new Entry(day, false, false, 0));
            method_80();
        }
        return entries.get(id);
    }

    public void put(UUID id, Entry entry) {
        entries.put(id, entry);
        method_80();
    }

    public void reset(UUID id, long day) {
        put(id, new Entry(day, false, false, 0));
    }

    public static StalkerState fromNbt(class_2487 tag) {
        StalkerState state = new StalkerState();
        for (String key : tag.method_10541()) {
            try {
                class_2487 entry = tag.method_10562(key);
                state.entries.put(UUID.fromString(key), new Entry(
                        entry.method_10537("start"), entry.method_10577("done"),
                        entry.method_10577("warned"), entry.method_10537("next")));
            } catch (IllegalArgumentException ignored) {
                // Keys that are not valid UUIDs are skipped
            }
        }
        return state;
    }

    @Override
    public class_2487 method_75(class_2487 tag) {
        // Each player becomes a child tag keyed by the UUID string, holding start, done, warned
        // and next, the same keys fromNbt reads.
        entries.forEach((id, entry) -> {
            class_2487 child = new class_2487();
            child.method_10544("start", entry.startDay());
            child.method_10556("done", entry.completed());
            child.method_10556("warned", entry.warned());
            child.method_10544("next", entry.nextSpawnTick());
            tag.method_10566(id.toString(), child);
        });
        return tag;
    }
}
