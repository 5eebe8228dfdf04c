package com.miromex.customarrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

class ShootTest extends PluginTest {

    // The line that shows the arrow a player shot.
    static String shot(List<String> out) {
        return out.stream().filter(l -> l.contains(" shoots arrow ")).findFirst()
                .orElseThrow(() -> new AssertionError("no arrow shot in " + out));
    }

    @Test
    void shotArrowIsTaggedAndTheNextArrowAnnounced() {
        run("join Steve op", "item Steve BOW", "arrow give Fire 2 Steve", "item Steve ARROW 1");
        String fire = shot(run("shoot Steve"));
        assertTrue(fire.contains("fire 72000") && fire.contains("CustomArrow=Fire"), fire);
        assertTrue(run("wait 1").isEmpty());

        run("shoot Steve");
        List<String> out = run("wait 1");
        assertPrinted(out, "[Steve] [Arrow] Switch to << Normal Arrow >>");
        assertPrinted(out, "[Steve] hears BLOCK_STONE_BUTTON_CLICK_ON");

        assertFalse(shot(run("shoot Steve")).contains("CustomArrow"));
        out = run("wait 1");
        assertPrinted(out, "[Steve] [Arrow] Out of arrow!");
        assertPrinted(out, "[Steve] hears ENTITY_BLAZE_DEATH");
    }

    @Test
    void offHandArrowIsShotAndRefilledFromTheInventory() {
        run("join Alex op", "item Alex BOW", "arrow give Frost 1 Alex", "arrow give Poison 1 Alex", "offhand Alex 1");
        String frost = shot(run("shoot Alex"));
        assertTrue(frost.contains("critical") && frost.contains("CustomArrow=Frost"), frost);
        assertPrinted(run("wait 1"), "[Alex] [Arrow] Switch to << Poison Arrow >>");
        PlayerInventory inventory = server.player("Alex").getInventory();
        assertEquals(ArrowRegistry.arrowItems.get("Poison"), inventory.getItemInOffHand());
        assertNull(inventory.getItem(2));
    }

    @Test
    void rapidArrowFiresTwoMoreTaggedArrows() {
        run("join Rita op", "item Rita BOW", "arrow give Rapid 1 Rita", "shoot Rita");
        assertPrinted(run("wait 4"), "[Rita] hears ENTITY_ARROW_SHOOT");
        long rapid = 0;
        for (Entity entity : server.player("Rita").getWorld().getEntities()) {
            if (entity.getType() == EntityType.ARROW && entity.hasMetadata("CustomArrow")
                    && entity.getMetadata("CustomArrow").get(0).asString().equals("Rapid")) {
                rapid++;
            }
        }
        assertEquals(3, rapid);
    }
}
