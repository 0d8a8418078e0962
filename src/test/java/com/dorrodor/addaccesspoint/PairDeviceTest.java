/*
 * Tests the pair screen in its PSK_OR_OTK mode under Robolectric, opening it each time through
 * scanner() and feeding it a code by showing text on its barcode view. In the first test a
 * registered board's label pairs the phone. In the second, a text that is no label shows the
 * pairing error. In the third, the label of a board that is not in range makes the screen list the
 * nearby boards by type. until() is the shared wait: it polls a supplier while advancing the main
 * looper in step with real time, and it stops on any non-null value. Boolean checks therefore map
 * false to null, which keeps the wait going.
 */
package com.dorrodor.addaccesspoint;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.brivemex.sdk.ble.common.providers.DeviceProvider;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.SCApplication;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.addaccesspoint.view.PairDeviceActivity;
import com.dorrodor.addaccesspoint.view.ScanCodeFragment;
import com.dorrodor.utils.BluetoothUtils;
import com.dorrodor.utils.SCSecKeysManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.Supplier;

import device.StandInBleDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class PairDeviceTest {

    @Test
    public void scanningTheBoardsLabelPairsThisPhoneWithItsAutomation() throws Exception {
        SCApplication app = (SCApplication) RuntimeEnvironment.getApplication();
        // Grants the runtime permissions for Bluetooth scan and connect, fine location and the
        // camera before any screen asks for them.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        BluetoothAdapter adapter = BluetoothUtils.INSTANCE.getBluetoothAdapter();
        shadowOf(adapter).setEnabled(true);
        StandInBleDevice board = new StandInBleDevice("C0:FF:EE:00:00:07", "SN-PAIR-1");
        // The server gets the board's serial and crypto key before any device is inserted for it.
        StartApplication.server.provisionBoard(board.getSerial(), board.getCryptoKey());
        // The user's automation, installed from another phone on this board.
        Host.signIn("pair-psk@mail.example");
        // The device and then the automation are inserted through the server as the signed-in
        // user; the automation id is kept so this phone's uuidm can be queried after pairing.
        String deviceId = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber(board.getSerial()).publicKey(board.getPublicKey()).build()).blockingGet().item.getDevice().getId();
        String id = JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertAccessPoint(new AccessPointRequest.Builder()
                .name("Garage").isSmart(true).deviceId(deviceId).accessIdx(1).boardType("B1").firmware("1.0.0").build()).blockingGet().item.getId();

        // The board is powered on and scanning started before waiting; the wait ends once the
        // provider's list holds a device whose installation code equals the board's serial.
        board.powerOn(app);
        app.startBLEScanning();
        until(() -> DeviceProvider.getInstance(adapter).buildList().stream().anyMatch(d -> board.getSerial().equals(d.getInstallationCode())) ? true : null);

        // The board's QR content is shown on the barcode view as if the camera had read it.
        PairDeviceActivity shown = scanner();
        ((DecoratedBarcodeView) shown.findViewById(R.id.scanner_view)).getBarcodeView().show(board.getQrCodeContent());

        // Either outcome ends the wait, success in the view model or any error text, so a failure
        // stops it early instead of after the full minute; the next assert tells which outcome it
        // was.
        until(() -> shown.viewModel.getSuccessfullyPaired() || ((TextView) shown.findViewById(R.id.text_view_error)).length() > 0 ? true : null);
        assertTrue(shown.viewModel.getSuccessfullyPaired());
        assertTrue(board.getReceived().containsAll(Arrays.asList(Message.Code.ADD_ME, Message.Code.GET_ACCESS_POINTS, Message.Code.ADD_WHITELIST_ITEM)));
        // Exactly one uuidm and public key entry for this phone's mobile id on the automation
        // means the phone was added once.
        assertTrue(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .getMyUuidmAndPublicKey(id, SCSecKeysManager.INSTANCE.mobileIdFun(), null, false).blockingGet().items.length == 1);
        // Turned once paired, the screen comes back at its scanner.
        PairDeviceActivity turned = (PairDeviceActivity) Host.turn(shown);
        assertTrue(Host.onScreen(turned.findViewById(R.id.scanner_view)));
    }

    @Test
    public void aCodeThatIsNoBoardLabelShowsThePairingError() throws Exception {
        Host.signIn("pair-bad-code@mail.example");
        PairDeviceActivity shown = scanner();
        ((DecoratedBarcodeView) shown.findViewById(R.id.scanner_view)).getBarcodeView().show("not a board label");

        TextView error = shown.findViewById(R.id.text_view_error);
        // until returns null if no error text appeared within the minute, and assertNotNull then
        // fails.
        assertNotNull(until(() -> error.length() > 0 ? true : null));
        // The error must be the localized pair-error string, resolved through the activity as the
        // screen resolves it.
        assertEquals(shown.getLocalized(R.string.pairDevice_error_pair), error.getText().toString());
        assertFalse(shown.viewModel.getSuccessfullyPaired());
    }

    @Test
    public void aLabelOfABoardNotInRangeListsTheBoardsNearbyByTheirTypes() throws Exception {
        // Two nearby boards of different types; the label scanned below belongs to a third board,
        // which is never made nearby.
        StandInBleDevice plug = Automation.boardNearby("C0:FF:EE:43:A0:01", "SN-PICK-1", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_GSM_A5);
        StandInBleDevice box = Automation.boardNearby("C0:FF:EE:43:A0:02", "SN-PICK-2", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_MWBL_B1);
        Host.signIn("pair-picker@mail.example");
        ((SCApplication) RuntimeEnvironment.getApplication()).startBLEScanning();

        PairDeviceActivity shown = scanner();
        ((DecoratedBarcodeView) shown.findViewById(R.id.scanner_view)).getBarcodeView()
                .show(new StandInBleDevice("C0:FF:EE:43:A0:03", "SN-PICK-3").getQrCodeContent());
        View root = shown.getWindow().getDecorView();
        // Rows are matched by their whole text: the type's display name, then the serial in
        // brackets.
        assertNotNull(until(() -> Host.onScreen(Host.findShownTextView(root, "Device type b 1 (" + box.getSerial() + ")")) ? true : null));
        // Each board joins the list as the scan finds it (its own update): the other may come later.
        assertNotNull(until(() -> Host.onScreen(Host.findShownTextView(root, "Device type a 5 (" + plug.getSerial() + ")")) ? true : null));
        Host.screenshot(shown);
    }

    /** The pairing screen as the add-automation button opens it where users may not install. */
    private static PairDeviceActivity scanner() {
        // A bare Activity only serves as the caller, whose started intent is captured on the next
        // lines.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The two null arguments are followed by the mode; start only fires an intent, so the
        // screen is built from that intent next.
        PairDeviceActivity.Companion.start(from, null, null, ScanCodeFragment.Mode.PSK_OR_OTK);
        Intent started = shadowOf(from).getNextStartedActivity();
        PairDeviceActivity shown = Robolectric.buildActivity(PairDeviceActivity.class, started).setup().get();
        // Idling the main looper runs the work the screen posted, so it has settled before a test
        // shows it a code.
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** Idles the main looper, its clock keeping pace with real time, until {@code done} gives a value (at most a minute). */
    static <T> T until(Supplier<T> done) throws InterruptedException {
        // The loop stops as soon as done gives a non-null value, or after 3000 rounds of 20 ms (60
        // s). On timeout it returns null, so callers assert on the value or on later state.
        // Sleeping and idling for the same 20 ms keeps the looper's clock level with real time,
        // while threads off the main looper get real time to run.
        T value;
        for (int i = 0; (value = done.get()) == null && i < 3000; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return value;
    }
}
