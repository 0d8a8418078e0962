package com.dorrodor;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivemex.sdk.api.JWService;
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation;
import com.brivemex.sdk.ble.JWSdkBleImpl;
import com.brivemex.sdk.ble.common.providers.DeviceProvider;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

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
        installPlayServices();
        // The app starts as a new process would: the singletons that outlive a Robolectric test are dropped first.
        JWService.reset();
        drop(JWSdkBleImpl.class, "instance");
        // Made again at once for this app's adapter, as its setupBluetooth makes it: threads of earlier tests' board
        // connections (the SDK's shared negotiation thread, its timers) log through it, and a null one kills them.
        JWSdkBleAccessAutomation.getInstance(((android.bluetooth.BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter());
        drop(DeviceProvider.class, "instance");
        drop(LocalBroadcastManager.class, "mInstance");
        drop(com.dorrodor.utils.AppConfigurationChecker.class, "lastAppConfigurationUpdateDateTime");
        drop(com.dorrodor.utils.AppConfigurationChecker.class, "isAdvisedUpdateAlreadyNotified");
        // A phone's androidx.startup provider (manifest) sets WorkManager up before onCreate; Robolectric runs no provider.
        if (!androidx.work.WorkManager.isInitialized())
            androidx.startup.AppInitializer.getInstance(this).initializeComponent(androidx.work.WorkManagerInitializer.class);
        super.onCreate();
    }

    /**
     * Google Play services and the Play Store as a phone has them: enabled system apps, up to date, signed with Google's
     * release key (the first of the certificates that Play services' client library checks packages against).
     */
    private void installPlayServices() {
        try {
            java.lang.reflect.Field keys = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
            java.lang.reflect.Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
            keys.setAccessible(true);
            bytes.setAccessible(true);
            Signature google = new Signature((byte[]) bytes.invoke(((Object[]) keys.get(null))[0]));
            for (String name : new String[]{GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE, GooglePlayServicesUtilLight.GOOGLE_PLAY_STORE_PACKAGE}) {
                PackageInfo p = new PackageInfo();
                p.packageName = name;
                p.versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                p.signatures = new Signature[]{google};
                p.applicationInfo = new ApplicationInfo();
                p.applicationInfo.packageName = name;
                p.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_INSTALLED;
                shadowOf(getPackageManager()).installPackage(p);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void drop(Class<?> type, String field) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, f.getType() == boolean.class ? false : null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
