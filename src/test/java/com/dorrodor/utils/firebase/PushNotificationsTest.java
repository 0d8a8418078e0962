/*
 * Tests of push handling and links. Data messages are handed straight to
 * SCFirebaseMessagingService.onMessageReceived. A tray tap or a link is replayed as an intent to
 * SplashScreenActivity, and the activities it starts are followed. The smart-home cases check the
 * posted notifications, their action and content intents, and the backend's third-party list,
 * automation cycles or reports. The legal-update case checks the page the dashboard loads.
 * Accounts and automations are made through the backend services, and every wait goes through
 * until, which advances the main looper until a condition holds or 60 seconds pass.
 */
package com.dorrodor.utils.firebase;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest;
import com.brivemex.sdk.api.services.accessautomation.response.homeassistant.HomeAssistantDTO;
import com.brivemex.sdk.api.services.accessautomation.response.homeassistant.ProviderDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.legals.view.LegalFragment;
import com.dorrodor.settings.view.ThirdPartySyncActivity;
import com.dorrodor.splashscreen.view.SplashScreenActivity;
import com.dorrodor.utils.SCSecKeysManager;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes as FCM delivers them (to the messaging service, or as the tray's launch intent) and the app's links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PushNotificationsTest {

    static AccessPointServiceDao service() {
        return JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService();
    }

    /** A signed-in account with one online automation whose whitelist holds this phone; returns its id. */
    static String installOnline(String email) throws Exception {
        Host.signIn(email);
        // The app was used before: it has reached its home screen once.
        Host.run(SplashScreenActivity.class, "com.dorrodor.dashboard.view.DashboardActivity", 60_000);
        String id = install(email, 1);
        // This phone's own key goes on the whitelist, with its name taken from the key manager.
        service().addAccessPointWhitelistItem(id, new PublicKeyRequest.Builder().userId(SCSecKeysManager.INSTANCE.userIdFun())
                .mobileId(SCSecKeysManager.INSTANCE.mobileIdFun()).mobileName(SCSecKeysManager.INSTANCE.mobileNameFun())
                .key(SCSecKeysManager.INSTANCE.userPublicKeyFun()).build()).blockingGet();
        // Reported online only after the whitelist entry is in place.
        StartApplication.server.reportOnline(id, true);
        return id;
    }

    static String install(String email, int idx) {
        // Index and e-mail are both in the access id, so a second install for the same account
        // differs from the first. Index 2 gives acc-2 followed by the e-mail, named Gate 2.
        return service().insertAccessPoint(new AccessPointRequest.Builder().name("Gate " + idx).isSmart(true)
                .accessId("acc-" + idx + email).accessIdx(idx).boardType("E-GATE-1").firmware("1.0.0").build()).blockingGet().item.getId();
    }

    static Long cycles(String id) {
        // Null while the automation has never run a cycle; the command tests expect 1 after a run
        // and null when nothing ran.
        return service().getAccessPoint(id, null).blockingGet().item.getCyclesNumber();
    }

    public static void deliver(Map<String, String> data) {
        // A new service is built and created for each delivery, and the message carries only data.
        SCFirebaseMessagingService service = Robolectric.buildService(SCFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
    }

    public static List<Notification> notifications() {
        Context app = RuntimeEnvironment.getApplication();
        // Every notification the app has posted, as the shadow of NotificationManager records
        // them.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    public static String text(Notification n) {
        // String.valueOf turns a missing big text into the text null, so equals checks on it never
        // throw.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
    }

    static String localized(int id) {
        // Expected texts are resolved through JWLocalizer with the application context.
        return JWLocalizer.get(id, RuntimeEnvironment.getApplication());
    }

    /**
     * Unlike the waitUntil in WebexManagerTest, this does not fail on timeout: after 60 seconds it
     * just returns, and the assertions that follow report the failure. Each round advances the
     * main looper clock by 100 ms, so delayed posts run too, then sleeps 50 ms.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The app is started again with this intent; returns the started activity of the given class (or null). */
    static Intent startSplash(Intent intent, Class<? extends Activity> wanted) throws Exception {
        // setup takes the splash screen through create, start and resume with the given intent, as
        // a launch from the tray or a link would.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        until(() -> {
            // Each round drains the started-activity queues of the splash screen and of the
            // application. Intents with no component are skipped, and the last one for the wanted
            // class wins. The result is null if none appears within 60 seconds.
            for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null || (next = shadowOf(app).getNextStartedActivity()) != null; )
                if (next.getComponent() != null && next.getComponent().getClassName().equals(wanted.getName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void tappingTheTrayNotificationOfAnAutomationOpensThatAutomation() throws Exception {
        String id = installOnline("push-open@mail.example");
        install("push-open@mail.example", 2); // with two automations, the home screen is not the automation's own screen
        // FCM's tray notification starts the launcher with the message's data as extras.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra("itemType", "AUTOMATION").putExtra("itemId", id)
                .putExtra("from", "sender").putExtra("google.message_id", "0:1");
        // The app is expected to go past its home screen straight to the automation's details.
        Intent details = startSplash(tap, AccessPointDetailsActivity.class);
        assertNotNull(details);
        // The AccessPoint extra is a string; the check only needs the automation's id somewhere in
        // it.
        assertTrue(details.getStringExtra("AccessPoint").contains(id));
    }

    @Test
    public void aLinkToAnAutomationOpensThatAutomation() throws Exception {
        String id = installOnline("link-open@mail.example");
        install("link-open@mail.example", 2); // with two automations, the home screen is not the automation's own screen
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/enduser/details?itemType=AUTOMATION&itemId=" + id))
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        Intent details = startSplash(link, AccessPointDetailsActivity.class);
        assertNotNull(details);
        assertTrue(details.getStringExtra("AccessPoint").contains(id));
    }

    @Test
    public void authorizingASmartHomeFromItsNotificationLinksIt() throws Exception {
        Host.signIn("tp-authorize@mail.example");
        deliver(Map.of("type", "THIRD_PARTY_AUTHORIZATION", "itemType", "THIRD_PARTY_AUTHORIZATION_TOKEN",
                "itemId", "alexa-account-1", "provider", "alexaSmartHome", "title", "Alexa", "body", "Link Alexa?"));
        // With one delivery, the only notification is at index 0, and it shows the message body as
        // its big text.
        Notification asked = notifications().get(0);
        assertEquals("Link Alexa?", text(asked));
        assertEquals(localized(R.string.pushNotification_thirdPartyAuthorizationToken_authorize), asked.actions[0].title.toString());

        // The action's broadcast, as the system hands it to the app's receiver.
        new ThirdPartyNotificationBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(),
                shadowOf(asked.actions[0].actionIntent).getSavedIntent());
        // The same notification, still at index 0, is expected to change its text to the success
        // message.
        until(() -> text(notifications().get(0)).equals(localized(R.string.pushNotification_thirdPartyAuthorizationToken_success)));
        assertEquals(localized(R.string.pushNotification_thirdPartyAuthorizationToken_success), text(notifications().get(0)));
        // Authorizing leaves exactly one smart home linked on the server.
        assertEquals(1, JWServicesFactory.AccessAutomation.INSTANCE.getHomeAssistantService().getThirdPartyList().blockingGet().items.length);
    }

    @Test
    public void authorizingTheOlderOfTwoSmartHomeNotificationsLinksThatSmartHome() throws Exception {
        Host.signIn("tp-two@mail.example");
        deliver(Map.of("type", "THIRD_PARTY_AUTHORIZATION", "itemType", "THIRD_PARTY_AUTHORIZATION_TOKEN",
                "itemId", "alexa-account-5", "provider", "alexaSmartHome", "title", "Alexa", "body", "Link Alexa?"));
        // Without the pause both deliveries could get the same id, and the second would replace
        // the first in the tray.
        Thread.sleep(5); // a notification's id is the time in ms
        deliver(Map.of("type", "THIRD_PARTY_AUTHORIZATION", "itemType", "THIRD_PARTY_AUTHORIZATION_TOKEN",
                "itemId", "google-account-5", "provider", "googleSmartHome", "title", "Google", "body", "Link Google?"));
        // Picked by text, not by position, since two notifications are posted.
        Notification alexa = notifications().stream().filter(n -> text(n).equals("Link Alexa?")).findFirst().orElseThrow();

        new ThirdPartyNotificationBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(),
                shadowOf(alexa.actions[0].actionIntent).getSavedIntent());
        String success = localized(R.string.pushNotification_thirdPartyAuthorizationToken_success);
        until(() -> notifications().stream().anyMatch(n -> text(n).equals(success)));
        HomeAssistantDTO[] linked = JWServicesFactory.AccessAutomation.INSTANCE.getHomeAssistantService().getThirdPartyList().blockingGet().items;
        assertEquals(1, linked.length);
        // The linked provider is the older notification's, not the one posted last.
        assertEquals(ProviderDTO.ALEXA_HOME_ASSISTANT, linked[0].getProvider());
    }

    @Test
    public void aCommandOfAnAuthorizedSmartHomeRunsTheAutomation() throws Exception {
        String id = installOnline("tp-command@mail.example");
        // The link was authorized silently before (the provider's account is stored on the phone).
        deliver(Map.of("type", "THIRD_PARTY_AUTHORIZATION", "itemType", "THIRD_PARTY_AUTHORIZATION_TOKEN",
                "itemId", "alexa-account-2", "provider", "alexaSmartHome", "silent", "true"));
        assertTrue(notifications().isEmpty());

        // The command names the automation installed above and the provider account authorized
        // silently just before.
        deliver(Map.of("type", "THIRD_PARTY_AUTHORIZATION", "itemType", "THIRD_PARTY_COMMAND_EXECUTION",
                "itemId", "alexa-account-2", "provider", "alexaSmartHome", "automationId", id,
                "sessionToken", "tp-session-1", "commandCode", "1", "body", "Alexa opens the gate"));
        String success = localized(R.string.pushNotification_thirdPartyCommandExecution_success);
        until(() -> text(notifications().get(0)).equals(success));
        assertEquals(success, text(notifications().get(0)));
        // Exactly one cycle shows the command ran once.
        assertEquals(Long.valueOf(1), cycles(id));
    }

    @Test
    public void tappingASmartHomeSyncNotificationOpensTheSyncScreen() throws Exception {
        Host.signIn("tp-sync@mail.example");
        // Alexa was linked with this phone before (as authorizing from its notification leaves it).
        JWServicesFactory.AccessAutomation.INSTANCE.getHomeAssistantService()
                .authorizeThirdParty(SCSecKeysManager.INSTANCE.mobileIdFun(), "alexaSmartHome").blockingGet();
        deliver(Map.of("type", "THIRD_PARTY_AUTHORIZATION", "itemType", "THIRD_PARTY_NOT_RECOGNIZED",
                "itemId", "alexa-account-4", "provider", "alexaSmartHome", "title", "Alexa", "body", "Sync your smart home"));
        Notification sync = notifications().stream().filter(n -> text(n).equals("Sync your smart home")).findFirst().orElseThrow();

        // Tapped: the system starts the notification's activities, the top one shows. (From Android 12 on, for this
        // target SDK, a PendingIntent that says neither mutable nor immutable is refused when it is made.)
        assertTrue(shadowOf(sync.contentIntent).isImmutable());
        // Sending the content intent starts its activities; the last ThirdPartySyncActivity intent
        // in the application's queue is the one on top.
        sync.contentIntent.send();
        Application app = RuntimeEnvironment.getApplication();
        Intent top = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; )
            if (ThirdPartySyncActivity.class.getName().equals(next.getComponent().getClassName())) top = next;
        assertNotNull(top);
        // The screen is built from that exact intent, extras included.
        Activity screen = Robolectric.buildActivity(ThirdPartySyncActivity.class, top).setup().get();
        // The expected line fills sessionCount with 1, for the one phone linked above.
        String linked = JWLocalizer.get(R.string.account_thirdPartyManagement_mobileAssociated, app, Map.of("sessionCount", "1"));
        until(() -> Automation.listed(screen, linked) != null);
        Host.screenshot(screen);
        assertNotNull(Automation.listed(screen, localized(R.string.account_thirdPartyManagement_alexaHomeAssistant)));
        assertNotNull(Automation.listed(screen, linked));
        // Tapping the notification adds no link: the server still has just the one made above.
        assertEquals(1, JWServicesFactory.AccessAutomation.INSTANCE.getHomeAssistantService().getThirdPartyList().blockingGet().items.length);
    }

    @Test
    public void aCommandOfASmartHomeNotLinkedOnThisPhoneIsReportedAndNotRun() throws Exception {
        String id = installOnline("tp-unknown@mail.example");
        deliver(Map.of("type", "THIRD_PARTY_AUTHORIZATION", "itemType", "THIRD_PARTY_COMMAND_EXECUTION",
                "itemId", "alexa-account-3", "provider", "alexaSmartHome", "automationId", id,
                "sessionToken", "tp-session-3", "commandCode", "1", "body", "Alexa opens the gate"));
        // Waits for the app's report about the unrecognized account to reach the server, then
        // expects exactly one report.
        until(() -> StartApplication.server.thirdPartyReports("tp-unknown@mail.example") > 0);
        assertEquals(1, StartApplication.server.thirdPartyReports("tp-unknown@mail.example"));
        // The notification shows the message body unchanged, not a success text.
        assertEquals("Alexa opens the gate", text(notifications().get(0)));
        // Null cycles: the automation never ran.
        assertEquals(null, cycles(id));
    }

    @Test
    public void tappingTheTrayNotificationOfALegalUpdateShowsTheUpdatedDocument() throws Exception {
        Host.signIn("legal-update@mail.example");
        // The app was used before: it has reached its home screen once.
        Host.run(SplashScreenActivity.class, DashboardActivity.class.getName(), 60_000);
        // FCM's tray notification starts the launcher with the message's data as extras, the updated document's
        // address as its item; the server answers the page as text/html with its charset.
        String document = "http://127.0.0.1:" + StartApplication.server.getPort() + "/v2/legal-pages/privacy-policy";
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra("itemType", "LEGAL_DOCUMENT").putExtra("type", "LEGAL_UPDATE_NOTIFICATION")
                .putExtra("itemId", document).putExtra("from", "sender").putExtra("google.message_id", "0:2");
        // This time the launch is expected to end on the dashboard, not on a details screen.
        Intent home = startSplash(tap, DashboardActivity.class);
        assertNotNull(home);
        FragmentActivity shown = Robolectric.buildActivity(DashboardActivity.class, home).setup().get();
        WebView[] page = new WebView[1];
        // Polls the dashboard's fragments for a LegalFragment that has a view, finds its WebView,
        // and waits until that view has been given a URL to load.
        until(() -> {
            for (Fragment f : shown.getSupportFragmentManager().getFragments())
                if (f instanceof LegalFragment && f.getView() != null) page[0] = Host.findViewOfType(f.getView(), WebView.class);
            return page[0] != null && shadowOf(page[0]).getLastLoadedUrl() != null;
        });
        assertNotNull("the legal update shows no page", page[0]);
        // The page loaded must be the exact address sent as the item id.
        assertEquals(document, shadowOf(page[0]).getLastLoadedUrl());
    }
}
