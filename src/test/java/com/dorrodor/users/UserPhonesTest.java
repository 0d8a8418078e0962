/*
 * Robolectric tests that open a user's device list from the users tab and delete one phone row
 * there. One test uses an automation reported online; the other uses a board nearby over
 * Bluetooth. State is built through the backend services and the UsersTest helpers before any
 * screen opens. manageDevices then walks from the tab to UserWhiteListActivity, and row finds a
 * list row by its text so the test can press that row's delete button and wait for the row to go.
 * The result is checked on the server's whitelist in the first test and on the board's whitelist
 * in the second.
 */
package com.dorrodor.users;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUuidmAndPublicKeyDTO;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.users.view.UserWhiteListActivity;
import com.dorrodor.utils.SCSecKeysManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import device.StandInBleDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

/** A user's phones on the automation, from the user's details: listed, and one taken off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class UserPhonesTest {

    @Test
    public void aPhoneOfTheUserIsTakenOffTheAutomationFromManageDevices() throws Exception {
        String automation = Automation.install("phones-owner@mail.example", "Gate");
        // This phone is paired first, so after the deletion its own entry is the one expected to
        // remain on the server.
        Automation.pairThisPhone(automation);
        // The owner's tablet, paired with the automation too.
        Automation.service().addAccessPointWhitelistItem(automation, new PublicKeyRequest.Builder().userId(SCSecKeysManager.INSTANCE.userIdFun())
                .mobileId("tablet-1").mobileName("Kitchen tablet").key("tablet-key".getBytes(StandardCharsets.UTF_8)).build()).blockingGet();
        StartApplication.server.reportOnline(automation, true);

        Activity phones = manageDevices(UsersTest.usersTab(), "phones-owner@mail.example");
        View list = phones.getWindow().getDecorView();
        // row searches the whole window and returns the list's direct child, so this is the
        // tablet's whole row, not its text view.
        View tablet = Host.idleUntilNotNull(() -> row(list, "Kitchen tablet"));
        assertNotNull(tablet);
        Host.screenshot(phones);

        // The delete button is looked up inside the tablet's row, so no other row's button can be
        // pressed.
        Host.press(Host.labelled(tablet.findViewById(R.id.button_delete), "Delete"));
        Host.confirmDialog();
        // Waiting for the row to leave the list puts the server read after the app's deletion
        // step.
        Host.idleUntil(() -> row(list, "Kitchen tablet") == null);

        List<String> left = Arrays.stream(Automation.service().getMyUuidmAndPublicKey(automation, null, null, true).blockingGet().items)
                .map(WhitelistedUuidmAndPublicKeyDTO::getMobileId).toList();
        // An exact one-element list: the tablet's entry is gone, and the entry of this phone,
        // paired above, is still there.
        assertEquals(List.of(SCSecKeysManager.INSTANCE.getMobileId()), left);
        assertEquals(null, row(list, "Kitchen tablet"));
    }

    @Test
    public void aPhoneDeletedNearbyIsTakenOffTheBoard() throws Exception {
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:39:02", "SN-WL-PHONE", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        String automation = Automation.onBoard(board, "wl-phones@mail.example", "Gate");
        // The returned uuidm is the id the board keeps in its whitelist for the tablet.
        String tablet = UsersTest.phoneOnBoard(board, automation, SCSecKeysManager.INSTANCE.userIdFun(), "wl-tablet");
        Activity phones = manageDevices(UsersTest.usersTabNearby(board), "wl-phones@mail.example");
        View list = phones.getWindow().getDecorView();
        View row = Host.idleUntilNotNull(() -> row(list, "wl-tablet"));

        Host.press(Host.labelled(row.findViewById(R.id.button_delete), "Delete"));
        Host.confirmDialog();
        Host.idleUntil(() -> row(list, "wl-tablet") == null);
        Host.screenshot(list, "PhoneDeletedNearby");
        assertNull(row(list, "wl-tablet"));
        // Only rules out that the latest dialog shows the Bluetooth incoming-failure message.
        assertNotEquals(phones.getString(R.string.accessPoint_details_error_bluetooth_incomingFailed), Host.latestDialogMessage());
        // The deletion must reach the board itself, not only the list on screen.
        assertFalse(board.getWhitelist().contains(tablet));
    }

    /** The user's phones, from the user's details on the users tab. */
    private static Activity manageDevices(Activity home, String email) throws Exception {
        Host.tap(home.getWindow().getDecorView(), email);
        Screens.reveal(Host.idleUntilNotNull(() -> home.findViewById(R.id.button_manage_devices))).performClick();
        return Screens.open(home, UserWhiteListActivity.class);
    }

    /** The shown list row holding the text. */
    static View row(View root, String text) {
        // Depth-first: a shown RecyclerView returns the first of its laid-out children that holds
        // the shown text, so the whole row comes back. Unlike UsersTest.inList it never scrolls,
        // so only rows already attached are checked. Null means no shown row holds the text, which
        // is the state the deletions wait for.
        if (root instanceof RecyclerView list && list.isShown())
            for (int i = 0; i < list.getChildCount(); i++)
                if (Host.findShownTextView(list.getChildAt(i), text) != null) return list.getChildAt(i);
        // Any other view group, including a hidden list or a shown list with no match, is searched
        // child by child.
        if (root instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            View found = row(g.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
