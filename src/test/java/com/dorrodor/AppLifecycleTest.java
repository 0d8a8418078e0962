/*
 * Checks what StartApplication does outside any one screen: after the splash screen leads to the
 * dashboard, the server holds this phone's public key; BLE scanning runs while a screen is visible
 * and stops some seconds after the last one stops; and a white-label setup parsed from JSON
 * survives Java serialization. until polls while draining the main looper, and serverKey reads
 * back the key the server holds for this phone's mobile id.
 */
package com.dorrodor;

import android.Manifest;
import android.os.Looper;

import com.brivemex.common.whitelabel.model.WLSetup;
import com.brivemex.common.whitelabel.model.feature.WLFeature;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.ble.common.providers.DeviceProvider;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.splashscreen.view.SplashScreenActivity;
import com.dorrodor.utils.BluetoothUtils;
import com.dorrodor.utils.SCSecKeysManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the application does by itself around the screens: registrations when a home screen starts, BLE scanning. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AppLifecycleTest {

    /**
     * Returns when the condition holds or the time runs out, without failing, so each caller
     * asserts afterwards.
     */
    static void until(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static byte[] serverKey() {
        try {
            return JWServicesFactory.AccessAutomation.INSTANCE.getPublicKeyService()
                    .getPublicKeyWithType(SCSecKeysManager.INSTANCE.mobileIdFun(), "MOBILE").blockingGet().item.getPublicKey();
        } catch (RuntimeException notFound) {
            return null;
        }
    }

    @Test
    public void reachingTheHomeScreenRegistersThisPhonesPublicKey() throws Exception {
        Host.signIn("keys-home@mail.example");
        // With no key registered yet, a key found later can only come from reaching the home
        // screen.
        assertTrue(serverKey() == null);
        // Goes from the splash screen to the dashboard with a 60 000 ms limit; the key is then
        // polled for up to 20 s.
        Host.run(SplashScreenActivity.class, DashboardActivity.class.getName(), 60_000);
        until(() -> serverKey() != null, 20_000);
        // The key on the server must match this phone's public key byte for byte.
        assertArrayEquals(SCSecKeysManager.INSTANCE.userPublicKeyFun(), serverKey());
    }

    @Test
    public void bleScanningRunsWhileAScreenShowsAndStopsSoonAfterTheAppGoesToTheBackground() throws Exception {
        // A phone with Bluetooth on and the app's scan permissions given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothUtils.INSTANCE.getBluetoothAdapter()).setEnabled(true);
        Host.signIn("ble-lifecycle@mail.example");
        DeviceProvider provider = DeviceProvider.getInstance(BluetoothUtils.INSTANCE.getBluetoothAdapter());
        ActivityController<DashboardActivity> home = Robolectric.buildActivity(DashboardActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Scanning is already running once the dashboard is set up and the looper is drained.
        assertTrue(provider.isRunning());
        home.pause().stop();
        // The app counts as in the background 5 s after its last screen paused.
        Thread.sleep(3_000);
        // Still running 3 s after the stop.
        assertTrue(provider.isRunning());
        // Polls up to 6 s more, so scanning must stop between about 3 and 9 s after the screen
        // stopped.
        until(() -> !provider.isRunning(), 6_000);
        assertFalse(provider.isRunning());
    }

    @Test
    public void theWhiteLabelSetupWithParkingFeaturesAndExternalServicesCanBeSerialized() throws Exception {
        // One BOOKING feature whose attributes list parking p1, plus external services with a
        // Google client id.
        WLSetup setup = new Gson().fromJson("{\"features\":[{\"key\":\"BOOKING\",\"enabled\":true,\"attributes\":"
                + "{\"parkings\":[{\"id\":\"p1\"}]}}],\"externalServices\":{\"googleClientId\":\"g\"}}", WLSetup.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeObject throws if any object reached from the setup is not serializable, so the
        // whole parsed graph is checked.
        new ObjectOutputStream(bytes).writeObject(setup);
        WLSetup back = (WLSetup) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The booking feature must still be enabled for p1 after the round trip, and Google still
        // enabled.
        assertTrue(back.getFeatures().get(WLFeature.Key.BOOKING).isEnabledForJWParkingId("p1"));
        assertTrue(back.getExternalServices().isGoogleEnabled());
    }
}
