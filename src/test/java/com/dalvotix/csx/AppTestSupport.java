package com.dalvotix.csx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import mallserver.MallServer;

/**
 * Shared set-up: one server stand-in per test JVM, the app's base URLs pointed at it, and a wait
 * that runs the main looper until an answer has arrived.
 */
public final class AppTestSupport {

    private static MallServer server;

    private AppTestSupport() {
    }

    /** Starts the server stand-in once and points the app's settings at it. */
    public static synchronized String serverUrl() {
        if (server == null) {
            server = MallServer.start();
            System.setProperty("app.apiUrl", server.baseUrl());
            System.setProperty("app.mapUrl", server.baseUrl());
        }
        return server.baseUrl();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
