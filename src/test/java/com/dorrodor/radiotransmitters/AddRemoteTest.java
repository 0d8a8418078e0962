package com.dorrodor.radiotransmitters;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.radiotransmitters.addRTX.view.AddRTXEnduserFragment;
import com.dorrodor.radiotransmitters.addRTX.view.AddRTXFormDialogFragment;
import com.dorrodor.radiotransmitters.addRTX.view.AddRTXFormFragment;
import com.dorrodor.radiotransmitters.addRTX.view.AddRTXRadioFragment;
import com.dorrodor.radiotransmitters.addRTX.view.ScanSimplyIdFragmentForAdd;

import device.StandInBleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test runs under StartApplication on a 411dp by 914dp screen, and `Host.onScreen` checks on
 * the picture's buttons depend on that size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class AddRemoteTest {

    @Test
    public void twoButtonsOfARemoteTypedInByItsIdAndSavedFromTheFormAreStoredOnTheAutomation() throws Exception {
        Host.signIn("rtx-add@mail.example");
        // An automation on a board (not in reach of this phone).
        StandInBleDevice board = new StandInBleDevice("C0:FF:EE:00:00:41", "SN-RTX-ADD");
        StartApplication.server.provisionBoard(board.getSerial(), board.getCryptoKey());
        // The blocking insert returns the new device's id, which the access point below is linked
        // to through `deviceId`.
        String deviceId = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber(board.getSerial()).publicKey(board.getPublicKey()).firmware("4.1").build()).blockingGet().item.getDevice().getId();
        String id = JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertAccessPoint(new AccessPointRequest.Builder()
                .name("Gate rtx-add").deviceId(deviceId).isSmart(true).accessId("acc-rtx-add").accessIdx(1).boardType("B1").firmware("1.0.0").build())
                .blockingGet().item.getId();
        // The reported radio type "FAAC_FDS" is the one that appears in the command label
        // `addButton` picks later.
        StartApplication.server.reportRadio(id, "FAAC_FDS", 250, 0);
        // Unlike `onlineGateWithRadio`, this setup never calls `reportOnline`, so the automation
        // is never reported online and saved remotes are expected to stay PENDING.
        Automation.pairThisPhone(id);
        FragmentActivity shown = RadioTransmittersTest.open(id);

        // Its first (empty) button on the picture, then the form: a name and the command, saved; then its second button.
        Fragment[] flow = search(shown);
        // With no previous form, any form dialog found is accepted, and with no outcome text no
        // success alert is awaited before confirming. The board "B1" matches the access point's
        // board type.
        AddRTXFormDialogFragment first = addButton(shown, flow[0], flow[1], R.id.image_view_button_4_1, null, "Car remote", "B1", null);
        // `saved` returns null until the remote appears, so this polls until the backend holds the
        // first button as pending.
        assertNotNull(Host.idleUntilNotNull(() -> saved(id, RTXStatusDTO.PENDING, "Car remote")));
        // Passing the first form makes `addButton` wait for a new dialog instance rather than
        // reuse the one left from button 4_1.
        addButton(shown, flow[0], flow[1], R.id.image_view_button_4_2, first, "Garage remote", "B1", null);

        // The board is out of reach: both buttons are kept on the backend, pending until they reach the board.
        assertNotNull(Host.idleUntilNotNull(() -> saved(id, RTXStatusDTO.PENDING, "Garage remote")));
        // Re-checked after the second save, so both remotes must be pending at once.
        assertNotNull(saved(id, RTXStatusDTO.PENDING, "Car remote"));
        Host.screenshot(shown);
    }

    @Test
    public void aRemoteAddedToAnOnlineAutomationReachesItsBoardOverTheCloudAndIsActive() throws Exception {
        // This gate is reported online, so the save is expected to reach the board through the
        // cloud.
        String id = onlineGateWithRadio("rtx-online");
        FragmentActivity shown = RadioTransmittersTest.open(id);

        Fragment[] flow = search(shown);
        addButton(shown, flow[0], flow[1], R.id.image_view_button_4_1, null, "Car remote", "B1", shown.getString(R.string.common_label_RADIO_addRTX_success));
        // No polling is needed here, because `addButton` already waited for the success alert.
        assertNotNull(saved(id, RTXStatusDTO.ACTIVE, "Car remote"));
        // The exact map equality means the server's board holds only this one entry.
        assertEquals(Map.of(0, "A4F001"), StartApplication.server.boardRemotes(id));
    }

    @Test
    public void aRemoteAddedNearbyIsKeptByTheBoardAndActive() throws Exception {
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:00:43", "SN-RTX-NEAR", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        String id = Automation.onBoard(board, "rtx-near@mail.example", "Gate rtx-near");
        StartApplication.server.reportRadio(id, "FAAC_FDS", 250, 0);
        FragmentActivity shown = RadioTransmittersTest.open(id);
        // As a user does, the remote is added once the remotes screen shows the phone connected to the board.
        String connected = shown.getString(R.string.snackbar_message_accessPointNotReachableButConnected_neverOnline);
        // The flow only starts once the snackbar for a phone connected to a never-online board is
        // on screen.
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(shown.getWindow().getDecorView(), connected)));

        Fragment[] flow = search(shown);
        // Here the command label is built with "E-GATE-1" instead of "B1".
        addButton(shown, flow[0], flow[1], R.id.image_view_button_4_1, null, "Car remote", "E-GATE-1", shown.getString(R.string.common_label_RADIO_addRTX_success));
        assertNotNull(saved(id, RTXStatusDTO.ACTIVE, "Car remote"));
        assertEquals(Map.of(0, "A4F001"), board.getRemotes(1));
    }

    @Test
    public void aFormFilledInThenTurnedWithThePhoneStillSavesItsRemote() throws Exception {
        String id = onlineGateWithRadio("rtx-turn");
        FragmentActivity shown = RadioTransmittersTest.open(id);
        Fragment[] flow = search(shown);
        // The button is clicked directly instead of through `addButton`, so the form can be left
        // unsaved before the turn.
        flow[1].getView().findViewById(R.id.image_view_button_4_1).performClick();
        // The form dialog lives in the add flow's child fragment manager under its class-name tag,
        // and the form lives inside the dialog's own child manager.
        Fragment dialog = Host.idleUntilNotNull(() -> flow[0].getChildFragmentManager().findFragmentByTag(AddRTXFormDialogFragment.class.getName()));
        Fragment form = Host.idleUntilNotNull(() -> dialog.getChildFragmentManager().findFragmentByTag(AddRTXFormFragment.class.getName()));
        ((EditText) form.getView().findViewById(R.id.header_edit_text_name).findViewById(R.id.edit_text)).setText("Car remote");
        Host.tap(((AddRTXFormDialogFragment) dialog).getDialog().getWindow().getDecorView(), shown.getString(R.string.common_label_RADIO_addRTX_command));
        // This is the same command key that `addButton` builds for board "B1".
        String command = "common.label.radio.B1.1.0.0.command.FAAC_FDS.1";
        Host.tap(Host.idleUntilNotNull(() -> shownDialogWith(command)), command);

        // The phone turned: the screen is made again from its saved state, with one add flow holding one scan step
        // under the remote's picture, and its form's Save still sends the remote picked before.
        FragmentActivity turned = Host.turn(shown);
        // Turning gives a new activity with new fragment instances, so the add flow is searched
        // for again in the turned activity.
        Fragment turnedFlow = Host.idleUntilNotNull(() -> find(turned.getSupportFragmentManager(), AddRTXEnduserFragment.class));
        assertNotNull(turnedFlow.getChildFragmentManager().findFragmentByTag(AddRTXRadioFragment.class.getName()));
        // Exactly one scan step must exist, so restoring the saved state must not add a second
        // one.
        assertEquals(1, turnedFlow.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ScanSimplyIdFragmentForAdd).count());
        String save = JWLocalizer.get(R.string.generic_save, shown);
        // Save is found by its text among the shown dialogs, because the old dialog reference
        // belongs to the activity that was replaced.
        Host.tap(Host.idleUntilNotNull(() -> shownDialogWith(save)), save);
        Host.idleUntilOrFail(() -> shownDialogWith(shown.getString(R.string.common_label_RADIO_addRTX_success)) != null);
        assertEquals(Map.of(0, "A4F001"), StartApplication.server.boardRemotes(id));
    }

    /** Signed in as <name>@mail.example, owner of the online automation "Gate <name>", its board's radio reported, this phone paired. */
    private static String onlineGateWithRadio(String name) {
        Host.signIn(name + "@mail.example");
        // No board is provisioned and no public key is sent here; the serial comes from the name,
        // so "rtx-online" gives "SN-RTX-ONLINE".
        String deviceId = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber("SN-" + name.toUpperCase()).firmware("4.1").build()).blockingGet().item.getDevice().getId();
        String id = JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertAccessPoint(new AccessPointRequest.Builder()
                .name("Gate " + name).deviceId(deviceId).isSmart(true).accessId("acc-" + name).accessIdx(1).boardType("B1").firmware("1.0.0").build())
                .blockingGet().item.getId();
        StartApplication.server.reportRadio(id, "FAAC_FDS", 250, 0);
        Automation.pairThisPhone(id);
        // Online is reported after pairing, and this is what separates these gates from the
        // offline one in the first test.
        StartApplication.server.reportOnline(id, true);
        return id;
    }

    /** Menu "add", then the remote's ID typed in and searched: the add flow and the remote's picture. */
    private static Fragment[] search(FragmentActivity shown) throws Exception {
        Host.tapMenuItem(shown, R.id.add);
        // The add flow may be nested, so the recursive `find` is used rather than a tag lookup on
        // the activity.
        Fragment flow = Host.idleUntilNotNull(() -> find(shown.getSupportFragmentManager(), AddRTXEnduserFragment.class));
        Fragment scan = Host.idleUntilNotNull(() -> flow.getChildFragmentManager().findFragmentByTag(ScanSimplyIdFragmentForAdd.class.getName()));
        ((EditText) scan.getView().findViewById(R.id.edit_text_product_code).findViewById(R.id.edit_text)).setText("SIMPLY-4001");
        // The tap targets the text "search" inside the scan step's view, after the code
        // "SIMPLY-4001" has been typed in.
        Host.tap(scan.getView(), shown.getString(R.string.generic_search));
        Fragment radio = Host.idleUntilNotNull(() -> flow.getChildFragmentManager().findFragmentByTag(AddRTXRadioFragment.class.getName()));
        // Waiting for the picture's view matters because `addButton` looks up buttons in it.
        assertNotNull(Host.idleUntilNotNull(() -> radio.getView()));
        // Index 0 holds the add flow and index 1 holds the picture; both are what `addButton`
        // takes.
        return new Fragment[]{flow, radio};
    }

    /** The remote's button tapped on its picture, and the form that opens for it filled in and saved; returns the form. */
    private static AddRTXFormDialogFragment addButton(FragmentActivity shown, Fragment flow, Fragment radio, int button,
            AddRTXFormDialogFragment previous, String name, String board, String outcome) throws Exception {
        View picture = radio.getView().findViewById(button);
        // The button must be visible on the configured screen before it is clicked.
        assertTrue(Host.onScreen(picture));
        picture.performClick();
        // Idling the main looper lets the work posted by the click run before the dialog is looked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        AddRTXFormDialogFragment dialog = (AddRTXFormDialogFragment) Host.idleUntilNotNull(() -> {
            Fragment f = flow.getChildFragmentManager().findFragmentByTag(AddRTXFormDialogFragment.class.getName());
            // Returning null while the tag still points at `previous` keeps the poll going until a
            // new form replaces it; with a null `previous`, the first dialog found is taken.
            return f != previous ? f : null;
        });
        assertNotNull(dialog);
        Fragment form = Host.idleUntilNotNull(() -> dialog.getChildFragmentManager().findFragmentByTag(AddRTXFormFragment.class.getName()));
        ((EditText) form.getView().findViewById(R.id.header_edit_text_name).findViewById(R.id.edit_text)).setText(name);
        // The command field opens the board's radio commands; the first one picked.
        View window = dialog.getDialog().getWindow().getDecorView();
        Host.tap(window, shown.getString(R.string.common_label_RADIO_addRTX_command));
        // For board "B1" this gives "common.label.radio.B1.1.0.0.command.FAAC_FDS.1", and the tap
        // selects the list entry showing exactly that text.
        String command = "common.label.radio." + board + ".1.0.0.command.FAAC_FDS.1";
        Host.tap(Host.idleUntilNotNull(() -> shownDialogWith(command)), command);
        Host.screenshot(window, "AddRTXFormDialogFragment");
        Host.tap(window, JWLocalizer.get(R.string.generic_save, shown));
        // The result's alert (showing the outcome, when given) acknowledged: back on the remote's picture.
        if (outcome != null) Host.idleUntilOrFail(() -> shownDialogWith(outcome) != null);
        // The result alert is confirmed whether or not an outcome text was waited for.
        Host.confirmDialog();
        // The form is returned so the next call can pass it as `previous`.
        return dialog;
    }

    /** The window of the latest shown dialog that shows this text, or null. */
    private static View shownDialogWith(String text) {
        // Only dialogs still showing and containing the text are kept; `reduce((x, y) -> y)` keeps
        // the last of them in `getShownDialogs` order, and null is returned when none match so
        // callers can poll.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && Host.findShownTextView(d.getWindow().getDecorView(), text) != null)
                .reduce((x, y) -> y).map(d -> d.getWindow().getDecorView()).orElse(null);
    }

    /** True once the automation's remotes of this status on the backend hold a button of SIMPLY-4001 with this name, else null. */
    private static Boolean saved(String id, RTXStatusDTO status, String name) {
        // The result is either true or null, never false, so it works directly as an
        // `idleUntilNotNull` condition. The simply ID is fixed to the one `search` types in.
        return Arrays.stream(JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService()
                .getAllRTXForAutomationByStatus(id, status).blockingGet().items)
                .anyMatch(r -> "SIMPLY-4001".equals(r.getSimplyId()) && name.equals(r.getDescription())) ? true : null;
    }

    /**
     * Depth-first search: each fragment is tested before its children, in `getFragments` order,
     * and the first instance of the type wins; it returns null when no fragment at any depth
     * matches.
     */
    private static Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment found = find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }
}
