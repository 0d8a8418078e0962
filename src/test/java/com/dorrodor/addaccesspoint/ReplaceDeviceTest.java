/*
 * Tests under Robolectric how an automation moves from a broken board to a new one. Each test
 * on-boards an old board, powers it off and puts a new board nearby. replaceWith then walks home,
 * settings and Replace to the install screen and scans the new board's label. The tests wait on
 * the board's received message codes and the view model, press Proceed, confirm the no-network
 * warning, wait for the replace success, and check the server and the board. The first test uses a
 * board the server has never seen; the second uses a spare already inserted for the account, which
 * is cleared only after a confirmation dialog. Both end in openedOnTheNewBoard, which sends Open
 * to the new board from the automation's screen.
 */
package com.dorrodor.addaccesspoint;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceCommonDTO;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.accesspoint.view.AccessPointDetailsFragment;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.addaccesspoint.view.InstallActivity;
import com.dorrodor.addaccesspoint.view.InstallForEnduserFragment;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import device.StandInBleDevice;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.dorrodor.addaccesspoint.InstallTest.progressShown;
import static com.dorrodor.addaccesspoint.InstallTest.shown;
import static com.dorrodor.addaccesspoint.InstallTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A board that broke is replaced from the automation's device settings: the automation moves to the new board, which then takes its commands. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ReplaceDeviceTest {

    @Test
    public void theAutomationMovesToTheNewBoardScannedFromTheDeviceSettings() throws Exception {
        StandInBleDevice old = Automation.boardNearby("C0:FF:EE:00:00:71", "SN-OLD-1", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        String id = Automation.onBoard(old, "replace@mail.example", "Back gate");
        // The account's country config is set on the server before the replace flow starts.
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        // With the old board off, the new board is the only one of the two that can answer.
        old.powerOff();
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:00:72", "SN-NEW-2", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);

        FragmentActivity install = replaceWith(board);

        // The new board is cleared and read again (on its reply, if the app is not yet ready to install, and once the app
        // took its notice that the clear is done, its push after the reply); its first channel takes the place of the old
        // board's. A user reads the settled page (the board taking no more frames for 2 s) before pressing Proceed: no
        // error opens over it meanwhile.
        InstallForEnduserFragment device = shown(install, InstallForEnduserFragment.class);
        // The board's received codes are copied, so indexOf and subList work on one fixed list.
        // indexOf finds the first CLEAR_DEVICE_CHANNELS, and the sublist from there must hold
        // GET_DEVICE_INFO, meaning the board was read again after the clear. The wait also needs
        // exactly one replaceable automation and no progress shown.
        until(() -> {
            List<Message.Code> received = new ArrayList<>(board.getReceived());
            int cleared = received.indexOf(Message.Code.CLEAR_DEVICE_CHANNELS);
            return cleared >= 0 && received.subList(cleared, received.size()).contains(Message.Code.GET_DEVICE_INFO)
                    && device.viewModel.getReplaceableAccessPointsCount() == 1 && !progressShown();
        });
        // frames starts at -1, so the first pass always runs. Each pass advances the looper 20 ×
        // 100 ms = 2 s, sleeping 50 ms of real time per step. The loop repeats until a whole pass
        // ends with as many received frames as it began with.
        for (int frames = -1; frames != board.getReceived().size(); ) {
            frames = board.getReceived().size();
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
        }
        // The count is checked again after settling, so a late update that changed it fails here.
        assertEquals(1, device.viewModel.getReplaceableAccessPointsCount());
        Automation.screenshot(install.getWindow().getDecorView(), "ReplaceDevice");
        // Any AlertDialog still showing fails the test, and the latest dialog's message goes into
        // the assertion text.
        assertFalse("dialog over the page: " + Host.latestDialogMessage(),
                ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d.isShowing()));
        Host.press(install.findViewById(R.id.button_proceed));
        // Proceed first brings the no-network-mode warning; only after it is confirmed does the
        // replace success appear.
        until(() -> device.getLocalized(R.string.install_warning_noNetworkModeSelected).equals(Host.latestDialogMessage()));
        Host.confirmDialog();
        until(() -> device.getLocalized(R.string.install_smart_replaceDeviceForAccessPoint_success).equals(Host.latestDialogMessage()));
        // A user who stays on the success reads it for 10 s (the looper's clock running on): no error opens over it.
        String success = Host.latestDialogMessage();
        // idleUntilNotNull returns the message once 10 s of real time have passed or the message
        // has changed. A changed message fails the equality and shows the new text. String.valueOf
        // turns a null message into "null", so a vanished dialog also ends the wait instead of
        // idling on.
        long shown = System.currentTimeMillis();
        assertEquals("the dialog 10 s after the success", success, Host.idleUntilNotNull(() -> System.currentTimeMillis() - shown >= 10_000
                || !success.equals(Host.latestDialogMessage()) ? String.valueOf(Host.latestDialogMessage()) : null));
        Automation.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ReplaceDeviceSuccess");

        // The server's automation must now name the new serial. Channel 1 of the new board must
        // hold the same access id, be active and not available, and have this phone's uuidm on its
        // whitelist.
        AccessPointDetailsDTO moved = Automation.service().getAccessPoint(id, null).blockingGet().item;
        assertEquals("SN-NEW-2", moved.getDevice().getSerialNumber());
        assertEquals(moved.getAccessId(), board.getAccessId(1));
        assertEquals(JWBleAccessPoint.AccessPointActivationStatus.S02_ACTIVE_AND_NOT_AVAILABLE, board.getStatus(1));
        assertTrue(board.getWhitelist().contains(InstallTest.myUuidm(id)));
        // The success dialog is closed before the next activity is followed from the install
        // screen.
        Host.confirmDialog();

        FragmentActivity back = openedOnTheNewBoard(install, board, "Back gate");
        Automation.screenshot(back.getWindow().getDecorView(), "ReplaceDeviceHome");
        // The latest dialog is the command result that openedOnTheNewBoard waited for.
        Automation.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ReplaceDeviceCommand");
    }

    @Test
    public void aSpareTheServerKnowsTakesTheAutomation() throws Exception {
        StandInBleDevice old = Automation.boardNearby("C0:FF:EE:00:42:01", "SN-OLD-42", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        String id = Automation.onBoard(old, "spare@mail.example", "Side gate");
        // Same setup as the first test; only the spare's server record below differs.
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        old.powerOff();
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:42:02", "SN-SPARE-42", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        // The spare's installation was begun from this phone and never finished: the server knows it as this account's device.
        JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder().serialNumber(board.getSerial())
                .publicKey(board.getPublicKey()).type(DeviceCommonDTO.Type.PLUG_WIFI_A0).firmware("4.1").timezone("Europe/Rome").build()).blockingGet();

        FragmentActivity install = replaceWith(board);

        // A board the server knows is cleared only once the user agrees; the page then settles with the automation to move.
        InstallForEnduserFragment device = shown(install, InstallForEnduserFragment.class);
        // Unlike the unknown board, a dialog asks before any clearing; the wait ends when its
        // localized question is the latest message, and confirming lets the clear go ahead.
        until(() -> device.getLocalized(R.string.install_smart_askForClearDevice_question_replaceingDevice).equals(Host.latestDialogMessage()));
        Host.confirmDialog();
        // Here RADIO_INFO after the first CLEAR_DEVICE_CHANNELS marks the board being read again,
        // where the first test waits for GET_DEVICE_INFO.
        until(() -> {
            List<Message.Code> received = new ArrayList<>(board.getReceived());
            int cleared = received.indexOf(Message.Code.CLEAR_DEVICE_CHANNELS);
            return cleared >= 0 && received.subList(cleared, received.size()).contains(Message.Code.RADIO_INFO)
                    && device.viewModel.getReplaceableAccessPointsCount() == 1 && !progressShown();
        });
        Automation.screenshot(install.getWindow().getDecorView(), "ReplaceDeviceKnownSpare");
        Host.press(install.findViewById(R.id.button_proceed));
        until(() -> device.getLocalized(R.string.install_warning_noNetworkModeSelected).equals(Host.latestDialogMessage()));
        Host.confirmDialog();
        until(() -> device.getLocalized(R.string.install_smart_replaceDeviceForAccessPoint_success).equals(Host.latestDialogMessage()));

        // Only the serial and channel 1's access id are checked for the spare; the status and
        // whitelist checks are in the first test.
        AccessPointDetailsDTO moved = Automation.service().getAccessPoint(id, null).blockingGet().item;
        assertEquals("SN-SPARE-42", moved.getDevice().getSerialNumber());
        assertEquals(moved.getAccessId(), board.getAccessId(1));
        Host.confirmDialog();
        openedOnTheNewBoard(install, board, "Side gate");
        Automation.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ReplaceDeviceKnownSpareCommand");
    }

    /** The automation's device settings, Replace, and the new board's label scanned: the install screen. */
    private static FragmentActivity replaceWith(StandInBleDevice board) throws Exception {
        // Each Automation.follow picks up the activity the previous screen started. The class
        // check makes sure Replace led to InstallActivity before the label is shown to its
        // scanner.
        FragmentActivity home = Automation.start();
        Host.tapMenuItem(home, R.id.settings);
        FragmentActivity settings = Automation.follow(home);
        settings.findViewById(R.id.button_replace).performClick();
        FragmentActivity install = Automation.follow(settings);
        assertEquals(InstallActivity.class, install.getClass());
        ((DecoratedBarcodeView) install.findViewById(R.id.scanner_view)).getBarcodeView().show(board.getQrCodeContent());
        return install;
    }

    /** Back on the automation's screen, the phone connects to the new board and Open tapped there reaches it: its success shows. */
    private static FragmentActivity openedOnTheNewBoard(FragmentActivity install, StandInBleDevice board, String name) throws Exception {
        // The install screen must return to the automation's details after the success dialog is
        // closed.
        FragmentActivity back = Automation.follow(install);
        assertEquals(MyAccessPointDetailsActivity.class, back.getClass());
        // The wait needs both an Open command and a details fragment whose view model reports a
        // connection, so Open is not tapped before the phone reaches the board.
        until(() -> Automation.command(back, "Open") != null && back.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AccessPointDetailsFragment d && d.getViewModel$app().isConnected()));
        Automation.command(back, "Open").performClick();
        // Done when the board has received SET_COMMAND and the latest dialog holds the result
        // text, built from the automation's name and the command.
        until(() -> board.getReceived().contains(Message.Code.SET_COMMAND) && ShadowDialog.getLatestDialog() != null
                && Automation.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Command result OK: " + name + ", Open") != null);
        return back;
    }
}
