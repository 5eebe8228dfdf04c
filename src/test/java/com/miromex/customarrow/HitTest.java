package com.miromex.customarrow;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HitTest extends PluginTest {

    @BeforeAll
    static void players() {
        run("join Steve op", "item Steve BOW", "join Alex", "tp Alex 0 64 30", "spawn ZOMBIE Bob", "tp Bob 0 64 5");
    }

    static List<String> shootAndHit(String arrow, String target) {
        return run("arrow give " + arrow + " 1 Steve", "shoot Steve", "hit " + target);
    }

    @Test
    void hitEffectsReachPlayersWithinTheEffectRangeOnly() {
        List<String> out = shootAndHit("Poison", "ground");
        assertPrinted(out, "[Steve] sees 30 SLIME");
        assertPrinted(out, "[Steve] hears ENCHANT_THORNS_HIT");
        assertFalse(printedStarting(out, "[Alex]"), out::toString);

        out = shootAndHit("Frost", "ground");
        assertPrinted(out, "[Steve] sees 30 CRIT_MAGIC");
        assertPrinted(out, "[Steve] hears ENTITY_CREEPER_PRIMED");

        Config.effectRange = 40;
        try {
            out = shootAndHit("Fire", "ground");
            assertPrinted(out, "[Alex] sees 30 FLAME");
            assertPrinted(out, "[Alex] hears ITEM_FIRECHARGE_USE");
        } finally {
            Config.effectRange = 16;
        }

        assertTrue(printedStarting(shootAndHit("Thunder", "ground"), "[world] lightning effect at "));
    }

    @Test
    void molotovAndExplodeSpareTheShooter() {
        run("spawn ZOMBIE Carl", "tp Carl 0 64 6", "tp Steve 0 64 4");
        try {
            List<String> out = shootAndHit("Molotov", "Carl");
            assertPrinted(out, "[Bob] burns for 100 ticks");
            assertPrinted(out, "[Carl] burns for 100 ticks");
            assertFalse(printedStarting(out, "[Steve] burns"), out::toString);
            assertPrinted(out, "[Steve] sees 15 LAVA");

            out = shootAndHit("Explosive", "Carl");
            assertPrinted(out, "[Bob] takes 4.0 damage (health 16.0)");
            assertPrinted(out, "[Steve] hears ENTITY_GENERIC_EXPLODE");
            assertFalse(printedStarting(out, "[Steve] takes"), out::toString);
            assertFalse(printedStarting(out, "[Alex] takes"), out::toString);
        } finally {
            run("tp Steve 0 64 0");
        }
    }
}
