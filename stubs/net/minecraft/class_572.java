// Stand-in: Minecraft BipedEntityModel.
package net.minecraft;

public record class_572<T>(class_2960 layer) {}
