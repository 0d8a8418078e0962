package com.dorrodor.users;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.business.model.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import device.StandInBleDevice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The board's whitelist from the users tab: a user's phones given new keys (reset). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class DeviceWhitelistTest {

    @Test
    public void aResetGivesTheUsersPhonesNewUuidmsOnTheBoard() throws Exception {
        User guest = Host.signIn("reset-guest@mail.example");
        String automation = onlineAutomation("reset-owner@mail.example");
        // Makes the guest a user of the automation with the userSa role, so the guest has a row on
        // the users tab that the reset starts from.
        Automation.service().syncUserForAccessPoint(automation, guest.getUserId(), UserDTO.Role.userSa).blockingGet();
        // Registers one phone for the guest with a fixed key, so uuidm finds exactly that phone as
        // the first item.
        Automation.service().addAccessPointWhitelistItem(automation, new PublicKeyRequest.Builder().userId(guest.getUserId())
                .mobileId("guest-phone").mobileName("Guest phone").key("guest-key".getBytes(StandardCharsets.UTF_8)).build()).blockingGet();
        // Read before the reset; renewed waits for a value that differs from this one.
        String before = uuidm(automation, guest.getUserId());

        reset(UsersTest.usersTab(), "reset-guest@mail.example");
        assertNotEquals(before, renewed(automation, guest.getUserId(), before));
    }

    @Test
    public void aResetNearbyGivesTheBoardTheUsersNewUuidms() throws Exception {
        User guest = Host.signIn("wl-reset-guest@mail.example");
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:39:03", "SN-WL-RESET", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        String automation = Automation.onBoard(board, "wl-reset-owner@mail.example", "Gate");
        Automation.service().syncUserForAccessPoint(automation, guest.getUserId(), UserDTO.Role.userSa).blockingGet();
        String before = UsersTest.phoneOnBoard(board, automation, guest.getUserId(), "wl-reset-phone");

        reset(UsersTest.usersTabNearby(board), "wl-reset-guest@mail.example");
        String after = renewed(automation, guest.getUserId(), before);
        assertNotEquals(before, after);
        assertFalse(board.getWhitelist().contains(before));
        assertTrue(board.getWhitelist().contains(after));
    }

    /** The user's phones reset from the user's details on the users tab: the success shows. */
    private static void reset(Activity home, String email) throws Exception {
        // The guest's row is found in the list by its e-mail text; the wait returns it once the
        // list shows it.
        android.widget.TextView guestRow = Host.idleUntilNotNull(() -> UsersTest.inList(home.getWindow().getDecorView(), email));
        Host.tap(guestRow, email);
        // The reset item is polled for presence and for visibility, since findItem yields null
        // before the item is in the menu and an item that is present may still be hidden.
        Host.idleUntil(() -> shadowOf(home).getOptionsMenu().findItem(R.id.reset) != null && shadowOf(home).getOptionsMenu().findItem(R.id.reset).isVisible());
        Host.tapMenuItem(home, R.id.reset);
        // The proceed text picks the dialog, since more than one dialog may have been shown during
        // the test.
        Dialog reset = shown(home.getString(R.string.generic_proceed));
        Host.tap(reset.getWindow().getDecorView(), home.getString(R.string.generic_proceed));
        String done = home.getString(R.string.common_label_users_reset_success);
        // The success text is looked for in the same dialog that held proceed, so the wait passes
        // only when that dialog shows it.
        Host.idleUntil(() -> Host.findShownTextView(reset.getWindow().getDecorView(), done) != null);
        Host.screenshot(reset, "Reset " + email);

        assertTrue(Host.findShownTextView(reset.getWindow().getDecorView(), done) != null);
    }

    /** The dialog showing this text, once it shows. */
    private static Dialog shown(String text) throws InterruptedException {
        // Keeps the showing dialogs whose view tree displays the text. reduce keeps the last
        // match, the most recently shown, and orElse(null) lets the wait poll again while none
        // matches.
        return Host.idleUntilNotNull(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && Host.findShownTextView(d.getWindow().getDecorView(), text) != null).reduce((a, b) -> b).orElse(null));
    }

    /** An automation on its board, online, owned by a new account whose phone is paired with it. */
    private static String onlineAutomation(String owner) {
        String automation = Automation.install(owner, "Gate");
        Automation.pairThisPhone(automation);
        StartApplication.server.reportOnline(automation, true);
        return automation;
    }

    /** The uuidm of the user's one phone on the automation, or null while it has none. */
    private static String uuidm(String automation, String userId) {
        var phones = Automation.service().getUuidms(automation, userId, 1, 10, null, null, null, null, true).blockingGet()
                .item.getUuidmAndPublicKeys().items;
        // A missing or empty items array gives null, which renewed treats as not yet renewed.
        return phones == null || phones.length == 0 ? null : phones[0].getUuidm();
    }

    /** The phone's uuidm on the server once it is no longer {@code before}: the app writes the new one to the server after the success shows. */
    private static String renewed(String automation, String userId, String before) throws Exception {
        // A one-element array holds the value because the lambda cannot assign a local; storing it
        // inside the condition returns exactly the value that passed. For example, with before "A"
        // and polls giving "A", null, "B", the wait ends on the third poll and returns "B".
        String[] now = new String[1];
        Host.idleUntilOrFail(() -> (now[0] = uuidm(automation, userId)) != null && !now[0].equals(before));
        return now[0];
    }
}
