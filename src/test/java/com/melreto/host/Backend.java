package com.melreto.host;

import com.melreto.stubserver.StubServer;

import java.io.IOException;

/**
 * Starts the server stand-in on a free loopback port, once per Robolectric sandbox, and points the app's
 * settings at it before the app's first call.
 */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer start() throws IOException {
        if (server == null) {
            server = StubServer.start(0, null);
            System.setProperty("melreto.server", server.baseUrl());
            System.setProperty("melreto.oss", "http://127.0.0.1:" + server.port());
        }
        return server;
    }
}
