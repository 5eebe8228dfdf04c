package com.miromex.customarrow;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DamageTest extends PluginTest {

    @BeforeAll
    static void shooter() {
        run("join Steve op", "item Steve BOW");
    }

    // Steve shoots one arrow of the kind and it hits the target.
    static List<String> shootAndHit(String arrow, String target) {
        return run("arrow give " + arrow + " 1 Steve", "shoot Steve", "hit " + target);
    }

    @Test
    void customArrowAddsItsBonusAndItsEffects() {
        run("spawn ZOMBIE Bob", "tp Bob 0 64 5");
        List<String> out = shootAndHit("Fire", "Bob");
        assertPrinted(out, "[Bob] takes 10.0 damage (health 10.0)");
        assertPrinted(out, "[Bob] burns for 100 ticks");

        run("spawn ZOMBIE Carl", "tp Carl 0 64 5");
        assertPrinted(shootAndHit("Poison", "Carl"), "[Carl] gets POISON for 100 ticks, amplifier 4");
        assertPrinted(shootAndHit("Frost", "Carl"), "[Carl] gets SLOW for 100 ticks, amplifier 4");
    }

    @Test
    void damageFollowsLightningAndArrowSpeed() {
        run("spawn ZOMBIE Dan", "spawn ZOMBIE Fay", "spawn ZOMBIE Gus");
        // (6 + 3) x 1.5 for Lightning, x (1 + (3 - 2) / 4) for the speed
        assertPrinted(shootAndHit("Thunder", "Dan"), "[Dan] takes 16.875 damage (health 3.125)");
        // a plain arrow keeps its damage
        assertPrinted(run("item Steve ARROW 1", "shoot Steve", "hit Fay"), "[Fay] takes 6.0 damage (health 14.0)");
        Config.velocityDamage = false;
        try {
            assertPrinted(shootAndHit("Thunder", "Gus"), "[Gus] takes 13.5 damage (health 6.5)");
        } finally {
            Config.velocityDamage = true;
        }
    }

    @Test
    void ownArrowHitsItsShooterOnlyWhenSelfHitIsOn() {
        Config.selfHit = false;
        List<String> out = shootAndHit("Poison", "Steve");
        assertNotPrinted(out, "[Steve] gets POISON for 100 ticks, amplifier 4");
        assertFalse(printedStarting(out, "[Steve] takes"));
        Config.selfHit = true;
        try {
            out = shootAndHit("Poison", "Steve");
            assertPrinted(out, "[Steve] takes 8.75 damage (health 11.25)");
            assertPrinted(out, "[Steve] gets POISON for 100 ticks, amplifier 4");
        } finally {
            Config.selfHit = false;
        }
    }
}
