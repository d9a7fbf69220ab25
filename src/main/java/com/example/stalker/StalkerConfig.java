/*
 * Holds the mod's three settings in one static instance that load() rebuilds from
 * stalker.properties in the Fabric config directory. Missing keys fall back to defaults, numbers
 * below a floor are raised to it, and the resulting values are written back, so a successful load
 * leaves every key in the file. get() returns null until load() has run.
 */
package com.example.stalker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public final class StalkerConfig {
    public boolean enabled = true;
    public int countdownDays = 3;
    public double aggressionDamage = 5.0;

    private static StalkerConfig instance;

    public static StalkerConfig get() {
        return instance;
    }

    public static void load() {
        instance = new StalkerConfig();
        Path path = FabricLoader.getInstance().getConfigDir().resolve("stalker.properties");
        Properties props = new Properties();
        try {
            if (Files.exists(path)) {
                try (InputStream in = Files.newInputStream(path)) {
                    props.load(in);
                }
            }
            // Boolean.parseBoolean accepts only "true" in any case, so enabled=yes turns the mod
            // off.
            instance.enabled = Boolean.parseBoolean(props.getProperty("enabled", "true"));
            // countdownDays=0 becomes 1; a non-numeric value throws NumberFormatException, which
            // the catch below rethrows as a RuntimeException.
            instance.countdownDays = Math.max(1, Integer.parseInt(props.getProperty("countdownDays", "3")));
            instance.aggressionDamage = Math.max(1.0, Double.parseDouble(props.getProperty("aggressionDamage", "5.0")));

            props.setProperty("enabled", String.valueOf(instance.enabled));
            props.setProperty("countdownDays", String.valueOf(instance.countdownDays));
            props.setProperty("aggressionDamage", String.valueOf(instance.aggressionDamage));
            try (OutputStream out = Files.newOutputStream(path)) {
                props.store(out, "The Stalker - restart server after editing");
            }
        } catch (IOException | NumberFormatException e) {
            throw new RuntimeException("Could not load stalker.properties", e);
        }
    }
}
