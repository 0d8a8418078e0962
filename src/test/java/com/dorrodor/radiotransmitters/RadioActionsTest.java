package com.dorrodor.radiotransmitters;

import android.app.Activity;
import android.view.View;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.RTXServiceDao;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.AddRTXRequest;
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The radio actions of the remotes screen's menu, sent to the online board over its cloud link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class RadioActionsTest {

    @Test
    public void clearAllFromTheRemotesMenuEmptiesTheAutomationsRemotes() throws Exception {
        String id = automation("radio-clear@mail.example", "Blue remote", "Red remote");
        Activity remotes = RadioTransmittersTest.open(id);
        View root = remotes.getWindow().getDecorView();
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(root, "Blue remote")));

        Host.tapMenuItem(remotes, R.id.clear_all);
        proceed(remotes, R.string.common_label_RADIO_radioaction_delete_confirmation);

        // The server clears them and tells the board; the board's answer comes back as a live event: success, an empty list.
        String done = remotes.getString(R.string.common_label_RADIO_radioaction_delete_success);
        Host.idleUntilOrFail(() -> done.equals(Host.latestDialogMessage()));
        Host.screenshot(ShadowDialog.getLatestDialog(), "RadioClearAll");
        Host.idleUntilOrFail(() -> Host.findShownTextView(root, "Blue remote") == null);
        assertNull(Host.findShownTextView(root, "Red remote"));
        assertEquals(0, rtx().getAllRTXForAutomationByStatus(id, RTXStatusDTO.ACTIVE).blockingGet().items.length);
        assertNull("a radio action runs no cycle of the gate", Automation.cycles(id));
    }

    @Test
    public void adjustShowsWhenTheBoardReportsItsRadioNeedsItAndMakesTheRemotesIndexesConsecutive() throws Exception {
        String id = automation("radio-adjust@mail.example", "Blue remote", "Green remote", "Red remote");
        rtx().deleteAccessPointRTX(id, 1).blockingGet();
        StartApplication.server.reportNotification(id, "access-point.notifications.802.FAAC", true, false, true);
        Activity remotes = RadioTransmittersTest.open(id);
        Host.idleUntilOrFail(() -> Host.findShownTextView(remotes.getWindow().getDecorView(), "Red remote") != null);

        Host.tapMenuItem(remotes, R.id.adjust);
        proceed(remotes, R.string.common_label_RADIO_radioaction_adjust_confirmation);

        String done = remotes.getString(R.string.common_label_RADIO_radioaction_adjust_success);
        Host.idleUntilOrFail(() -> done.equals(Host.latestDialogMessage()));
        Host.screenshot(ShadowDialog.getLatestDialog(), "RadioAdjust");
        assertEquals(List.of(0, 1), Arrays.stream(rtx().getAllRTXForAutomationByStatus(id, RTXStatusDTO.PENDING).blockingGet().items)
                .map(r -> r.getRtxIdx()).toList());
    }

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
        Host.confirmDialog();
        Host.idleUntilOrFail(() -> Host.findShownTextView(root, "Blue remote") == null);

        Host.tapMenuItem(remotes, R.id.restore);
        proceed(remotes, R.string.common_label_RADIO_radioaction_restore_confirmation);
        String done = remotes.getString(R.string.common_label_RADIO_radioaction_restore_success);
        Host.idleUntilOrFail(() -> done.equals(Host.latestDialogMessage()));
        Host.screenshot(ShadowDialog.getLatestDialog(), "RadioRestore");
        assertEquals(2, rtx().getAllRTXForAutomationByStatus(id, RTXStatusDTO.ACTIVE).blockingGet().items.length);
        assertEquals(java.util.Map.of(0, "TX20", 1, "TX21"), StartApplication.server.boardRemotes(id));
        assertNotNull(Host.idleUntilNotNull(() -> Host.onScreen(Host.findShownTextView(root, "Blue remote")) ? true : null));
    }

    private static RTXServiceDao rtx() {
        return JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService();
    }

    /** An online automation of a new account, paired with this phone, whose FAAC FDS radio holds these remotes. */
    private static String automation(String email, String... remotes) {
        Host.signIn(email);
        String device = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber("SN-" + email).firmware("4.1").build()).blockingGet().item.getDevice().getId();
        String id = Automation.service().insertAccessPoint(new AccessPointRequest.Builder().name("Gate").isSmart(true).deviceId(device)
                .accessId("acc-" + email).accessIdx(1).boardType("B1").firmware("1.0.0").build()).blockingGet().item.getId();
        StartApplication.server.reportRadio(id, "FAAC_FDS", 250, remotes.length);
        for (int i = 0; i < remotes.length; i++)
            rtx().addRTXForAutomation(id, new AddRTXRequest(1, "ACTIVE", 1, true, remotes[i], 0, 0, List.of("TX2" + i), "", List.of("200" + i))).blockingGet();
        Automation.pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        return id;
    }

    /** The action's confirmation, once it asks, answered yes. */
    private static void proceed(Activity remotes, int question) throws Exception {
        String ask = remotes.getString(question);
        Host.idleUntilOrFail(() -> ask.equals(Host.latestDialogMessage()));
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), remotes.getString(R.string.generic_yes));
    }
}
