package com.dorrodor.radiotransmitters;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.RTXServiceDao;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.SetRadioRTXRequestPayload;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.AddRTXRequest;
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.utils.SCSecKeysManager;

import device.StandInBleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The radio actions of the remotes screen's menu, sent to the online board over its cloud link or to the board nearby. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class RadioActionsTest {
    /**
     * Set by nearby and read only by tests that called it; JUnit makes a new instance of the test
     * class for each test, so it never carries over between tests.
     */
    private StandInBleDevice board;

    /**
     * Online clear all with two remotes: Blue is TX20 at index 0 and Red is TX21 at index 1, on
     * both the server and the board.
     */
    @Test
    public void clearAllFromTheRemotesMenuEmptiesTheAutomationsRemotes() throws Exception {
        String id = automation("radio-clear@mail.example", "Blue remote", "Red remote");
        Activity remotes = RadioTransmittersTest.open(id);
        View root = remotes.getWindow().getDecorView();
        // The row must be on screen before the menu is used, so the list has been loaded from the
        // server.
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(root, "Blue remote")));

        Host.tapMenuItem(remotes, R.id.clear_all);
        proceed(remotes, R.string.common_label_RADIO_radioaction_delete_confirmation);

        // The server clears them and tells the board; the board's answer comes back as a live event: success, an empty list.
        String done = remotes.getString(R.string.common_label_RADIO_radioaction_delete_success);
        // The wait ends only when the latest dialog shows the success text; any other message
        // never satisfies it.
        Host.idleUntilOrFail(() -> done.equals(Host.latestDialogMessage()));
        Host.screenshot(ShadowDialog.getLatestDialog(), "RadioClearAll");
        // The rows leave the list after the success message, so this waits for Blue's row to go
        // before Red's is checked once.
        Host.idleUntilOrFail(() -> Host.findShownTextView(root, "Blue remote") == null);
        assertNull(Host.findShownTextView(root, "Red remote"));
        // Zero active rows on the server and an empty board map: both sides were cleared, not only
        // the list.
        assertEquals(0, rtx().getAllRTXForAutomationByStatus(id, RTXStatusDTO.ACTIVE).blockingGet().items.length);
        assertEquals(Map.of(), StartApplication.server.boardRemotes(id));
        assertNull("a radio action runs no cycle of the gate", Automation.cycles(id));
    }

    /**
     * Starts from three remotes at indexes 0, 1 and 2, then removes Green (TX21) on the server and
     * frees index 1 on the board, leaving Blue at 0 and Red at 2.
     */
    @Test
    public void adjustShowsWhenTheBoardReportsItsRadioNeedsItAndMakesTheRemotesIndexesConsecutive() throws Exception {
        String id = automation("radio-adjust@mail.example", "Blue remote", "Green remote", "Red remote");
        // Removes one row from the server; the maps checked below show it is Green's.
        rtx().deleteAccessPointRTX(id, 1).blockingGet();
        toBoard(id, 1, "");  // and freed on the board, as the app deletes it
        // The board's 802 notification is reported before the screen opens; the nearby gap test
        // relies on the same code to offer adjust.
        StartApplication.server.reportNotification(id, "access-point.notifications.802.FAAC", true, false, true);
        Activity remotes = RadioTransmittersTest.open(id);
        Host.idleUntilOrFail(() -> Host.findShownTextView(remotes.getWindow().getDecorView(), "Red remote") != null);

        Host.tapMenuItem(remotes, R.id.adjust);
        proceed(remotes, R.string.common_label_RADIO_radioaction_adjust_confirmation);

        String done = remotes.getString(R.string.common_label_RADIO_radioaction_adjust_success);
        Host.idleUntilOrFail(() -> done.equals(Host.latestDialogMessage()));
        Host.screenshot(ShadowDialog.getLatestDialog(), "RadioAdjust");
        // The board holds them at their new indexes, where the server's rows are active.
        assertEquals(Map.of(0, "TX20", 1, "TX22"), StartApplication.server.boardRemotes(id));
        // The server's rows moved with the board: active at 0 and 1, not 0 and 2.
        assertActiveAt(id, 0, 1);
    }

    @Test
    public void clearAllNearbyEmptiesTheBoardsRadio() throws Exception {
        String id = nearby("radio-clear-near@mail.example", "Blue remote", "Red remote");
        Activity remotes = openNearby(id);

        Host.tapMenuItem(remotes, R.id.clear_all);
        proceed(remotes, R.string.common_label_RADIO_radioaction_delete_confirmation);
        String done = remotes.getString(R.string.common_label_RADIO_radioaction_delete_success);
        Host.idleUntilOrFail(() -> done.equals(Host.latestDialogMessage()));
        // Read with the same first argument that nearby passed to radioHolds.
        assertEquals(Map.of(), board.getRemotes(1));
        // No indexes are given, so this expects no active rows left on the server.
        assertActiveAt(id);
    }

    /**
     * Deletes Green (index 1) over the nearby link, then adjusts, which moves Red's TX22 from
     * index 2 to 1.
     */
    @Test
    public void aRemoteDeletedNearbyLeavesAGapThatAdjustCloses() throws Exception {
        String id = nearby("radio-gap-near@mail.example", "Blue remote", "Green remote", "Red remote");
        Activity remotes = openNearby(id);

        // A delete that worked shows no error after it.
        assertEquals(remotes.getString(R.string.common_label_RADIO_deleteRTX_success), RadioTransmittersTest.swipeAway(remotes, "Green remote"));
        // Dismisses the delete's success message so the menu can be used.
        Host.confirmDialog();
        // Only index 1 was freed and Red keeps index 2: this is the gap the next step closes.
        assertEquals(Map.of(0, "TX20", 2, "TX22"), board.getRemotes(1));

        // The board reports the gap in its radio (802): adjust is offered, and closes it.
        Host.tapMenuItem(remotes, R.id.adjust);
        proceed(remotes, R.string.common_label_RADIO_radioaction_adjust_confirmation);
        String done = remotes.getString(R.string.common_label_RADIO_radioaction_adjust_success);
        Host.idleUntilOrFail(() -> done.equals(Host.latestDialogMessage()));
        Host.screenshot(ShadowDialog.getLatestDialog(), "RadioAdjustNearby");
        assertEquals(Map.of(0, "TX20", 1, "TX22"), board.getRemotes(1));
        assertActiveAt(id, 0, 1);
        // The list shows the remaining remotes by their names, at their new indexes.
        Host.confirmDialog();
        // row climbs from each name to its list row, so each index text is looked for only inside
        // that remote's own row: "0" beside Blue and "1" beside Red.
        Host.idleUntilOrFail(() -> Host.findShownTextView(row(remotes, "Blue remote"), "0") != null
                && Host.findShownTextView(row(remotes, "Red remote"), "1") != null);
        Screens.reveal(Host.findShownTextView(row(remotes, "Blue remote"), "0"));
        Screens.reveal(Host.findShownTextView(row(remotes, "Red remote"), "1"));
        Host.screenshot(remotes.getWindow().getDecorView(), "RadioAdjustNearbyList");
    }

    /**
     * Makes the same delete as the gap test, but answers it with restore instead of adjust.
     */
    @Test
    public void restoreNearbyAfterADeleteKeepsTheRemotesAtTheirIndexes() throws Exception {
        String id = nearby("radio-restore-near@mail.example", "Blue remote", "Green remote", "Red remote");
        Activity remotes = openNearby(id);
        assertEquals(remotes.getString(R.string.common_label_RADIO_deleteRTX_success), RadioTransmittersTest.swipeAway(remotes, "Green remote"));
        Host.confirmDialog();

        // The gap (802) offers restore: the board takes its radio configuration nearby.
        Host.tapMenuItem(remotes, R.id.restore);
        proceed(remotes, R.string.common_label_RADIO_radioaction_restore_confirmation);
        String done = remotes.getString(R.string.common_label_RADIO_radioaction_restore_success);
        Host.idleUntilOrFail(() -> done.equals(Host.latestDialogMessage()));
        Host.screenshot(ShadowDialog.getLatestDialog(), "RadioRestoreNearby");
        // Restore keeps the gap, with TX20 at 0 and TX22 at 2, where adjust would have moved TX22
        // to 1.
        assertEquals(Map.of(0, "TX20", 2, "TX22"), board.getRemotes(1));
        // The server's rows keep the same two indexes as the board.
        assertActiveAt(id, 0, 2);
    }

    /**
     * Online: clear all, then restore, with the 803 notification reported beforehand.
     */
    @Test
    public void restoreAfterClearAllBringsTheClearedRemotesBackToTheBoard() throws Exception {
        String id = automation("radio-restore@mail.example", "Blue remote", "Red remote");
        // The board reports its radio may be restored (notification 803).
        StartApplication.server.reportNotification(id, "access-point.notifications.803.FAAC", true, false, true);
        Activity remotes = RadioTransmittersTest.open(id);
        View root = remotes.getWindow().getDecorView();
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(root, "Blue remote")));
        Host.tapMenuItem(remotes, R.id.clear_all);
        proceed(remotes, R.string.common_label_RADIO_radioaction_delete_confirmation);
        String cleared = remotes.getString(R.string.common_label_RADIO_radioaction_delete_success);
        Host.idleUntilOrFail(() -> cleared.equals(Host.latestDialogMessage()));
        // Dismisses the clear-all success message before the restore item is tapped.
        Host.confirmDialog();
        // The list must be empty before restoring, so the rows seen below come back from the
        // restore.
        Host.idleUntilOrFail(() -> Host.findShownTextView(root, "Blue remote") == null);

        Host.tapMenuItem(remotes, R.id.restore);
        proceed(remotes, R.string.common_label_RADIO_radioaction_restore_confirmation);
        String done = remotes.getString(R.string.common_label_RADIO_radioaction_restore_success);
        Host.idleUntilOrFail(() -> done.equals(Host.latestDialogMessage()));
        Host.screenshot(ShadowDialog.getLatestDialog(), "RadioRestore");
        // Both remotes are active on the server again.
        assertEquals(2, rtx().getAllRTXForAutomationByStatus(id, RTXStatusDTO.ACTIVE).blockingGet().items.length);
        // Restore puts them back at their original indexes, TX20 at 0 and TX21 at 1.
        assertEquals(java.util.Map.of(0, "TX20", 1, "TX21"), StartApplication.server.boardRemotes(id));
        // idleUntilNotNull waits for a non-null value, so the check maps true to true and false to
        // null.
        assertNotNull(Host.idleUntilNotNull(() -> Host.onScreen(Host.findShownTextView(root, "Blue remote")) ? true : null));

        // The board, restored, cleared its notification: the next delete goes through, with no error after it.
        Host.confirmDialog();
        // Deleting Red after the restore returns the plain delete-success message.
        assertEquals(remotes.getString(R.string.common_label_RADIO_deleteRTX_success), RadioTransmittersTest.swipeAway(remotes, "Red remote"));
        Host.screenshot(ShadowDialog.getLatestDialog(), "RadioDeleteAfterRestore");
        // Only Red's index 1 was freed, so Blue's TX20 stays at 0 on the board and on the server.
        assertEquals(java.util.Map.of(0, "TX20"), StartApplication.server.boardRemotes(id));
        assertActiveAt(id, 0);
    }

    /**
     * The SDK's radio-transmitter service, used to read and write the server's remote rows
     * directly, without going through the UI.
     */
    private static RTXServiceDao rtx() {
        return JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService();
    }

    /** An online automation of a new account, paired with this phone, whose FAAC FDS radio holds these remotes. */
    private static String automation(String email, String... remotes) {
        // Each call signs in a new account; the email also makes the device serial ("SN-" plus the
        // email) and the access id distinct per test.
        Host.signIn(email);
        String device = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber("SN-" + email).firmware("4.1").build()).blockingGet().item.getDevice().getId();
        String id = Automation.service().insertAccessPoint(new AccessPointRequest.Builder().name("Gate").isSmart(true).deviceId(device)
                .accessId("acc-" + email).accessIdx(1).boardType("B1").firmware("1.0.0").build()).blockingGet().item.getId();
        // Paired and reported online, so in these tests the board's radio is reached through the
        // server.
        Automation.pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        // Rows go to the server first, then each remote goes to the board at its position: "Blue
        // remote", "Red remote" gives the board {0: TX20, 1: TX21}.
        remotes(id, remotes);
        // The id is "TX2" followed by the position, matching what remotes() stores; position 10
        // would give TX210.
        for (int i = 0; i < remotes.length; i++) toBoard(id, i, "TX2" + i);
        return id;
    }

    /** An offline automation of a new account on a board nearby; these remotes on the server and on the board. */
    private String nearby(String email, String... remotes) {
        board = Automation.boardNearby("C0:FF:EE:00:00:61", "SN-" + email, JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        String id = Automation.onBoard(board, email, "Gate");
        remotes(id, remotes);
        String[] ids = new String[remotes.length];
        // Builds the same ids as remotes() so the board and the server agree: three names give
        // TX20, TX21 and TX22.
        Arrays.setAll(ids, i -> "TX2" + i);
        board.radioHolds(1, ids);
        return id;
    }

    /** The remotes screen, once the phone is connected to the board and the list shows. */
    private Activity openNearby(String id) throws Exception {
        // Waits for the connected-but-never-online snackbar before the list, so the phone has
        // reached the board before any action. The second wait looks for Blue remote, which every
        // nearby test here lists first.
        Activity remotes = RadioTransmittersTest.open(id);
        String connected = remotes.getString(R.string.snackbar_message_accessPointNotReachableButConnected_neverOnline);
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(remotes.getWindow().getDecorView(), connected)));
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(remotes.getWindow().getDecorView(), "Blue remote")));
        return remotes;
    }

    /** The list's row showing this remote's name, or null. */
    private static View row(Activity remotes, String name) {
        // Climbs from the name's text view to the view whose parent is the RecyclerView, which is
        // the list row; a name that is not shown gives null at once.
        View row = Host.findShownTextView(remotes.getWindow().getDecorView(), name);
        while (row != null && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** The FAAC FDS radio's remotes stored on the server, active, with ids TX20, TX21, ... */
    private static void remotes(String id, String... remotes) {
        // Reports the radio and its remote count before the rows are added.
        StartApplication.server.reportRadio(id, "FAAC_FDS", 250, remotes.length);
        // The i-th remote gets the id TX2i and the code 200i: for i = 1 that is TX21 and 2001.
        for (int i = 0; i < remotes.length; i++)
            rtx().addRTXForAutomation(id, new AddRTXRequest(1, "ACTIVE", 1, true, remotes[i], 0, 0, List.of("TX2" + i), "", List.of("200" + i))).blockingGet();
    }

    /** A remote's button sent to the online board at this index as the app sends it (an empty id frees the index). */
    private static void toBoard(String id, int idx, String idTx) {
        // Looks up this phone's uuidm for the automation with its mobile id and uses the first
        // item of the answer.
        String uuidm = Automation.service().getMyUuidmAndPublicKey(id, SCSecKeysManager.INSTANCE.mobileIdFun(), null, false).blockingGet().items[0].getUuidm();
        // Sends the payload carrying the index and id over the access point's message channel, as
        // the app does.
        Automation.service().sendAccessPointMqttMessage(id, uuidm, new SetRadioRTXRequestPayload(idx, idTx, 1, 1, 1, 0, 0), null, null).blockingGet();
    }

    /** The automation's active remotes on the server are at these indexes. */
    private static void assertActiveAt(String id, Integer... indexes) {
        // Reads the active rows' indexes and sorts them ascending, so the expected indexes must be
        // passed in ascending order; passing none means no active rows.
        assertEquals(List.of(indexes), Arrays.stream(rtx().getAllRTXForAutomationByStatus(id, RTXStatusDTO.ACTIVE).blockingGet().items)
                .map(r -> r.getRtxIdx()).sorted().toList());
    }

    /** The action's confirmation, once it asks, answered yes. */
    private static void proceed(Activity remotes, int question) throws Exception {
        // Waits until the latest dialog asks this question, so the tap cannot hit an earlier
        // dialog's button, then taps the dialog's yes button by its text.
        String ask = remotes.getString(question);
        Host.idleUntilOrFail(() -> ask.equals(Host.latestDialogMessage()));
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), remotes.getString(R.string.generic_yes));
    }
}
