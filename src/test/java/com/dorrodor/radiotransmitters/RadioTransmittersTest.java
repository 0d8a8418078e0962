/*
 * Tests the remotes screen on its own: listing remotes, deleting one by swipe, finding one by its
 * typed code, offering add depending on the radio type, and opening from a board connected nearby.
 * Each test builds an automation with automation and adds remotes straight through the SDK's
 * radio-transmitter service. It then opens the screen with open, which goes through the automation
 * details screen and its menu as a user would. open and swipeAway are package-visible so that
 * RadioActionsTest can reuse them.
 */
package com.dorrodor.radiotransmitters;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.AddRTXRequest;
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.radiotransmitters.view.AccessPointRTXActivity;

import device.StandInBleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class RadioTransmittersTest {

    /**
     * Board type and firmware given to every access point this class creates.
     */
    private static final String BOARD = "B1";
    private static final String FIRMWARE = "1.0.0";

    @Test
    public void theRemotesScreenListsTheRemotesStoredOnTheAutomation() throws Exception {
        // The helper reports the radio with a count of 0; the remote is added to the server only
        // afterwards.
        String id = automation("rtx-list@mail.example");
        JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService().addRTXForAutomation(id, new AddRTXRequest(1, "ACTIVE", 1, true,
                "Blue remote", 0, 0, List.of("TX01"), "", List.of("1001"))).blockingGet();

        Activity shown = open(id);
        assertNotNull(Host.idleUntilNotNull(() -> Host.findShownTextView(shown.getWindow().getDecorView(), "Blue remote")));
    }

    @Test
    public void aRemoteDeletedFromTheListIsGoneFromTheAutomation() throws Exception {
        String id = automation("rtx-delete@mail.example");
        // Pairs this phone with the automation before the delete, which the listing test does not
        // do.
        Automation.pairThisPhone(id);
        JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService().addRTXForAutomation(id, new AddRTXRequest(1, "ACTIVE", 1, true,
                "Red remote", 0, 0, List.of("TX02"), "", List.of("1002"))).blockingGet();
        Activity shown = open(id);
        View root = shown.getWindow().getDecorView();
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(root, "Red remote")));

        // Swiping the row away asks, then deletes it: the board is out of reach, so the change goes to the backend.
        swipeAway(shown, "Red remote");

        // idleUntilNotNull waits for a non-null result, so a row that is gone maps to true and a
        // row still shown maps to null.
        assertNotNull(Host.idleUntilNotNull(() -> Host.findShownTextView(root, "Red remote") == null ? true : null));
        // No active rows are left on the server, so the swipe reached the backend and did not only
        // hide the row.
        assertTrue(JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService().getAllRTXForAutomationByStatus(id, RTXStatusDTO.ACTIVE)
                .blockingGet().items.length == 0);
    }

    @Test
    public void aRemoteIsFoundByItsTypedId() throws Exception {
        String id = automation("rtx-find@mail.example");
        // Two remotes with codes 1003 and 1004; the search below types the second code.
        JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService().addRTXForAutomation(id, new AddRTXRequest(1, "ACTIVE", 1, true,
                "Blue remote", 0, 0, List.of("TX03"), "", List.of("1003"))).blockingGet();
        JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService().addRTXForAutomation(id, new AddRTXRequest(2, "ACTIVE", 1, true,
                "Green remote", 0, 0, List.of("TX04"), "", List.of("1004"))).blockingGet();
        FragmentActivity shown = open(id);
        View root = shown.getWindow().getDecorView();
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(root, "Blue remote")));

        Host.tapMenuItem(shown, R.id.search);
        // The code field exists only after the search item is tapped, so the test waits for it and
        // then types Green's code, 1004, into its inner edit text.
        View code = Host.idleUntilNotNull(() -> shown.findViewById(R.id.edit_text_product_code));
        ((EditText) code.findViewById(R.id.edit_text)).setText("1004");
        View search = shown.findViewById(R.id.button_search);
        // The search button must be on screen, not only in the layout, before it is clicked.
        assertTrue(Host.onScreen(search));
        search.performClick();
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(root, "Green remote")));
        // Blue's code, 1003, does not match, so Blue is filtered out of the list.
        assertNull(Host.findShownTextView(root, "Blue remote"));
    }

    @Test
    public void remotesCanBeAddedOnAFaacFdsRadioButNotOnAnOldStyleOne() throws Exception {
        String fds = automation("rtx-fds@mail.example");
        // The helper reports the radio type under which add is shown.
        assertTrue(shadowOf(open(fds)).getOptionsMenu().findItem(R.id.add).isVisible());

        // A second account and automation, whose radio is then reported again with another type.
        String old = automation("rtx-old@mail.example");
        // This report replaces the one the helper made, and add is hidden.
        StartApplication.server.reportRadio(old, "OLD_STYLE", 250, 0);
        assertFalse(shadowOf(open(old)).getOptionsMenu().findItem(R.id.add).isVisible());
    }

    @Test
    public void anAutomationConnectedNearbyKeepsItsRemotesInItsMenu() throws Exception {
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:03:51", "SN-RTX-RADIO", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        String id = Automation.onBoard(board, "rtx-radio-near@mail.example", "Gate");
        StartApplication.server.reportRadio(id, "FAAC_FDS", 250, 1);
        JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService().addRTXForAutomation(id, new AddRTXRequest(1, "ACTIVE", 1, true,
                "Blue remote", 0, 0, List.of("TX05"), "", List.of("1005"))).blockingGet();
        // The board holds the same id, TX05, that the server stores, so the board and the server
        // do not differ.
        board.radioHolds(1, "TX05");
        // Starts the app on the details screen, from which it connects to the board nearby.
        Activity home = Screens.home(MyAccessPointDetailsActivity.class);
        // Connected, the app reads the board's access point, then its radio (no radio change in it: no dialog).
        Host.idleUntilNotNull(() -> board.getReceived().contains(Message.Code.RADIO_INFO) ? true : null);

        Host.tapMenuItem(home, R.id.radio_transmitters);
        // Screens.open returns the activity that the menu tap started.
        Activity remotes = Screens.open(home, AccessPointRTXActivity.class);
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(remotes.getWindow().getDecorView(), "Blue remote")));
        Host.screenshot(remotes);
        assertTrue(board.getReceived().contains(Message.Code.RADIO_INFO));
        // Compares the latest dialog message with the radio-status-changed text; any other dialog,
        // or none, passes.
        assertNotEquals(remotes.getString(R.string.common_label_RADIO_status_changed_description), Host.latestDialogMessage());
    }

    /** A smart automation of the signed-in user, on a device whose firmware runs timer profiles, whose board reported a FAAC FDS radio. */
    private static String automation(String email) {
        // Signs in with this email, so each call builds its automation on a new account; the
        // serial and the access id also carry the email.
        Host.signIn(email);
        String device = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber("SN-" + email).firmware("4.1").build()).blockingGet().item.getDevice().getId();
        AccessPointRequest request = new AccessPointRequest.Builder().name("Gate " + email).isSmart(true).deviceId(device)
                .accessId("acc-" + email).accessIdx(1).boardType(BOARD).firmware(FIRMWARE).build();
        String id = JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertAccessPoint(request).blockingGet().item.getId();
        // Reports the radio with zero remotes; each test adds its own remote rows.
        StartApplication.server.reportRadio(id, "FAAC_FDS", 250, 0);
        return id;
    }

    /** The remote's row swiped away, and the question that follows answered OK; returns the message shown next. */
    static String swipeAway(Activity shown, String remote) throws Exception {
        // Climbs from the name to the RecyclerView's direct child, which is the row. Unlike row in
        // RadioActionsTest there is no null check, so the remote must be shown.
        View row = Host.findShownTextView(shown.getWindow().getDecorView(), remote);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Screens.swipe(row, 0.9f, 0.1f);
        // After the swipe, the delete warning must appear before OK is tapped.
        String ask = shown.getString(R.string.common_label_RADIO_delete_warning);
        Host.idleUntilOrFail(() -> ask.equals(Host.latestDialogMessage()));
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown.getString(R.string.generic_ok));
        // Waits for the next message that differs from the question and returns it, whether it
        // reports success or an error.
        Host.idleUntilOrFail(() -> Host.latestDialogMessage() != null && !ask.equals(Host.latestDialogMessage()));
        return Host.latestDialogMessage();
    }

    /** The remotes screen as a user opens it: the app started up to the automation's screen, then its menu item. */
    static FragmentActivity open(String id) throws Exception {
        Activity home = Screens.home(MyAccessPointDetailsActivity.class);
        // Right after start, the menu may be null and its radio-transmitters item may be missing
        // or hidden, so the test waits for all three conditions before tapping.
        Host.idleUntil(() -> shadowOf(home).getOptionsMenu() != null && shadowOf(home).getOptionsMenu().findItem(R.id.radio_transmitters) != null
                && shadowOf(home).getOptionsMenu().findItem(R.id.radio_transmitters).isVisible());
        Host.tapMenuItem(home, R.id.radio_transmitters);
        return Screens.open(home, AccessPointRTXActivity.class);
    }
}
