package com.dorrodor.accesspoint;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.IntervalRequest;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.SpecialDayRequest;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.TimeBandRequest;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateAccessPointTimerProfileRequest;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateTimerArchiveRequest;
import com.brivemex.sdk.api.services.accessautomation.response.TimerStatusDTO;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.common.providers.DeviceProvider;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.SCApplication;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AccessPointDetailsFragment;
import com.dorrodor.addaccesspoint.view.PairDeviceActivity;
import com.dorrodor.addaccesspoint.view.ScanCodeFragment;
import com.dorrodor.business.NegotiatorsPool;
import com.dorrodor.timeband.SendTimerProfileTest;
import com.dorrodor.utils.BluetoothUtils;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import device.StandInBleDevice;

import static com.dorrodor.accesspoint.Automation.command;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A command sent nearby, over Bluetooth, from the automation screen of a phone paired with the board. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class NearbyCommandTest {

    @Test
    public void aCommandTappedNearbyReachesTheBoardOverBluetoothAndShowsItsSuccess() throws Exception {
        StandInBleDevice board = new StandInBleDevice("C0:FF:EE:00:00:21", "SN-NEAR-1");
        nearby(board, "ap-nearby@mail.example", "Near gate", "acc-near");
        FragmentActivity home = Automation.start();
        until(() -> board.getReceived().contains(Message.Code.GET_STATUS) && connected(home));
        assertTrue(connected(home));
        command(home, "Open").performClick();
        until(() -> board.getReceived().contains(Message.Code.SET_COMMAND));
        assertTrue(board.getReceived().contains(Message.Code.SET_COMMAND));
        // The board's reply ends the progress with the screen's success message.
        until(() -> success(ShadowDialog.getLatestDialog()));
        assertTrue(success(ShadowDialog.getLatestDialog()));
    }

    /** A timer profile sent from the automation's timer profiles (opened, left, opened again, the automation then read
     *  back from the database) while the phone is connected to its board goes over Bluetooth: the board keeps each
     *  day's slots and the special days, and the profile is then marked active. */
    @Test
    public void aTimerProfileSentNearbyIsKeptByTheBoard() throws Exception {
        StandInBleDevice board = new StandInBleDevice("C0:FF:EE:00:00:22", "SN-NEAR-2");
        String id = nearby(board, "tp-nearby@mail.example", "Shed door", "acc-shed");
        LocalDate christmas = LocalDate.of(LocalDate.now().getYear() + 1, 12, 25);
        JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService().addTimerArchive(new UpdateTimerArchiveRequest("Shed hours",
                List.of(new TimeBandRequest(1, List.of(16, 17, 18))), List.of(new SpecialDayRequest(7, List.of(new IntervalRequest(
                        christmas.atStartOfDay(ZoneId.systemDefault()).toInstant().toString(),
                        christmas.atStartOfDay(ZoneId.systemDefault()).toInstant().toString())))))).blockingGet();
        FragmentActivity home = Automation.start();
        until(() -> connected(home));
        Host.tapMenuItem(home, R.id.timer_profiles);
        Automation.follow(home).getOnBackPressedDispatcher().onBackPressed();
        Host.tapMenuItem(home, R.id.timer_profiles);
        FragmentActivity profiles = Automation.follow(home);
        until(() -> Automation.listed(profiles, "T2") != null);
        Automation.listed(profiles, "T2").performClick();
        FragmentActivity editor = Automation.follow(profiles);
        until(() -> shadowOf(editor).getOptionsMenu() != null && shadowOf(editor).getOptionsMenu().findItem(R.id.import_data).isVisible());
        Host.tapMenuItem(editor, R.id.import_data);
        Host.confirmDialog(); // "importing replaces the current bands"
        until(() -> ShadowDialog.getLatestDialog() != null && Automation.listed(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Shed hours") != null);
        Automation.listed(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Shed hours").performClick();
        Host.tapMenuItem(editor, R.id.send);
        until(() -> shown(ShadowDialog.getLatestDialog(), "Timeband send success"));
        assertTrue(shown(ShadowDialog.getLatestDialog(), "Timeband send success"));

        assertTrue(board.getReceived().contains(Message.Code.SET_TIMEBAND_JOLLY_PERIOD));
        List<Integer> monday = board.getTimebandSlots(2, 1);
        assertEquals(List.of(1, 1, 1), monday.subList(16, 19));
        assertEquals(3, monday.stream().filter(v -> v == 1).count());
        int day = LocalDate.of(2024, 12, 25).getDayOfYear(); // the board counts the days of a leap year
        assertEquals(List.of(day, day, 1), java.util.Arrays.stream(board.getTimebandIntervals(2).get(0)).boxed().toList());
        assertEquals(TimerStatusDTO.ACTIVE, JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService()
                .getTimerProfileForAutomation(id, 2, "E-GATE-1", "1.0.0").blockingGet().item.getStatus());
    }

    /** The owner's function timer sent nearby, over Bluetooth, to the board the phone is connected to: the board holds the function. */
    @Test
    public void aFunctionGivenToASlotIsSentNearby() throws Exception {
        StandInBleDevice board = new StandInBleDevice("C0:FF:EE:00:00:24", "SN-NEAR-4");
        String id = nearby(board, "tp-function-near@mail.example", "Shed gate", "acc-shed-gate");
        FragmentActivity home = Automation.start();
        until(() -> connected(home));
        SendTimerProfileTest.sendFunction(home, "08:00 - 08:29");
        assertEquals(1, (int) board.getTimebandSlots(0, 1).get(16)); // Monday 08:00, "Stay open"
        assertEquals(TimerStatusDTO.ACTIVE, JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService()
                .getTimerProfileForAutomation(id, 0, "E-GATE-1", "1.0.0").blockingGet().item.getStatus());
    }

    /** Timer profiles left pending while the board was away are listed under the automation's pending objects and sent
     *  from there: nearby over Bluetooth, then over the cloud once the phone is out of the board's range. */
    @Test
    public void pendingTimerProfilesAreListedAndSentNearbyThenOverTheCloud() throws Exception {
        StandInBleDevice board = new StandInBleDevice("C0:FF:EE:00:00:23", "SN-NEAR-3");
        String id = nearby(board, "tp-pending@mail.example", "Yard gate", "acc-yard");
        // Two profiles the owner sent from another phone while the board was away: stored pending, as the app stores them.
        for (int idx : new int[]{1, 2}) JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService().updateAccessPointTimerProfile(id, idx,
                new UpdateAccessPointTimerProfileRequest("Shift " + idx, "USERS_RTX", List.of(new TimeBandRequest(1, List.of(8, 9))),
                        List.of(), null, "sliding-gate", "PENDING", true)).blockingGet();
        FragmentActivity home = boardRead();
        String sent = home.getString(R.string.common_label_PENDING_OBJECTS_sendAll_success);
        int frames = 0;
        for (int idx : new int[]{1, 2}) {
            Host.tapMenuItem(home, R.id.pending_objects);
            Dialog pending = ShadowDialog.getLatestDialog();
            until(() -> Host.findShownTextView(pending.getWindow().getDecorView(), "Shift " + idx) != null);
            Automation.screenshot(pending.getWindow().getDecorView(), "PendingObjects" + idx);
            View row = (View) Host.findShownTextView(pending.getWindow().getDecorView(), "Shift " + idx).getParent();
            Host.press(row.findViewById(R.id.button_send));
            until(() -> shown(ShadowDialog.getLatestDialog(), sent));
            Host.confirmDialog();
            assertEquals(TimerStatusDTO.ACTIVE, JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService()
                    .getTimerProfileForAutomation(id, idx, "E-GATE-1", "1.0.0").blockingGet().item.getStatus());
            until(() -> Host.findShownTextView(pending.getWindow().getDecorView(), "Shift " + idx) == null);
            assertNull(Host.findShownTextView(pending.getWindow().getDecorView(), "Shift " + idx));
            Host.tap(pending.getWindow().getDecorView(), home.getString(R.string.generic_close));
            if (idx == 1) {
                // The board took the first over Bluetooth. Then the phone leaves its range (the board takes no connection
                // from it) and the board's cloud link is up: the second goes over the cloud, none of it over Bluetooth.
                frames = Collections.frequency(board.getReceived(), Message.Code.SET_TIMEBAND);
                assertTrue(frames > 0);
                board.powerOff();
                StartApplication.server.reportOnline(id, true);
            }
        }
        assertEquals(frames, Collections.frequency(board.getReceived(), Message.Code.SET_TIMEBAND));
        // Out of range, the board takes no connection: the phone stays unconnected, whether the app has already dropped the
        // board from its scan (the connect item disabled) or still lists it (its connect button then connects to nothing).
        shadowOf(Looper.getMainLooper()).idle();
        if (shadowOf(home).getOptionsMenu().findItem(R.id.connect).isEnabled()) {
            Host.tapMenuItem(home, R.id.connect);
            until(() -> connected(home), 8_000);
        }
        assertFalse(connected(home));
    }

    /** A setup parameter sent nearby to the board, not online: the board takes it and its card shows the value read back. */
    @Test
    public void aSetupParameterSentNearbyShowsTheBoardsNewValue() throws Exception {
        StandInBleDevice board = new StandInBleDevice("C0:FF:EE:00:00:25", "SN-NEAR-5");
        nearby(board, "param-nearby@mail.example", "Barn gate", "acc-barn");
        FragmentActivity home = boardRead();
        Host.tapMenuItem(home, R.id.setup_parameters);
        FragmentActivity parameters = Automation.follow(home);
        View screen = parameters.getWindow().getDecorView();
        until(() -> Host.onScreen(Host.findShownTextView(screen, "30 s")));
        // The card shows the cloud's value first; its edit button only once the app has read the board's maintenance state.
        Host.press(Host.idleUntilNotNull(() -> Host.onScreen(parameters.findViewById(R.id.button_edit)) ? parameters.findViewById(R.id.button_edit) : null));
        Dialog edit = ShadowDialog.getLatestDialog();
        Host.type(Host.findViewOfType(edit.findViewById(R.id.description_field), EditText.class), "47");
        Host.tap(edit.getWindow().getDecorView(), "Save");
        Host.tap(screen, parameters.getString(R.string.accessPoint_maintenance_send));
        until(() -> board.getReceived().lastIndexOf(Message.Code.GET_ALL_PARAMETERS) > board.getReceived().indexOf(Message.Code.SET_PARAMETERS)
                && Host.onScreen(Host.findShownTextView(screen, "47 s")));
        Host.screenshot(parameters);
        assertEquals(Long.valueOf(47), board.getParameter(1, 10));
        assertTrue(board.getReceived().lastIndexOf(Message.Code.GET_ALL_PARAMETERS) > board.getReceived().indexOf(Message.Code.SET_PARAMETERS));
        assertTrue(Host.onScreen(Host.findShownTextView(screen, "47 s")));
    }

    /** Setup parameters opened nearby, not online, while the board holds a value set on it that the cloud doesn't (150 s
     *  against 30 s): the card shows the board's value and the change report lists the change. */
    @Test
    public void setupParametersNearbyShowAValueSetOnTheBoardAndTheChange() throws Exception {
        StandInBleDevice board = new StandInBleDevice("C0:FF:EE:00:42:21", "SN-NEAR-42");
        nearby(board, "param-on-board@mail.example", "Stable gate", "acc-stable");
        board.setAtTheBoard(1, 10, 150);
        FragmentActivity home = boardRead();
        Host.tapMenuItem(home, R.id.setup_parameters);
        FragmentActivity parameters = Automation.follow(home);
        String change = "Sync report automatically changed: 150 s, 30 s";
        until(() -> Host.onScreen(Host.findShownTextView(parameters.getWindow().getDecorView(), "150 s"))
                && ShadowDialog.getShownDialogs().stream().anyMatch(d -> shown(d, change)));
        Host.screenshot(parameters);
        Dialog report = ShadowDialog.getShownDialogs().stream().filter(d -> shown(d, change)).findFirst().orElseThrow();
        Host.screenshot(report, "SetupParametersChangeReport");
        assertTrue(Host.onScreen(Host.findShownTextView(parameters.getWindow().getDecorView(), "150 s")));
        assertTrue(Host.onScreen(Host.findShownTextView(report.getWindow().getDecorView(), "Maintenance sync report")));
        assertTrue(Host.onScreen(Host.findShownTextView(report.getWindow().getDecorView(), change)));
    }

    private static boolean shown(Dialog d, String text) {
        return d != null && d.isShowing() && Automation.find(d.getWindow().getDecorView(), text) != null;
    }

    /**
     * A new account whose automation runs on a stand-in board nearby: the board's key registered by its maker, the
     * automation on its first access point under its access id as installation leaves it, and this phone paired by
     * scanning the board's label; the board stays powered and advertising. Returns the automation's id.
     */
    private static String nearby(StandInBleDevice board, String email, String name, String accessId) throws Exception {
        SCApplication app = (SCApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        BluetoothAdapter adapter = BluetoothUtils.INSTANCE.getBluetoothAdapter();
        shadowOf(adapter).setEnabled(true);
        StartApplication.server.provisionBoard(board.getSerial(), board.getCryptoKey());
        Host.signIn(email);
        String deviceId = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber(board.getSerial()).publicKey(board.getPublicKey()).firmware("4.1").timezone("Europe/Rome").build())
                .blockingGet().item.getDevice().getId();
        String id = Automation.service().insertAccessPoint(new AccessPointRequest.Builder().name(name).isSmart(true).deviceId(deviceId)
                .accessId(accessId).accessIdx(1).boardType("E-GATE-1").firmware("1.0.0").type("sliding-gate").build()).blockingGet().item.getId();
        // The installer left the automation on the board's first access point under its access id.
        board.installedByInstaller(1, accessId);
        board.powerOn(app);
        app.startBLEScanning();
        until(() -> DeviceProvider.getInstance(adapter).buildList().stream().anyMatch(d -> board.getSerial().equals(d.getInstallationCode())));
        // This phone paired by scanning the board's label, then the user left the pairing screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PairDeviceActivity.Companion.start(from, null, null, ScanCodeFragment.Mode.PSK_OR_OTK);
        Intent started = shadowOf(from).getNextStartedActivity();
        ActivityController<PairDeviceActivity> pairing = Robolectric.buildActivity(PairDeviceActivity.class, started).setup();
        PairDeviceActivity pair = pairing.get();
        ((DecoratedBarcodeView) pair.findViewById(R.id.scanner_view)).getBarcodeView().show(board.getQrCodeContent());
        until(() -> pair.viewModel.getSuccessfullyPaired());
        assertTrue(pair.viewModel.getSuccessfullyPaired());
        pairing.pause().stop().destroy();
        until(() -> NegotiatorsPool.INSTANCE.getItems$app().isEmpty());

        return id;
    }

    private static boolean success(Dialog shown) {
        return shown != null && shown.isShowing() && Automation.find(shown.getWindow().getDecorView(), "Success") != null
                && Automation.find(shown.getWindow().getDecorView(), "Command result OK: Near gate, Open") != null;
    }

    /** The automation's screen, connected nearby, once it has read the board: the board had no time, so the app set it and
     *  says so, and the user confirms that. */
    private static FragmentActivity boardRead() throws Exception {
        FragmentActivity home = Automation.start();
        until(() -> connected(home));
        until(() -> "Details error date time synched".equals(Host.latestDialogMessage()));
        Host.confirmDialog();
        return home;
    }

    private static boolean connected(FragmentActivity home) {
        return home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AccessPointDetailsFragment d
                && d.getViewModel$app().isConnected());
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        until(done, 30_000);
    }

    /** Idles the main looper, its clock keeping pace with real time (the SDK connects after a delay), until the condition holds. */
    private static void until(BooleanSupplier done, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
