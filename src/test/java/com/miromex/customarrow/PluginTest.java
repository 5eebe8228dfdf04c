package com.miromex.customarrow;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

// Starts CustomArrow in the stand-in server, as the host does, once for each test class.
abstract class PluginTest {

    @TempDir
    static File dataFolder;

    static StandInServer server;

    @BeforeAll
    static void startServer() {
        server = StandInServer.start(dataFolder);
    }

    // Runs console lines and returns what they printed.
    static List<String> run(String... lines) {
        server.clearOutput();
        for (String line : lines) {
            server.console(line);
        }
        return new ArrayList<>(server.output());
    }

    static void assertPrinted(List<String> out, String line) {
        assertTrue(out.contains(line), () -> "missing: " + line + "\nin:\n" + String.join("\n", out));
    }

    static void assertNotPrinted(List<String> out, String line) {
        assertFalse(out.contains(line), () -> "unexpected: " + line + "\nin:\n" + String.join("\n", out));
    }

    static boolean printedStarting(List<String> out, String start) {
        return out.stream().anyMatch(l -> l.startsWith(start));
    }
}
