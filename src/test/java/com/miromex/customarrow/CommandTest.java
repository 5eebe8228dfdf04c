package com.miromex.customarrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandTest extends PluginTest {

    @BeforeAll
    static void players() {
        run("join Steve op", "join Alex");
    }

    @Test
    void helpListsTheCommandsOnOnePageForTheConsoleAndTwoForPlayers() {
        List<String> out = run("arrow help");
        assertPrinted(out, "[console] [Arrow] /arrow give <arrow> [amount] [player] - Give a custom arrow.");
        assertPrinted(out, "[console] [Arrow] /arrow reload - Reload the configuration.");

        out = run("as Steve arrow help");
        assertPrinted(out, "[Steve] ---===[ Help (1/2) ]===---");
        assertPrinted(out, "[Steve] /arrow give <arrow> [amount] [player] - Give a custom arrow.");
        assertNotPrinted(out, "[Steve] /arrow menu - Open the arrow menu.");

        out = run("as Steve arrow help 7");
        assertPrinted(out, "[Steve] ---===[ Help (2/2) ]===---");
        assertPrinted(out, "[Steve] /arrow reload - Reload the configuration.");
        assertPrinted(out, "[Steve] /arrow menu - Open the arrow menu.");

        out = run("as Alex arrow help x", "as Alex arrow help 2");
        assertPrinted(out, "[Alex] ---===[ Help (1/2) ]===---");
        assertNotPrinted(out, "[Alex] /arrow give <arrow> [amount] [player] - Give a custom arrow.");
        assertNotPrinted(out, "[Alex] /arrow reload - Reload the configuration.");
    }

    @Test
    void giveAddsTheArrowToTheNamedPlayer() {
        List<String> out = run("join Gina", "customarrow give fire 16 Gina");
        ItemStack given = server.player("Gina").getInventory().getItem(0);
        assertEquals(16, given.getAmount());
        given.setAmount(1);
        assertEquals(ArrowRegistry.arrowItems.get("Fire"), given);
        assertPrinted(out, "[Gina] [Arrow] You got << 16 Fire Arrow >>");
        assertPrinted(out, "[Gina] hears ENTITY_EXPERIENCE_ORB_PICKUP");
        assertPrinted(out, "[console] [Arrow] Gave << Fire Arrow >> to Gina");
    }

    @Test
    void giveBoundsTheAmountBetweenOneAndSixtyFour() {
        run("join Hugo op", "as Hugo arrow give Poison 0", "as Hugo arrow give Frost 100", "as Hugo arrow give Thunder many");
        PlayerInventory inventory = server.player("Hugo").getInventory();
        assertEquals(ArrowRegistry.arrowItems.get("Poison"), inventory.getItem(0));
        assertEquals(64, inventory.getItem(1).getAmount());
        assertEquals(ArrowRegistry.arrowItems.get("Thunder"), inventory.getItem(2));
    }

    @Test
    void giveRefusesWhatItCannotDo() {
        assertPrinted(run("as Steve arrow give"), "[Steve] [Arrow] Please name an arrow.");
        List<String> out = run("as Alex arrow give Fire");
        assertPrinted(out, "[Alex] [Arrow] You don't have permission to do that.");
        assertPrinted(out, "[Alex] hears ENTITY_BLAZE_DEATH");
        assertPrinted(run("as Steve arrow give Ice"), "[Steve] [Arrow] The arrow Ice does not exist.");
        assertPrinted(run("as Steve arrow give Fire 1 Nobody"), "[Steve] [Arrow] That player is not online.");
        assertPrinted(run("arrow give Fire 1 Nobody"), "[console] [Arrow] That player is not online.");
        assertPrinted(run("arrow give Fire 5"), "[console] [Arrow] Usage: /arrow give <arrow> <amount> <player>");

        run("join Ivan");
        for (int slot = 0; slot < 36; slot++) {
            run("item Ivan STAINED_GLASS_PANE 64");
        }
        out = run("as Steve arrow give Fire 1 Ivan");
        assertPrinted(out, "[Ivan] [Arrow] Your inventory is full.");
        assertPrinted(out, "[Steve] [Arrow] The player's inventory is full.");
        assertFalse(server.player("Ivan").getInventory().contains(Material.ARROW));
    }

    @Test
    void listAndDetailShowTheArrowsOfArrowYml() {
        List<String> out = run("arrow list");
        for (String arrow : new String[] {"Fire", "Poison", "Frost", "Thunder", "Molotov", "Explosive", "Rapid"}) {
            assertPrinted(out, "[console] - [ " + arrow + " ]");
        }
        out = run("as Alex arrow detail fire");
        assertPrinted(out, "[Alex] -=-=-=-=- Detail Fire -=-=-=-=-");
        assertPrinted(out, "[Alex] Display Name: Fire Arrow");
        assertPrinted(out, "[Alex] Bonus Damage: 2.0");
        assertPrinted(out, "[Alex] - Flame");
        assertPrinted(out, "[Alex] - Ignite");
        assertPrinted(out, "[Alex] - Sets its target on fire.");
        assertPrinted(run("arrow detail"), "[console] [Arrow] Please name an arrow.");
        assertPrinted(run("arrow detail Ice"), "[console] [Arrow] The arrow Ice does not exist.");
    }

    @Test
    void reloadReadsTheEditedFiles() throws IOException {
        try (FileWriter writer = new FileWriter(new File(dataFolder, "arrow.yml"), true)) {
            writer.write("Sleep:\n  Name: '&9Sleep Arrow'\n  Damage: 0.0\n");
        }
        try (FileWriter writer = new FileWriter(new File(dataFolder, "config.yml"))) {
            writer.write("Handler:\n  ScrollSwitch: false\n  VelocityDamage: false\n  SelfHit: true\n"
                    + "Utility:\n  EffectRange: 4\n  ScrollSensitivity: 500\n");
        }
        List<String> out = run("as Alex arrow reload");
        assertPrinted(out, "[Alex] [Arrow] You don't have permission to do that.");
        new CustomArrowCommand().onCommand(server.player("Alex"), null, "arrow", new String[] {"reload"});
        assertNotPrinted(run("arrow list"), "[console] - [ Sleep ]");
        assertTrue(Config.switchEnabled);

        out = run("as Steve arrow reload");
        assertPrinted(out, "[Steve] [Arrow] Configuration reloaded.");
        assertPrinted(out, "[Steve] hears ENTITY_PLAYER_LEVELUP");
        assertPrinted(run("arrow list"), "[console] - [ Sleep ]");
        assertFalse(Config.switchEnabled);
        assertFalse(Config.velocityDamage);
        assertTrue(Config.selfHit);
        assertEquals(4, Config.effectRange);
        assertEquals(100, Config.switchCooldown);
    }

    @Test
    void listTellsWhenThereIsNoArrow() {
        java.util.HashMap<String, ItemStack> arrows = new java.util.HashMap<>(ArrowRegistry.arrowItems);
        ArrowRegistry.arrowItems.clear();
        try {
            List<String> out = run("as Steve arrow list");
            assertPrinted(out, "[Steve] [Arrow] There are no custom arrows.");
            assertPrinted(out, "[Steve] hears ENTITY_BLAZE_DEATH");
        } finally {
            ArrowRegistry.arrowItems.putAll(arrows);
        }
    }

    @Test
    void tabCompletesSubcommandsAndArrowNames() {
        assertPrinted(run("tab Steve arrow "), "[Steve] tab: give, reload, help, list, detail, about, menu");
        assertPrinted(run("tab Alex arrow "), "[Alex] tab: help, list, detail, about, menu");
        List<String> out = run("tab Steve arrow detail ");
        assertTrue(printedStarting(out, "[Steve] tab: "), out::toString);
        String names = out.stream().filter(l -> l.startsWith("[Steve] tab: ")).findFirst().get();
        assertTrue(names.contains("Fire") && names.contains("Explosive"), names);
        assertPrinted(run("tab Alex arrow give "), "[Alex] [Arrow] You don't have permission to do that.");
        assertPrinted(run("tab Steve arrow give Fire "), "[Steve] /arrow give <arrow> [amount] [player] - Give a custom arrow.");
    }
}
