/*
 * Checks that the settings screens show the right documents: the privacy and terms cards load the
 * white-label URLs, help loads the page for the app's language, and the licences row opens the
 * library list. In that list, tapping an entry shows its licence. shownUrl waits until the screen
 * holds a WebView that has loaded something, then returns that URL.
 */
package com.dorrodor.settings;

import android.app.Activity;
import android.webkit.WebView;

import com.brivemex.common.whitelabel.JWWhiteLabel;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.settings.view.LegalActivity;
import com.dorrodor.settings.view.SettingsHelpActivity;
import com.dorrodor.settings.view.SettingsListInformationActivity;
import com.dorrodor.settings.view.TermsOfServiceActivity;
import com.dorrodor.utils.Settings;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        Activity settings = Open.settings();
        // The expected URLs come from the white-label setup rather than fixed strings.
        assertEquals(JWWhiteLabel.INSTANCE.getSetup().getUrls().getPrivacyPolicy(),
                shownUrl(Open.card(settings, R.string.common_label_PRIVACY_AND_POLICY, LegalActivity.class)));
        assertEquals(JWWhiteLabel.INSTANCE.getSetup().getUrls().getTermsOfService(),
                shownUrl(Open.card(settings, R.string.forms_T_C, TermsOfServiceActivity.class)));
    }

    @Test
    public void helpShowsTheUserPagesOfTheHelpSiteInTheAppLanguage() throws Exception {
        Host.signIn("help@example.com");
        String locale = Settings.get(RuntimeEnvironment.getApplication()).getLocale();
        // The help page path takes the stored locale, so the expected URL is built from it.
        assertEquals("https://help.app-backend.example/user/" + locale + "/android.html",
                shownUrl(Screens.drawer(Screens.home(), SettingsHelpActivity.class)));
    }

    @Test
    public void theLicencesRowListsTheLibrariesWithTheirLicences() throws Exception {
        Host.signIn("licences@example.com");
        Activity information = Open.card(Open.settings(), R.string.settings_section_information, SettingsListInformationActivity.class);
        // The licences row opens the library list, whose entry, once tapped, shows a dialog with
        // the licence URL as its message.
        Host.tap(information.getWindow().getDecorView(), "Settings section licenses");
        Activity licences = Screens.open(information, OssLicensesMenuActivity.class);
        Host.tap(licences.getWindow().getDecorView(), "Adapter: RxJava 3");
        assertEquals("http://www.apache.org/licenses/LICENSE-2.0.txt", Host.latestDialogMessage());
    }

    private static String shownUrl(Activity screen) throws InterruptedException {
        // The WebView may be added and may load later, so both are awaited before the last loaded
        // URL is read.
        idleUntil(() -> findViewOfType(screen.getWindow().getDecorView(), WebView.class) != null
                && shadowOf(findViewOfType(screen.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl() != null);
        return shadowOf(findViewOfType(screen.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }
}
