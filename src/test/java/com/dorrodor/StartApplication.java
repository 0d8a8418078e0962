package com.dorrodor;

import server.StandInServer;

/**
 * The host's part of a start: the stand-in server up on loopback and the app's own server settings pointing at it,
 * written as SetupServer stores them (custom environment, host:port, plain http), before the real onCreate runs.
 */
public class StartApplication extends SCApplication {

    static StandInServer server;

    @Override
    public void onCreate() {
        try {
            if (server == null) server = StandInServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences("settings", MODE_PRIVATE).edit()
                .putString("JW_ENVIRONEMNT", "CUSTOM")
                .putString("JW_API_BASE_URL", "127.0.0.1:" + server.getPort())
                .putBoolean("JW_API_USE_HTTPS", false)
                .putBoolean("JW_API_USE_SELF_SIGNED_CERTIFICATE", false)
                .commit();
        super.onCreate();
    }
}
