package com.miromex.customarrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.MethodName.class)
class StartTest extends PluginTest {

    @Test
    void enablesWithItsFilesAndTheRemoteConfigRefused() {
        assertTrue(new File(dataFolder, "config.yml").isFile());
        assertTrue(new File(dataFolder, "arrow.yml").isFile());
        assertTrue(Bukkit.getPluginManager().isPluginEnabled(CustomArrowPlugin.instance));
        assertEquals(7, ArrowRegistry.arrowItems.size());
        assertEquals(16, Config.effectRange);
        assertEquals(500, Config.switchCooldown);
        assertPrinted(server.output(), "[Arrow] Metrics started.");
        List<String> out = run("wait 19");
        assertTrue(out.isEmpty(), out::toString);
        assertPrinted(run("wait 1"), "[Arrow] Could not check for updates.");
    }

    @Test
    void metricsReportsPeriodically() {
        List<String> out = run("wait 12000");
        assertTrue(printedStarting(out, "[Metrics]"), out::toString);
    }
}
