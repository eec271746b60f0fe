package com.jl.wang.gou;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import dealserver.DealServer;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests and the start example. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Starts the deal server stand-in and points the JVM's HTTP proxy at it. */
    public static DealServer startDealServer() throws IOException {
        DealServer server = new DealServer(new File("src/main/assets"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    public static void stopDealServer(DealServer server) {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }
}
