/*
 * Tests the e-mail addresses screen: adding a secondary address through the loading screen, and
 * making a secondary address primary, once directly and once after the phone turns. The screen
 * shows its content in fragments, and last returns the most recently added one, so the tests can
 * tell the address list, a PreferenceFragmentCompat, from the screen of one address. Each test
 * checks what is shown as well as the profile the test server returns.
 */
package com.dorrodor.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.user.User;
import com.dorrodor.settings.view.AddSecondaryEmailLoadingActivity;
import com.dorrodor.settings.view.EditUserEmailActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class EmailsTest {

    @Test
    public void anAddedSecondaryAddressEndsOnTheSuccessScreenIsKeptOnTheAccountAndListed() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a phone: only real images decode
        Host.signIn("emails@example.com");
        EditUserEmailActivity screen = Open.row(Open.account(), R.id.email_row, EditUserEmailActivity.class);
        Host.tapMenuItem(screen, R.id.add);
        Host.type(screen.findViewById(R.id.edit_text_email), "emails-work@example.com");
        Host.press(screen.findViewById(R.id.button_continue));

        // The loading screen is only recorded as started, so the test builds it from the captured
        // intent.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddSecondaryEmailLoadingActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity adding = Robolectric.buildActivity(AddSecondaryEmailLoadingActivity.class, request.intent).setup().get();
        View shown = adding.getWindow().getDecorView();
        String success = "Add secondary message success: emails-work@example.com";
        // The success text appears only once the server has answered.
        idleUntil(() -> Host.onScreen(Host.findShownTextView(shown, success)));
        assertTrue(Host.onScreen(Host.findShownTextView(shown, success)));
        assertTrue(Host.onScreen(adding.findViewById(R.id.image_view_result)));
        Host.tap(shown, "Continue");
        // Continue ends the loading screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(adding).getResultCode());
        // On the server, the new address is now the only other e-mail.
        assertEquals(Collections.singletonList("emails-work@example.com"),
                JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getOtherEmails());
        // Back on the e-mail addresses, the new one is listed at once.
        shadowOf(screen).receiveResult(request.intent, shadowOf(adding).getResultCode(), shadowOf(adding).getResultIntent());
        // Waits until the top fragment is the address list again and shows the new address.
        idleUntil(() -> last(screen) instanceof PreferenceFragmentCompat && Host.onScreen(Host.findShownTextView(last(screen).getView(), "emails-work@example.com")));
        assertTrue(last(screen) instanceof PreferenceFragmentCompat);
        assertTrue(Host.onScreen(Host.findShownTextView(last(screen).getView(), "emails-work@example.com")));
    }

    @Test
    public void aSecondaryAddressIsMadePrimary() throws Exception {
        Host.signIn("emails-old@example.com");
        // Adds the secondary address through the service and stores the refreshed profile, so the
        // screen opens with that address already listed.
        JWServicesFactory.INSTANCE.getUserService().addSecondaryEmail("emails-new@example.com", null, null).blockingGet();
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);

        EditUserEmailActivity screen = Open.row(Open.account(), R.id.email_row, EditUserEmailActivity.class);
        PreferenceFragmentCompat emails = (PreferenceFragmentCompat) last(screen);
        // The secondary_email_group category holds the secondary addresses, and its first
        // preference is the one just added.
        PreferenceCategory secondary = emails.findPreference("secondary_email_group");
        assertEquals("emails-new@example.com", secondary.getPreference(0).getTitle().toString());
        // Tapping the address opens its own screen as a newer fragment; make-primary is tapped
        // there and the alert is confirmed.
        Host.tap(screen.getWindow().getDecorView(), "emails-new@example.com");
        Host.tap(last(screen).getView(), screen.getLocalized(R.string.user_settings_emails_makePrimary));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Closing the address's screen brings back the same list fragment instance as the top one.
        idleUntil(() -> last(screen) == emails);

        assertEquals(emails, last(screen));
        UserDTO profile = JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item;
        assertEquals("emails-new@example.com", profile.getEmail());
        // The old primary becomes the only secondary address.
        assertEquals(Collections.singletonList("emails-old@example.com"), profile.getOtherEmails());
        // The stored user follows the server's new primary.
        assertEquals("emails-new@example.com", Settings.get(RuntimeEnvironment.getApplication()).getUser().getEmail());
    }

    @Test
    public void aSecondaryAddressIsMadePrimaryAfterThePhoneTurns() throws Exception {
        Host.signIn("emails-turn@example.com");
        JWServicesFactory.INSTANCE.getUserService().addSecondaryEmail("emails-turned@example.com", null, null).blockingGet();
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);

        EditUserEmailActivity screen = Open.row(Open.account(), R.id.email_row, EditUserEmailActivity.class);
        Host.tap(screen.getWindow().getDecorView(), "emails-turned@example.com");
        // The phone turns on the address's screen; the addresses show again and the user goes on from there.
        EditUserEmailActivity turned = (EditUserEmailActivity) Host.turn(screen);
        // The turned activity is a new instance, so the address is tapped again on it.
        Host.tap(turned.getWindow().getDecorView(), "emails-turned@example.com");
        Host.tap(last(turned).getView(), turned.getLocalized(R.string.user_settings_emails_makePrimary));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits on the stored user rather than on a fragment, since this test keeps no list
        // fragment.
        idleUntil(() -> "emails-turned@example.com".equals(Settings.get(RuntimeEnvironment.getApplication()).getUser().getEmail()));

        UserDTO profile = JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item;
        assertEquals("emails-turned@example.com", profile.getEmail());
        assertEquals(Collections.singletonList("emails-turn@example.com"), profile.getOtherEmails());
    }

    private static Fragment last(AppCompatActivity screen) {
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        // Last entry of getFragments; with no fragment, size() - 1 is -1 and get throws
        // IndexOutOfBoundsException.
        return shown.get(shown.size() - 1);
    }
}
