/*
 * Checks that a signed-in user whose server sessions were closed is sent back to login with the
 * reason shown. It signs the user in through Host, closes that email's sessions on
 * StartApplication's server, and starts the splash screen. It then polls for up to 30 seconds for
 * a started activity whose intent carries the invalid-authentication flag. Last, it checks that
 * this intent targets LoginActivity and that the stored user is gone, builds LoginActivity from
 * it, and looks for a dialog showing the localized session-expired message.
 */
package com.dorrodor.utils.network;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.loginsignup.view.LoginActivity;
import com.dorrodor.splashscreen.view.SplashScreenActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SessionExpiryTest {

    @Test
    public void whenTheSessionCannotBeRenewedTheAppReturnsToLoginAndSaysWhy() throws Exception {
        String email = "session-expired@mail.example";
        Host.signIn(email);
        // This runs after sign-in, so the app still holds the user while the server no longer
        // accepts that user's sessions.
        StartApplication.server.closeSessions(email);

        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent expired = null;
        // The loop runs until a flagged intent arrives or 30 seconds pass. Each pass runs the
        // queued main-looper work and takes at most one started intent. An intent without the
        // flag, such as a plain start of another screen, is read and dropped.
        long end = System.currentTimeMillis() + 30_000;
        while (expired == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getBooleanExtra(LoginActivity.KEY_SHOW_INVALID_AUTHENTICATION_DIALOG, false)) expired = next;
            // The loop sleeps only when nothing was started, so intents that are already queued
            // are drained without waiting.
            if (next == null) Thread.sleep(50);
        }

        // A null intent here means the 30-second deadline passed without a flagged start.
        assertNotNull(expired);
        assertEquals(LoginActivity.class.getName(), expired.getComponent().getClassName());
        assertNull(Settings.get(app).getUser());
        // The dialog comes from LoginActivity built with the flagged intent. ShadowDialog records
        // every dialog shown during the test, so the check below scans all of them.
        Activity login = Robolectric.buildActivity(LoginActivity.class, expired).setup().get();
        String expected = JWLocalizer.get(R.string.error_sessionExpired_message, login);
        // The message is read from android.R.id.message, the view AlertDialog uses for its text.
        // Dialogs without that view give null and are skipped.
        assertTrue(ShadowDialog.getShownDialogs().stream().map(d -> (TextView) d.findViewById(android.R.id.message))
                .anyMatch(m -> m != null && expected.equals(m.getText().toString())));
    }
}
