// Stand-in: Fabric API ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface ServerLivingEntityEvents {
  Event<AfterDeath> AFTER_DEATH = new Event<>();
  /**
   * Fabric passes DamageSource, not entity.
   */
  interface AfterDeath { void afterDeath(class_1297 entity, class_1297 damageSource); }
}
