package com.miromex.customarrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MenuTest extends PluginTest {

    @BeforeAll
    static void players() {
        run("join Steve op", "join Lena");
    }

    // The line that shows the menu a player opened.
    static String opened(List<String> out, String player, String title) {
        String start = "[" + player + "] opens \"" + title + "\"";
        return out.stream().filter(l -> l.startsWith(start)).reduce((a, b) -> b)
                .orElseThrow(() -> new AssertionError("no " + start + " in " + out));
    }

    @Test
    void menuGivesTheClickedArrowAndClosingClearsItsState() {
        Player steve = server.player("Steve");
        assertPrinted(run("arrow menu"), "[console] [Arrow] This command can only be run by a player.");
        String main = opened(run("as Steve arrow gui"), "Steve", "Custom Arrow");
        assertTrue(main.contains("(9 slots)") && main.contains("2=ARROW x1 \"<< Arrows >>\""), main);

        String give = opened(run("click Steve 2"), "Steve", "Arrows");
        assertTrue(give.contains("(18 slots)") && give.contains("13=STAINED_GLASS_PANE:14 x1 \"Back\""), give);
        assertFalse(give.contains("Next Page") || give.contains("Previous Page"), give);

        List<String> out = run("click Steve 0");
        String name = PlayerState.slotTargets.get(steve).get(0).split(" ")[2];
        assertPrinted(out, "[Steve] [Arrow] You got << 64 " + name + " Arrow >>");
        ItemStack given = steve.getInventory().getItem(0);
        assertEquals(64, given.getAmount());
        assertEquals(name, ArrowLookup.findArrowName(given));

        assertTrue(run("click Steve 9", "click Steve 30").isEmpty());
        assertEquals(64, steve.getInventory().getItem(0).getAmount());
        assertEquals(Material.ARROW, given.getType());

        opened(run("click Steve 13"), "Steve", "Custom Arrow");
        assertEquals("main menu", PlayerState.openMenuName.get(steve));
        assertPrinted(run("close Steve"), "[Steve] closes \"Custom Arrow\"");
        assertFalse(PlayerState.openMenuName.containsKey(steve));
        assertFalse(PlayerState.slotActions.containsKey(steve));
        opened(run("as Steve arrow"), "Steve", "Custom Arrow");
    }

    @Test
    void aCommandRunAsOperatorRunsOnceWithOperatorRights() {
        Player lena = server.player("Lena");
        GeneralUtil.runCommandAsOp(lena, "arrow give Fire");
        assertEquals(ArrowRegistry.arrowItems.get("Fire"), lena.getInventory().getItem(0));
        assertFalse(lena.isOp());
    }

    @Test
    void giveMenuPagesFortyFiveArrowsAtATime() {
        HashMap<String, ItemStack> arrows = new HashMap<>(ArrowRegistry.arrowItems);
        for (int i = 0; i < 46; i++) {
            ArrowRegistry.arrowItems.put("Extra" + i, new ItemStack(Material.ARROW));
            ArrowRegistry.arrowBonusDamage.put("Extra" + i, 0.0);
        }
        try {
            run("as Steve arrow menu");
            String first = opened(run("click Steve 2"), "Steve", "Arrows");
            assertTrue(first.contains("(54 slots)") && first.contains("44=ARROW"), first);
            assertTrue(first.contains("51=STAINED_GLASS_PANE:5 x1 \"<< Next Page >>\""), first);
            assertFalse(first.contains("Previous Page"), first);

            String second = opened(run("click Steve 51"), "Steve", "Arrows");
            assertTrue(second.contains("7=ARROW") && !second.contains("8=ARROW"), second);
            assertTrue(second.contains("47=STAINED_GLASS_PANE:5 x1 \"<< Previous Page >>\""), second);
            assertFalse(second.contains("Next Page"), second);

            assertTrue(opened(run("click Steve 47"), "Steve", "Arrows").contains("Next Page"));
            run("close Steve");
        } finally {
            ArrowRegistry.arrowItems.clear();
            ArrowRegistry.arrowItems.putAll(arrows);
        }
    }
}
