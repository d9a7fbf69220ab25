/*
 * Registers a renderer for StalkerMod.STALKER when the client initializes; the registry hands a
 * context to the nested renderer's constructor, which builds its model from it.
 */
package com.example.stalker.client;

import com.example.stalker.StalkerEntity;
import com.example.stalker.StalkerMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

public final class StalkerClient implements ClientModInitializer {
  @Override
  public void onInitializeClient() {
    EntityRendererRegistry.register(
        StalkerMod.STALKER, context -> new Renderer(context));
  }

  private static final class Renderer
      extends class_909<StalkerEntity, class_572<StalkerEntity>> {
    private static final class_2960 TEXTURE =
        new class_2960("stalker", "textures/entity/stalker.png");

    Renderer(class_5617.class_5618 context) {
      // The model is built from the part the context returns for field_27638; the context and 0.5F
      // also go to the superclass.
      super(context, new class_572<>(context.method_32167(class_5602.field_27638)), 0.5F);
    }

    @Override
    public class_2960 method_3931(StalkerEntity entity) {
      // Ignores the entity, so every stalker gets the same texture.
      return TEXTURE;
    }
  }
}
