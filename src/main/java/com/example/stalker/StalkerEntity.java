/*
 * A mob bound to one victim by UUID that either shadows that player and vanishes, or hunts and
 * strikes them. setVictim fixes the victim and mode at spawn, becomeAggressive switches the mode
 * to hunting, and the method_5773 override drives movement, attacks and removal from those fields.
 * Only the victim and mode are written to NBT, so the observation count and attack cooldown
 * restart at zero after a reload.
 */
package com.example.stalker;

import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1361;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public final class StalkerEntity extends class_1314 {
    private UUID victimId;
    private boolean aggressive;
    private int observedTicks;
    private int attackCooldown;

    public StalkerEntity(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }

    /**
     * The 5.0 given to field_23721 is only a default: setVictim overwrites it with the configured
     * aggressionDamage.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23719, 0.28)
                .method_26868(class_5134.field_23721, 5.0)
                .method_26868(class_5134.field_23717, 48.0);
    }

    public void setVictim(class_3222 player, boolean aggressive) {
        this.victimId = player.method_5667();
        this.aggressive = aggressive;
        method_5996(class_5134.field_23721).method_6192(StalkerConfig.get().aggressionDamage);
    }

    public UUID getVictimId() {
        return victimId;
    }

    /**
     * field_6012 is not reset, but the aggressive branch returns before the age limit is checked,
     * so a converted stalker is not removed by that limit.
     */
    public void becomeAggressive() {
        this.aggressive = true;
        this.observedTicks = 0;
    }

    public boolean isAggressiveStalker() {
        return aggressive;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236 || victimId == null) {
            return;
        }
        class_3222 player = method_37908().method_8503().method_3760().method_14602(victimId);
        // The stalker cannot outlive its target: it is discarded when the victim is missing from
        // the server's player list, when method_29504 is true, or when the victim is in another
        // world.
        if (player == null || player.method_29504() || player.method_37908() != method_37908()) {
            method_31472();
            return;
        }

        // The thresholds below are squares: 6.25 is 2.5 squared, 49.0 is 7 squared, and 22.0 *
        // 22.0 is 484.
        double distance = method_5858(player);
        method_5988().method_6226(player, 25.0F, 25.0F);
        if (aggressive) {
            if (field_6012 % 10 == 0) {
                method_5942().method_6335(player, 1.05);
            }
            if (attackCooldown > 0) {
                attackCooldown--;
            }
            // The cooldown is decremented before the range check, so after a hit sets it to 20 the
            // next hit can land 20 calls later at the earliest.
            if (distance < 6.25 && attackCooldown == 0) {
                method_6121(player);
                attackCooldown = 20;
            }
            return;
        }

        // A passive stalker vanishes when the player comes close or after a minute
        if (distance < 49.0 || field_6012 > 20 * 60) {
            method_31472();
            return;
        }

        if (distance > 22.0 * 22.0 && field_6012 % 20 == 0) {
            method_5942().method_6335(player, 0.65);
        } else if (distance <= 22.0 * 22.0) {
            method_5942().method_6340();
        }
        // Vanish once the player has been looking at it for a while
        observedTicks = isObservedBy(player) ? observedTicks + 1 : 0;
        // Only an unbroken run counts: a single call without observation resets the counter to 0,
        // and the 26th consecutive observed call removes the stalker.
        if (observedTicks > 25) {
            method_31472();
        }
    }

    private boolean isObservedBy(class_3222 player) {
        // The player's method_5828 vector is compared through method_1026 with the normalized
        // vector from the player to this entity; the result must exceed 0.93 and method_6057 must
        // also hold.
        class_243 toMe = method_33571().method_1020(player.method_33571()).method_1029();
        return player.method_5828(1.0F).method_1026(toMe) > 0.93 && player.method_6057(this);
    }

    @Override
    protected void method_5959() {
        field_6201.method_6277(8, new class_1361(this, class_1657.class, 48.0F));
    }

    @Override
    public boolean method_17326() {
        return aggressive;
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("Victim")) {
            victimId = nbt.method_25926("Victim");
        }
        aggressive = nbt.method_10577("Aggressive");
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (victimId != null) {
            nbt.method_25927("Victim", victimId);
        }
        nbt.method_10556("Aggressive", aggressive);
    }
}
