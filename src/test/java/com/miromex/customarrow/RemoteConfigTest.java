package com.miromex.customarrow;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// The remote config can't be had here: each test sets what it would have answered.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RemoteConfigTest extends PluginTest {

    static void remote(String name, String version, String author) {
        Settings.properties.put("name", name);
        Settings.properties.put("version", version);
        Settings.properties.put("author", author);
        Settings.properties.put("message", "This copy of CustomArrow is not licensed.");
    }

    @Test
    @Order(1)
    void broadcastReachesPlayersWhoAreNotOp() {
        Settings.entries = Arrays.asList("&aNew arrows every week!");
        List<String> out = run("join Alex", "join Steve op", "wait 100");
        assertPrinted(out, "[Alex] [Arrow] New arrows every week!");
        assertFalse(printedStarting(out, "[Steve]"), out::toString);
    }

    @Test
    @Order(2)
    void matchingLicenceKeepsThePluginAndTellsOfUpdates() {
        remote("CustomArrow", "1.2.1", "Jordan Smith");
        PluginBootstrap.validateLicense();
        assertTrue(PluginMain.licenseValid);
        assertTrue(Bukkit.getPluginManager().isPluginEnabled(CustomArrowPlugin.instance));

        Settings.properties.put("pluginVersion", "1.2.1");
        server.clearOutput();
        PluginMain.checkUpdate();
        assertTrue(server.output().isEmpty(), server.output()::toString);

        Settings.properties.put("pluginVersion", "1.3.0");
        Settings.properties.put("website", "https://miromex.com/customarrow");
        PluginMain.checkUpdate();
        assertPrinted(server.output(), "[Arrow] A new version of CustomArrow is out.");
        assertPrinted(server.output(), "[Arrow] https://miromex.com/customarrow");
    }

    @Test
    @Order(3)
    void licenceForAnotherAuthorDisablesThePlugin() {
        remote("CustomArrow", "1.2.1", "Somebody Else");
        PluginBootstrap.validateLicense();
        assertFalse(PluginMain.licenseValid);
        assertFalse(Bukkit.getPluginManager().isPluginEnabled(CustomArrowPlugin.instance));
        assertPrinted(run("wait 20"), "[Arrow] This copy of CustomArrow is not licensed.");

        server.clearOutput();
        PluginMain.checkUpdate();
        assertTrue(server.output().isEmpty(), server.output()::toString);
        assertFalse(printedStarting(run("arrow list"), "[console] - ["));
    }
}
