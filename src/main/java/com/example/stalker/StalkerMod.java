/*
 * Registers the stalker entity type and connects the mod to server events. The configuration is
 * loaded first and the default attributes are attached. After that, player joins create a
 * countdown entry, the end of each server tick runs StalkerManager.tick, player deaths end a
 * running hunt, and a command restarts a player's countdown.
 */
package com.example.stalker;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public final class StalkerMod implements ModInitializer {
    public static final String MOD_ID = "stalker";

    /**
     * Registered in a static initializer under the id stalker:stalker, so STALKER exists before
     * onInitialize and StalkerManager.spawn can create entities from it through method_5883.
     */
    public static final class_1299<StalkerEntity> STALKER = class_2378.method_10230(class_7923.field_41177,
            new class_2960(MOD_ID, "stalker"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, StalkerEntity::new)
                    .dimensions(class_4048.method_18385(0.6F, 1.95F))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(3)
                    .build());

    @Override
    public void onInitialize() {
        // Must come first: setVictim and StalkerManager.tick read StalkerConfig.get(), which is
        // null until load runs.
        StalkerConfig.load();
        FabricDefaultAttributeRegistry.register(STALKER, StalkerEntity.createAttributes());

        // The countdown starts on a player's first join, counted in overworld days; later joins
        // find the entry already present and leave it unchanged.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                StalkerState.get(server).ensure(handler.field_14140.method_5667(), server.method_30002().method_8532() / 24000L));

        ServerTickEvents.END_SERVER_TICK.register(StalkerManager::tick);

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (entity instanceof class_3222 player) {
                StalkerManager.finishIfHunting(player);
            }
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registry, environment) ->
                dispatcher.register(class_2170.method_9247("stalker")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9247("reset").executes(context -> {
                            class_3222 player = context.getSource().method_9207();
                            StalkerManager.reset(player);
                            context.getSource().method_9226(() -> class_2561.method_43470("The Stalker has been reset for " + player.method_5477().getString() + "."), false);
                            return 1;
                        }))));
    }
}
