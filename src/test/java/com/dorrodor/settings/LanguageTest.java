/*
 * Opens language setup from the settings, waits for the server's list of languages, and taps the
 * one whose code is "it". The app must then restart at the splash screen, with the locale saved
 * both in the stored user and on the server.
 */
package com.dorrodor.settings;

import android.content.Intent;
import android.widget.ListView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.i18n.response.LocalDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.settings.view.LanguageSetupActivity;
import com.dorrodor.splashscreen.view.SplashScreenActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LanguageTest {

    @Test
    public void aTappedLanguageIsSavedAndTheAppRestartsFromHome() throws Exception {
        Host.signIn("language@example.com");
        LanguageSetupActivity screen = Open.card(Open.settings(), R.string.settings_languageSetup, LanguageSetupActivity.class);
        ListView list = screen.findViewById(R.id.list_view);
        // The adapter fills asynchronously, so the test waits for exactly five entries.
        idleUntil(() -> list.getAdapter().getCount() == 5);
        String italian = null;
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if ("it".equals(((LocalDTO) list.getAdapter().getItem(i)).getCode())) italian = ((LocalDTO) list.getAdapter().getItem(i)).getLabel();
        Host.tap(list, italian);
        // The restart happens later, so the test waits until an activity has been started.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(SplashScreenActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("it", Settings.get(RuntimeEnvironment.getApplication()).getUser().getLocale());
        assertEquals("it", JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getLocale());
    }
}
