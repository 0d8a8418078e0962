package com.dorrodor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivemex.sdk.api.JWService;
import com.brivemex.sdk.ble.JWSdkBleImpl;
import com.brivemex.sdk.ble.common.providers.DeviceProvider;

import server.StandInServer;

/**
 * The host's part of a start: the stand-in server up on loopback and the app's own server settings pointing at it,
 * written as SetupServer stores them (custom environment, host:port, plain http), before the real onCreate runs.
 */
public class StartApplication extends SCApplication {

    public static StandInServer server;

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
        maps.StandInMapsRenderer.install();
        // A new process has no security provider of another: Robolectric's sandboxes share the JVM's providers, so the
        // SpongyCastle provider another sandbox registered (whose keys this sandbox's classes can't cast) is replaced.
        java.security.Provider spongy = java.security.Security.getProvider("SC");
        if (spongy != null && spongy.getClass().getClassLoader() != getClass().getClassLoader()) {
            java.security.Security.removeProvider("SC");
            java.security.Security.insertProviderAt(new org.spongycastle.jce.provider.BouncyCastleProvider(), 0);
        }
        // The app starts as a new process would: the singletons that outlive a Robolectric test are dropped first.
        JWService.reset();
        drop(JWSdkBleImpl.class, "instance");
        drop(DeviceProvider.class, "instance");
        drop(LocalBroadcastManager.class, "mInstance");
        drop(com.dorrodor.utils.AppConfigurationChecker.class, "lastAppConfigurationUpdateDateTime");
        // A phone's androidx.startup provider (manifest) sets WorkManager up before onCreate; Robolectric runs no provider.
        if (!androidx.work.WorkManager.isInitialized())
            androidx.startup.AppInitializer.getInstance(this).initializeComponent(androidx.work.WorkManagerInitializer.class);
        super.onCreate();
    }

    private static void drop(Class<?> type, String field) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
