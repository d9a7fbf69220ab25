// Stand-in: Minecraft Direction.
package net.minecraft;

public enum class_2350 { field_11036 }
