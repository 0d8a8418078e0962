package com.dorrodor.settings;

import android.app.Activity;
import android.webkit.WebView;

import com.brivemex.common.whitelabel.JWWhiteLabel;
import com.dorrodor.Host;
import com.dorrodor.StartApplication;
import com.dorrodor.settings.view.LegalActivity;
import com.dorrodor.settings.view.SettingsHelpActivity;
import com.dorrodor.settings.view.TermsOfServiceActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.dorrodor.Host.findViewOfType;
import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LegalTest {

    @Test
    public void thePrivacyAndTermsCardsShowTheirOwnDocuments() throws Exception {
        Host.signIn("legal@example.com");
        assertEquals(JWWhiteLabel.INSTANCE.getSetup().getUrls().getPrivacyPolicy(), shownUrl(LegalActivity.class));
        assertEquals(JWWhiteLabel.INSTANCE.getSetup().getUrls().getTermsOfService(), shownUrl(TermsOfServiceActivity.class));
    }

    @Test
    public void helpShowsTheUserPagesOfTheHelpSiteInTheAppLanguage() throws Exception {
        Host.signIn("help@example.com");
        String locale = Settings.get(RuntimeEnvironment.getApplication()).getLocale();
        assertEquals("https://help.app-backend.example/user/" + locale + "/android.html", shownUrl(SettingsHelpActivity.class));
    }

    private static String shownUrl(Class<? extends Activity> screenClass) throws InterruptedException {
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        idleUntil(() -> findViewOfType(screen.getWindow().getDecorView(), WebView.class) != null
                && shadowOf(findViewOfType(screen.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl() != null);
        return shadowOf(findViewOfType(screen.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }
}
