/*
 * Checks the inbox screen, opened from the home screen's drawer, for a signed-in user whose
 * messages are posted on the test server. Each test signs in, posts one message of a given type
 * and opens the inbox through messages(). It then taps, swipes or reads the list. messages() waits
 * until exactly one row is bound, so each test posts a single message. The tests check that a
 * message linked to an access point opens that point's details screen and that one with no link
 * starts nothing. Swiping a message away and confirming must delete it on the server as well, and
 * a message with no title must be labelled by its type.
 */
package com.dorrodor.installer.messages;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.dorrodor.Host;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fixed screen size and density make the on-screen checks and the screenshots repeatable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MessagesTest {

    @Test
    public void aMessageIsListedAndOpensItsAutomation() throws Exception {
        String email = "messages-open@example.com";
        Host.signIn(email);
        AccessPointRequest gate = new AccessPointRequest.Builder().name("Garden gate").build();
        // The returned id is what the posted message is linked to.
        String gateId = JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertNonDorroDorPoint(gate)
                .blockingGet().item.getId();
        // A second automation: the home is the devices, not the one automation's screen.
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertNonDorroDorPoint(
                new AccessPointRequest.Builder().name("Garage").build()).blockingGet();
        // The gate's id links the message to that access point, so tapping the message can open
        // it.
        StartApplication.server.postMessage(email, "ADDED_TO_WHITELIST", gateId, "Welcome", "You can open Garden gate");
        grantPermissions();

        Activity screen = messages();
        Host.tap(screen.getWindow().getDecorView(), "Welcome");
        Intent opened = Host.nextStartedActivity(screen, AccessPointDetailsActivity.class);
        // The extra is a string that holds the access point, so the test checks that it contains
        // the id rather than that it equals it.
        assertTrue(opened.getStringExtra("AccessPoint").contains(gateId));
    }

    @Test
    public void aDeletedMessageLeavesTheListAndTheInbox() throws Exception {
        String email = "messages-delete@example.com";
        Host.signIn(email);
        // An empty link, so the message concerns no access point.
        StartApplication.server.postMessage(email, "REMOVED_FROM_WHITELIST", "", "Goodbye", "You can no longer open the gate");

        Activity screen = messages();
        RecyclerView list = Host.findViewOfType(screen.getWindow().getDecorView(), RecyclerView.class);
        // A swipe across the first row, from 0.9 to 0.1, asks for deletion, and the confirmation
        // dialog has to be accepted before the row goes.
        Screens.swipe(list.getChildAt(0), 0.9f, 0.1f);
        Host.confirmDialog();
        // The removal is asynchronous, so the looper is run until the adapter is empty.
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 0);

        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(Host.findShownTextView(screen.getWindow().getDecorView(), "Goodbye"));
        // Page 1 of the server's inbox, taking up to 10 messages, must also be empty, which shows
        // the deletion reached the server and not only the list.
        assertEquals(0, JWServicesFactory.AccessAutomation.INSTANCE.getMessagesService().getAll(1, 10).blockingGet()
                .item.getNotifications().size());
    }

    @Test
    public void aMessageAboutNoAutomationOpensNothing() throws Exception {
        String email = "messages-plain@example.com";
        Host.signIn(email);
        StartApplication.server.postMessage(email, "LIVE_ENABLED", "", "News", "Live view is on");
        grantPermissions();

        Activity screen = messages();
        Host.tap(screen.getWindow().getDecorView(), "News");
        // Running the main looper makes sure any activity started by the tap would already be
        // recorded when the check runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aMessageWithoutTheServersTitleIsLabelledByItsType() throws Exception {
        String email = "messages-untitled@example.com";
        Host.signIn(email);
        // A null title, so the row has to fall back to a label for the REMOVED_FROM_WHITELIST
        // type.
        StartApplication.server.postMessage(email, "REMOVED_FROM_WHITELIST", "", null, "You can no longer open the gate");

        Activity screen = messages();
        assertTrue(Host.onScreen(Host.findShownTextView(screen.getWindow().getDecorView(), "Removed from the whitelist")));
        Host.screenshot(screen.getWindow().getDecorView(), "MessageUntitled");
    }

    /** The app started up to its home screen, then the drawer's messages row: the inbox, its one message listed. */
    private static Activity messages() throws Exception {
        Activity screen = Screens.drawer(Screens.home(), MessagesActivity.class);
        RecyclerView list = Host.findViewOfType(screen.getWindow().getDecorView(), RecyclerView.class);
        // One adapter item and one laid-out child mean the message has arrived and its row is
        // drawn, which the taps and swipes need; the wait fails if this never happens.
        Host.idleUntilOrFail(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        Host.screenshot(screen);
        return screen;
    }

    private static void grantPermissions() {
        // Location, Bluetooth and notification permissions are granted before the home screen is
        // started, in the tests that tap a message.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.POST_NOTIFICATIONS);
    }
}
