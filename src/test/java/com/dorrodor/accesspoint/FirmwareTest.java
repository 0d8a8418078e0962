package com.dorrodor.accesspoint;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUpdateRequest;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUpdateResponse;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.EvalBlockedFlagForFirmwareRequest;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AccessPointDetailsFragment;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.installer.accesspointdetails.view.AccessPointAvailableFirmwaresActivity;
import com.dorrodor.installer.accesspointdetails.view.DeviceOtaBlockerPopupFragment;
import com.dorrodor.splashscreen.view.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import device.StandInBleDevice;

import static com.dorrodor.accesspoint.Automation.follow;
import static com.dorrodor.accesspoint.Automation.install;
import static com.dorrodor.accesspoint.Automation.listed;
import static com.dorrodor.accesspoint.Automation.pairThisPhone;
import static com.dorrodor.accesspoint.Automation.service;
import static com.dorrodor.accesspoint.Automation.start;
import static com.dorrodor.accesspoint.Automation.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The firmware updates of an automation's board, as its owner sees them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class FirmwareTest {

    private static final String OFFER = "Firmwares current version obsolete: 1.2, 1.0";

    @Test
    public void theFirmwareScreenOffersTheNewestFirmwareForTheBoard() throws Exception {
        String id = install("ap-firmware@mail.example", "Side gate");
        // An account in a country whose configuration lets end users install (and so update) their automations.
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        service().updateAccessPoint(id, new AccessPointRequest.Builder().firmware("1.0").build()).blockingGet();
        StartApplication.server.reportOnline(id, true);
        FragmentActivity firmwares = firmwares(start());
        until(() -> listed(firmwares, OFFER) != null);
        assertNotNull(listed(firmwares, OFFER));
    }

    /** A board on a three-part version (as installed, "1.0.0") is offered the newest firmware, its version shown as given. */
    @Test
    public void aBoardOnAThreePartFirmwareVersionIsOfferedTheNewestFirmware() throws Exception {
        String id = install("ap-fw-three@mail.example", "Yard gate");
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        StartApplication.server.reportOnline(id, true);
        FragmentActivity firmwares = firmwares(start());
        String offer = "Firmwares current version obsolete: 1.2, 1.0.0";
        until(() -> listed(firmwares, offer) != null);
        assertNotNull(listed(firmwares, offer));
    }

    /** Update all, install now: the board downloads and installs the newest firmware, its progress shown meanwhile. */
    @Test
    public void theNewestFirmwareInstalledNowIsDownloadedAndRunByTheBoard() throws Exception {
        String id = install("ap-fw-install@mail.example", "Back gate");
        // An account in a country whose configuration lets end users install (and so update) their automations.
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        service().updateAccessPoint(id, new AccessPointRequest.Builder().firmware("1.0").build()).blockingGet();
        pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        FragmentActivity firmwares = firmwares(start());
        until(() -> listed(firmwares, OFFER) != null);

        firmwares.findViewById(R.id.button_update_all).performClick();
        until(() -> inDialog("Continue") != null);
        inDialog("Continue").performClick();
        until(() -> dialogView(R.id.button_install) != null && dialogView(R.id.button_install).isShown());
        dialogView(R.id.button_install).performClick();
        until(() -> inDialog("Firmwares install now success") != null);
        assertNotNull(inDialog("Firmwares install now success"));
        inDialog("Close").performClick();

        View download = firmwares.findViewById(R.id.layout_access_point_firmware_download_access_point);
        until(() -> download.isShown() && !((TextView) download.findViewById(R.id.text_view_message)).getText().toString().isEmpty());
        assertTrue(download.isShown());
        Host.screenshot(firmwares);
        until(() -> "1.2".equals(service().getAccessPoint(id, null).blockingGet().item.getFirmware()));
        assertEquals("1.2", service().getAccessPoint(id, null).blockingGet().item.getFirmware());
        until(() -> !download.isShown());
        assertTrue(!download.isShown());
    }

    /** The board nearby and connected, on its network and the cloud: the automation counts as online, its firmwares open and it updates. */
    @Test
    public void theFirmwaresOfAnAutomationOnlineWithItsBoardNearbyOpenAndUpdateIt() throws Exception {
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:39:05", "SN-FW-NEAR", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        board.wifiInRange("Porch", -50, true);
        board.installerJoinedWifi("Porch", "porch-secret");
        String id = Automation.onBoard(board, "ap-fw-nearby@mail.example", "Porch gate");
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        service().updateAccessPoint(id, new AccessPointRequest.Builder().firmware("1.0").build()).blockingGet();
        FragmentActivity home = start();
        // The app gives the board the cloud's broker; on its network, the board then reaches the cloud.
        Host.idleUntilNotNull(() -> board.getBroker()[4] != null ? true : null);
        StartApplication.server.reportOnline(id, true);
        Automation.reconnect(home, board);
        FragmentActivity firmwares = firmwares(home);
        until(() -> listed(firmwares, OFFER) != null);
        Host.press(firmwares.findViewById(R.id.button_update_all));
        until(() -> inDialog("Continue") != null);
        inDialog("Continue").performClick();
        until(() -> dialogView(R.id.button_install) != null && dialogView(R.id.button_install).isShown());
        dialogView(R.id.button_install).performClick();
        until(() -> "1.2".equals(service().getAccessPoint(id, null).blockingGet().item.getFirmware()));
        Automation.screenshot(firmwares.getWindow().getDecorView(), "FirmwaresNearby");
        assertEquals("1.2", service().getAccessPoint(id, null).blockingGet().item.getFirmware());
    }

    /** The board's installer asks to update it; the answer given from the automation screen fails when the request was
     *  answered meanwhile elsewhere, and goes through when asked again. */
    @Test
    public void anInstallersUpdateRequestIsAnsweredFromTheAutomationScreen() throws Exception {
        String id = install("ap-fw-authorize@mail.example", "Garage");
        service().requestAccessPointUpdate(id, board("1.2")).blockingGet();
        FragmentActivity home = start();
        View banner = home.findViewById(R.id.layout_access_point_firmware_update_available);
        until(banner::isShown);
        Host.screenshot(home);
        banner.performClick();
        until(() -> dialogView(R.id.radio_button_local) != null);
        dialogView(R.id.radio_button_local).performClick();

        // Another phone of the user refused it first: this answer fails with the app's error, the dialog stays.
        service().authorizeAccessPointUpdate(id, new AccessPointUpdateResponse(AccessPointUpdateResponse.Choice.REFUSED, null)).blockingGet();
        inDialog("Continue").performClick();
        until(() -> inDialog("Something went wrong. Please try again.") != null);
        assertNotNull(inDialog("Something went wrong. Please try again."));
        inDialog("OK").performClick();
        assertEquals(AccessPointDTO.FirmwareUpdateStatus.WORKING, service().getAccessPoint(id, null).blockingGet().item.getFirmwareUpdateStatus());

        // The installer asks again: the same answer now plans the update on site, and the dialog closes.
        service().requestAccessPointUpdate(id, board("1.2")).blockingGet();
        Thread.sleep(2000); // the app's buttons take one tap per 2 s
        inDialog("Continue").performClick();
        until(() -> service().getAccessPoint(id, null).blockingGet().item.getFirmwareUpdateStatus() == AccessPointDTO.FirmwareUpdateStatus.PLANNED_UPDATE
                && dialogView(R.id.radio_button_local) == null);
        assertEquals(AccessPointDTO.FirmwareUpdateStatus.PLANNED_UPDATE, service().getAccessPoint(id, null).blockingGet().item.getFirmwareUpdateStatus());
    }

    /** A board on a firmware its type no longer runs, as the installer's app reported it: the server blocks the device until
     *  its mandatory update. The blocker over the automation shows again when the phone turns, and its Back leaves for the
     *  dashboard. */
    @Test
    public void theMandatoryUpdateBlockerShowsAgainWhenThePhoneTurns() throws Exception {
        String id = install("ap-fw-blocked@mail.example", "Pool gate");
        String device = service().getAccessPoint(id, null).blockingGet().item.getDevice().getId();
        service().evalBlockedFlagForFirmware(new EvalBlockedFlagForFirmwareRequest(
                new EvalBlockedFlagForFirmwareRequest.DeviceData(device, "3.0", ""), null)).blockingGet();
        FragmentActivity home = (FragmentActivity) Host.run(SplashScreenActivity.class, MyAccessPointDetailsActivity.class.getName(), 60_000);
        assertNotNull(Host.idleUntilNotNull(() -> blocker(home)));

        FragmentActivity turned = Host.turn(home);
        Dialog shown = Host.idleUntilNotNull(() -> blocker(turned));
        Automation.screenshot(shown.getWindow().getDecorView(), "MandatoryUpdateBlockerTurned");
        assertTrue(Host.onScreen(Automation.find(shown.getWindow().getDecorView(),
                turned.getString(R.string.common_label_device_firmwares_blockedByMandatoryOta_title))));
        Host.tap(shown.getWindow().getDecorView(), turned.getString(R.string.common_label_back));
        assertNotNull(Host.nextStartedActivity(turned, DashboardActivity.class));
        assertTrue(turned.isFinishing());
    }

    /** The shown dialog of the device's mandatory-update blocker over the automation screen, or null. */
    private static Dialog blocker(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof AccessPointDetailsFragment && f.getChildFragmentManager().findFragmentByTag(
                    DeviceOtaBlockerPopupFragment.class.getSimpleName()) instanceof DialogFragment d
                    && d.getDialog() != null && d.getDialog().isShowing()) return d.getDialog();
        return null;
    }

    private static FragmentActivity firmwares(FragmentActivity home) throws Exception {
        Host.tapMenuItem(home, R.id.access_point_firmware_updates);
        FragmentActivity firmwares = follow(home);
        assertEquals(AccessPointAvailableFirmwaresActivity.class, firmwares.getClass());
        return firmwares;
    }

    private static AccessPointUpdateRequest board(String version) {
        AccessPointUpdateRequest.Item board = new AccessPointUpdateRequest.Item();
        board.setVersion(version);
        return new AccessPointUpdateRequest(false, board, List.of());
    }

    /** The view with this text in the latest dialog on screen that shows one, or null. */
    static View inDialog(String text) {
        for (Dialog d : shownDialogs())
            if (Automation.find(d.getWindow().getDecorView(), text) != null) return Automation.find(d.getWindow().getDecorView(), text);
        return null;
    }

    static View dialogView(int id) {
        for (Dialog d : shownDialogs()) if (d.findViewById(id) != null) return d.findViewById(id);
        return null;
    }

    private static List<Dialog> shownDialogs() {
        List<Dialog> shown = new java.util.ArrayList<>(ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).toList());
        java.util.Collections.reverse(shown);
        return shown;
    }
}
