// Stand-in: Minecraft PlayerEntity.
package net.minecraft;

public interface class_1657 {}
