package com.dorrodor.settings;

import android.app.Activity;
import android.webkit.WebView;

import com.brivemex.common.whitelabel.JWWhiteLabel;
import com.dorrodor.Host;
import com.dorrodor.StartApplication;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.settings.view.LegalActivity;
import com.dorrodor.settings.view.MainSettingsActivity;
import com.dorrodor.settings.view.SettingsHelpActivity;
import com.dorrodor.settings.view.SettingsListInformationActivity;
import com.dorrodor.settings.view.TermsOfServiceActivity;
import com.dorrodor.splashscreen.view.SplashScreenActivity;
import com.dorrodor.utils.Settings;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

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
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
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

    @Test
    public void theLicencesRowListsTheLibrariesWithTheirLicences() throws Exception {
        Host.signIn("licences@example.com");
        Host.run(SplashScreenActivity.class, DashboardActivity.class.getName(), 60_000);
        Activity settings = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        Host.tap(settings.getWindow().getDecorView(), "Settings section information");
        Activity information = Robolectric.buildActivity(SettingsListInformationActivity.class,
                Host.nextStartedActivity(settings, SettingsListInformationActivity.class)).setup().get();
        Host.tap(information.getWindow().getDecorView(), "Settings section licenses");
        Activity licences = Robolectric.buildActivity(OssLicensesMenuActivity.class,
                Host.nextStartedActivity(information, OssLicensesMenuActivity.class)).setup().get();
        Host.tap(licences.getWindow().getDecorView(), "Adapter: RxJava 3");
        assertEquals("http://www.apache.org/licenses/LICENSE-2.0.txt", Host.latestDialogMessage());
    }

    private static String shownUrl(Class<? extends Activity> screenClass) throws InterruptedException {
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        idleUntil(() -> findViewOfType(screen.getWindow().getDecorView(), WebView.class) != null
                && shadowOf(findViewOfType(screen.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl() != null);
        return shadowOf(findViewOfType(screen.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }
}
