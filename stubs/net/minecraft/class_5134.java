// Stand-in: Minecraft EntityAttributes.
package net.minecraft;

public interface class_5134 {
  String field_23716 = "generic.max_health", field_23719 = "generic.movement_speed";
  String field_23721 = "generic.attack_damage", field_23717 = "generic.follow_range";
}
