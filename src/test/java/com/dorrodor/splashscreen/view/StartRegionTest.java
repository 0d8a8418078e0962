/*
 * Both tests run the splash screen against the server object held by StartApplication. The first
 * lets it reach the dashboard within a 60-second budget. The second starts it with the server
 * down, polls until the error view shows, brings the server back and presses retry. It then polls
 * the splash's started intents until one appears or 30 seconds pass. Each test ends by checking
 * the region saved in Settings.
 */
package com.dorrodor.splashscreen.view;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivemex.sdk.api.JWSdkEnvironment;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.loginsignup.view.LoginActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The start: the server region found by geo-IP, the signed-in user's home, and a retry after the region lookup failed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class StartRegionTest {

    @Test
    public void theStartFindsTheRegionAndOpensTheSignedInUsersHome() throws Exception {
        Host.signIn("start-home@mail.example");
        Settings settings = Settings.get(RuntimeEnvironment.getApplication());
        // The region starts unset, so the EU value checked at the end must come from this start.
        assertNull(settings.getJWRegion());

        // Host.run is given the activity to start, the class name of the screen to reach and a
        // budget of 60000 milliseconds.
        Activity shown = Host.run(SplashScreenActivity.class, DashboardActivity.class.getName(), 60_000);

        assertEquals(DashboardActivity.class, shown.getClass());
        assertEquals(JWSdkEnvironment.Region.EU, settings.getJWRegion());
    }

    @Test
    public void whenTheRegionLookupFailsRetryGoesOn() throws Exception {
        Activity splash;
        // With the server unavailable the region lookup fails; the finally block restores it even
        // if an assertion fails, since the retry below needs it.
        StartApplication.server.unavailable(true);
        try {
            splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            View error = splash.findViewById(R.id.geoip_error_view);
            // Polls for up to 20 seconds, idling the main looper on each pass so posted UI updates
            // run, and sleeping 50 ms so background work can finish.
            long end = System.currentTimeMillis() + 20_000;
            while (error.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals(View.VISIBLE, splash.findViewById(R.id.button_retry).getVisibility());
            assertEquals(splash.getString(R.string.generic_failureConnectingToServer),
                    ((TextView) splash.findViewById(R.id.description_text_view)).getText().toString());
        } finally {
            StartApplication.server.unavailable(false);
        }

        // The retry runs with the server available again, so this time the lookup succeeds.
        splash.findViewById(R.id.button_retry).performClick();
        long end = System.currentTimeMillis() + 30_000;
        String next = null;
        // Each pass reads the next intent the splash started; the first one found ends the loop,
        // and null after 30 seconds fails the assertion below.
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            android.content.Intent started = shadowOf(splash).getNextStartedActivity();
            if (started != null) next = started.getComponent().getClassName();
            Thread.sleep(50);
        }
        assertEquals(LoginActivity.class.getName(), next);
        // The retried start saves the same region as the first test's successful start.
        assertEquals(JWSdkEnvironment.Region.EU, Settings.get(splash).getJWRegion());
    }
}
