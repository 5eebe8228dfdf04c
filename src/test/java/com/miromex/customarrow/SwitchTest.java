package com.miromex.customarrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SwitchTest extends PluginTest {

    @BeforeEach
    void noCooldown() {
        Config.switchEnabled = true;
        Config.switchCooldown = 0;
    }

    static ItemStack arrow(String name) {
        return name.equals("Normal") ? new ItemStack(Material.ARROW) : ArrowRegistry.arrowItems.get(name);
    }

    static void assertArrows(PlayerInventory inventory, String offHand, String... slots) {
        assertEquals(offHand == null ? null : arrow(offHand), inventory.getItemInOffHand());
        for (int slot = 0; slot < slots.length; slot++) {
            assertEquals(arrow(slots[slot]), inventory.getItem(slot + 1), "slot " + (slot + 1));
        }
    }

    @Test
    void scrollingWithABowRotatesTheArrowKinds() {
        run("join Steve op", "item Steve BOW", "arrow give Fire 1 Steve", "arrow give Poison 1 Steve", "item Steve ARROW 1");
        PlayerInventory inventory = server.player("Steve").getInventory();
        List<String> out = run("scroll Steve 0 1");
        assertPrinted(out, "[Steve] [Arrow] Switch to << Poison Arrow >>");
        assertPrinted(out, "[Steve] hears BLOCK_WOOD_BUTTON_CLICK_ON");
        assertArrows(inventory, null, "Poison", "Normal", "Fire");
        assertEquals(Material.BOW, inventory.getItemInMainHand().getType());

        assertPrinted(run("scroll Steve 1 0"), "[Steve] [Arrow] Switch to << Fire Arrow >>");
        assertArrows(inventory, null, "Fire", "Poison", "Normal");
        assertPrinted(run("scroll Steve 8 0"), "[Steve] [Arrow] Switch to << Poison Arrow >>");
    }

    @Test
    void scrollingRotatesTheOffHandArrowIn() {
        run("join Gina op", "item Gina BOW", "arrow give Fire 1 Gina", "offhand Gina 1",
                "arrow give Poison 1 Gina", "item Gina ARROW 1");
        PlayerInventory inventory = server.player("Gina").getInventory();
        assertPrinted(run("scroll Gina 0 1"), "[Gina] [Arrow] Switch to << Poison Arrow >>");
        assertArrows(inventory, "Poison", "Normal", "Fire");
        assertPrinted(run("scroll Gina 1 0"), "[Gina] [Arrow] Switch to << Fire Arrow >>");
        assertArrows(inventory, "Fire", "Poison", "Normal");
    }

    @Test
    void switchingWaitsForTheCooldownAndCanBeTurnedOff() {
        run("join Hugo op", "item Hugo BOW", "arrow give Fire 1 Hugo", "arrow give Poison 1 Hugo");
        Config.switchCooldown = 60000;
        assertPrinted(run("scroll Hugo 0 1"), "[Hugo] [Arrow] Switch to << Poison Arrow >>");
        List<String> out = run("scroll Hugo 0 1");
        assertFalse(printedStarting(out, "[Hugo] [Arrow] Switch"), out::toString);
        assertEquals(Material.BOW, server.player("Hugo").getInventory().getItemInMainHand().getType());

        Config.switchEnabled = false;
        assertFalse(printedStarting(run("scroll Hugo 0 1"), "[Hugo] [Arrow] Switch"));
        assertEquals(arrow("Poison"), server.player("Hugo").getInventory().getItemInMainHand());
    }
}
