/*
 * Drives the smart-home (third-party sync) screen against the server object held by
 * StartApplication. Each test first goes through smartHomeScreen, which signs in a new account and
 * links a Google Home provider for this phone's mobile id. It then delivers a
 * third-party-authorization push, opens the screen from the notification's intent, and waits until
 * the provider row shows. The tests then synchronize and set the command PIN, delete all of the
 * provider's sessions, or reload while the server is marked unavailable. Results are checked
 * through the SDK services and through counters the server object exposes, such as sync counts per
 * email.
 */
package com.dorrodor.settings;

import android.app.Activity;
import android.app.Notification;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.settings.view.HomeAssistantSessionActivity;
import com.dorrodor.settings.view.HomeAssistantSettingsActivity;
import com.dorrodor.settings.view.ThirdPartySyncActivity;
import com.dorrodor.utils.SCSecKeysManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

import static com.dorrodor.utils.firebase.PushNotificationsTest.deliver;
import static com.dorrodor.utils.firebase.PushNotificationsTest.notifications;
import static com.dorrodor.utils.firebase.PushNotificationsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SmartHomeTest {

    @Test
    public void theSmartHomeScreenSynchronizesTheAutomationsAndSetsTheCommandPin() throws Exception {
        String email = "smart-home@mail.example";
        // The email is kept so the server's sync count can be looked up for this account below.
        Activity sync = smartHome(email);
        RecyclerView list = Host.findViewOfType(sync.getWindow().getDecorView(), RecyclerView.class);
        String googleHome = sync.getString(R.string.account_thirdPartyManagement_googleHomeAssistant);
        Host.screenshot(sync);

        Host.tapMenuItem(sync, R.id.synchronize);
        String synced = sync.getString(R.string.account_thirdPartySync_success_message);
        // The menu action completes asynchronously, so the test waits for the success text in the
        // latest dialog; the assertion after the wait reports a mismatch if it never appeared.
        Host.idleUntil(() -> synced.equals(Host.latestDialogMessage()));
        assertEquals(synced, Host.latestDialogMessage());
        // Exactly one sync recorded for this email shows that the menu action reached the server
        // once.
        assertEquals(1, StartApplication.server.smartHomeSyncs(email));

        // Google Home's settings: commands need a PIN.
        View row = (View) Host.findShownTextView(list, googleHome).getParent();
        while (row.findViewById(R.id.container_settings) == null) row = (View) row.getParent();
        // The loop above climbs from the provider's label to the first ancestor holding
        // container_settings, so the press hits this provider's settings control rather than
        // another row's.
        Host.press(row.findViewById(R.id.container_settings));
        Activity settings = Screens.open(sync, HomeAssistantSettingsActivity.class);
        Host.press(settings.findViewById(R.id.home_assistant_switch));
        // "48" has only two digits, short of the four the rule below demands, so the field's
        // validation hint has something to report.
        Host.type(settings.findViewById(R.id.home_assistant_settings_pin).findViewById(R.id.edit_text), "48");
        // Pressing the field's validation hint, found under the label "What this field needs",
        // shows the rule as a dialog message.
        Host.press(Host.labelled(settings.findViewById(R.id.home_assistant_settings_pin).findViewById(R.id.validation_rule_edit_text), "What this field needs"));
        assertEquals("Enter a PIN of exactly 4 digits.", Host.latestDialogMessage());
        // Dismisses the rule dialog before the valid four-digit PIN replaces the short one.
        Host.confirmDialog();
        Host.type(settings.findViewById(R.id.home_assistant_settings_pin).findViewById(R.id.edit_text), "4821");
        Host.screenshot(settings);
        Host.tapMenuItem(settings, R.id.save);
        String saved = settings.getString(R.string.settings_smartHomeValidation_success);
        Host.idleUntil(() -> saved.equals(Host.latestDialogMessage()));
        assertEquals(saved, Host.latestDialogMessage());

        // The profile is re-read through the SDK's user service, so the PIN and the active flag
        // set by the switch are checked as the server holds them, not as the screen shows them.
        UserDTO.SmartHomeValidationSettingsDTO pin = JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet()
                .item.getSmartHomeValidationSettings();
        assertEquals("4821", pin.getPin());
        assertEquals(Boolean.TRUE, pin.isActive());
    }

    @Test
    public void deletingAllSessionsOfALinkedProviderRevokesItsLink() throws Exception {
        Activity sync = smartHome("smart-home-revoke@mail.example");
        // Tapping the provider's name, rather than its settings control, opens its sessions
        // screen.
        Host.tap(sync.getWindow().getDecorView(), sync.getString(R.string.account_thirdPartyManagement_googleHomeAssistant));
        Activity sessions = Screens.open(sync, HomeAssistantSessionActivity.class);
        Host.tap(sessions.getWindow().getDecorView(), sessions.getString(R.string.account_thirdPartyManagement_deleteAllSessions));
        // Confirms the delete-all dialog.
        Host.confirmDialog(); // "delete all sessions?"
        // The success text is read from the sessions activity, where the deletion runs.
        String deleted = sessions.getString(R.string.account_thirdPartyManagement_deleteAllSessions_success);
        Host.idleUntil(() -> deleted.equals(Host.latestDialogMessage()));
        assertEquals(deleted, Host.latestDialogMessage());
        // No third-party items left after the deletion shows that the link itself was revoked, not
        // only its sessions.
        assertEquals(0, JWServicesFactory.AccessAutomation.INSTANCE.getHomeAssistantService().getThirdPartyList().blockingGet().items.length);
    }

    @Test
    public void aLinkedProviderStaysListedWhenAReloadFails() throws Exception {
        // Keeps the controller, not just the activity, so the test can drive the screen's
        // lifecycle.
        ActivityController<ThirdPartySyncActivity> sync = smartHomeScreen("smart-home-outage@mail.example");
        // The user leaves the screen and comes back while the backend is down: the list's reload fails.
        sync.pause().stop();
        // The finally block turns the server back on even if an assertion fails, so later steps
        // and tests find it available.
        StartApplication.server.unavailable(true);
        try {
            // Restarting through the controller runs onRestart, onStart and onResume, the path on
            // which the list reloads while the server fails.
            sync.restart().start().resume();
            SwipeRefreshLayout list = Host.findViewOfType(sync.get().getWindow().getDecorView(), SwipeRefreshLayout.class);
            // Waits for the refresh spinner to stop, which marks the failed reload as finished,
            // before checking that the row is still shown.
            Host.idleUntil(() -> !list.isRefreshing());
            assertNotNull(Host.findShownTextView(list, sync.get().getString(R.string.account_thirdPartyManagement_googleHomeAssistant)));
        } finally {
            StartApplication.server.unavailable(false);
        }
    }

    /**
     * Returns only the activity, for tests that don't drive its lifecycle.
     */
    private static Activity smartHome(String email) throws Exception {
        return smartHomeScreen(email).get();
    }

    /** A new account with a Google Home linked to this phone, the app started and the smart-home screen opened as its push offers. */
    private static ActivityController<ThirdPartySyncActivity> smartHomeScreen(String email) throws Exception {
        // Each test passes its own email, so each starts from a new account whose server state is
        // not shared with other tests.
        Host.signIn(email);
        // The home activity is the one from which the notification's started intent is read back
        // below.
        Activity home = Screens.home();
        // A Google Home the user linked with this phone (from the smart home's own app, as its push offers).
        JWServicesFactory.AccessAutomation.INSTANCE.getHomeAssistantService()
                .authorizeThirdParty(SCSecKeysManager.INSTANCE.getMobileId(), "googleSmartHome").blockingGet();

        // The smart home asks for a sync; its notification, tapped, opens the smart-home screen (its settings row is hidden in this build).
        deliver(Map.of("type", "THIRD_PARTY_AUTHORIZATION", "itemType", "THIRD_PARTY_NOT_RECOGNIZED",
                "itemId", "google-account-1", "provider", "googleSmartHome", "title", "Google Home", "body", "Sync your smart home"));
        // The notification is picked by its body text, so other notifications present don't
        // matter; orElseThrow fails the setup if none matches.
        Notification push = notifications().stream().filter(n -> text(n).equals("Sync your smart home")).findFirst().orElseThrow();
        // Sending the content intent starts an activity; that intent is read back from home and
        // built into a controller whose setup runs create, start and resume.
        push.contentIntent.send();
        ActivityController<ThirdPartySyncActivity> sync = Robolectric.buildActivity(ThirdPartySyncActivity.class,
                Host.nextStartedActivity(home, ThirdPartySyncActivity.class)).setup();
        String googleHome = sync.get().getString(R.string.account_thirdPartyManagement_googleHomeAssistant);
        // The provider row appears only once the screen has loaded its list, and callers rely on
        // it being shown.
        assertNotNull(Host.idleUntilNotNull(() -> Host.findShownTextView(sync.get().getWindow().getDecorView(), googleHome)));
        return sync;
    }
}
