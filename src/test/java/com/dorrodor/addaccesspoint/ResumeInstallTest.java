/*
 * Tests under Robolectric resuming an installation that was left half way. The server gets a
 * device and an automation for the board, channel 1 of the board gets the same access id, and a
 * second automation with no device is added to the account. The app runs from the splash to the
 * dashboard, where the offline tab's row is tapped. The install screen is built from the started
 * intent and the board's label is scanned. The test answers the proceed dialog, checks that the
 * board's channels were not cleared, goes through configuration and two dialogs, then checks the
 * server status and the board. Animations are off during the test and turned back on in the @After
 * method.
 */
package com.dorrodor.addaccesspoint;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus;
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceCommonDTO;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.addaccesspoint.view.ConfigureAccessPointForEnduserFragment;
import com.dorrodor.addaccesspoint.view.InstallActivity;
import com.dorrodor.addaccesspoint.view.InstallForEnduserFragment;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.dashboard.view.DashboardChildFragment;
import com.dorrodor.dashboard.view.DashboardFragment.Companion.DashboardChild;
import com.dorrodor.splashscreen.view.SplashScreenActivity;
import com.dorrodor.utils.SCSecKeysManager;
import com.google.android.material.tabs.TabLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import device.StandInBleDevice;

import static com.dorrodor.addaccesspoint.InstallTest.progressShown;
import static com.dorrodor.addaccesspoint.InstallTest.shown;
import static com.dorrodor.addaccesspoint.InstallTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** An installation left half way is taken up again from the dashboard, with the board nearby, and completed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ResumeInstallTest {

    @After
    public void animationsOn() throws Exception {
        // JUnit runs @After methods even when the test fails, so animations are restored for later
        // tests.
        InstallTest.animations(true);
    }

    @Test
    public void anAutomationLeftInProgressIsInstalledFromTheDashboard() throws Exception {
        InstallTest.animations(false);
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:00:81", "SN-HALF-1", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        Host.signIn("resume@mail.example");
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        // An installation from this phone stopped half way: its device and automation saved, the board's channel holding its access id.
        String device = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber(board.getSerial()).publicKey(board.getPublicKey()).type(DeviceCommonDTO.Type.PLUG_WIFI_A0).firmware("4.1")
                .timezone("Europe/Rome").build()).blockingGet().item.getDevice().getId();
        // The automation holds access id acc-half at index 1 and this phone's mobile id; the
        // board's channel 1 gets the same id next, so board and server agree.
        String id = Automation.service().insertAccessPoint(new AccessPointRequest.Builder().name("Side gate").isSmart(true).deviceId(device)
                .accessId("acc-half").accessIdx(1).category(AccessPointDTO.Category.GATE).boardType("E-GATE-1").configuration("C1")
                .firmware("1.0.0").hardware("1").mobileId(SCSecKeysManager.INSTANCE.mobileIdFun()).build()).blockingGet().item.getId();
        board.accessIdSetByInstallation(1, "acc-half");
        // Another automation of the account, installed elsewhere.
        Automation.service().insertAccessPoint(new AccessPointRequest.Builder().name("Front gate").isSmart(true).build()).blockingGet();

        // The app is started at the splash, and the wait lasts until the dashboard is shown or the
        // given limit runs out.
        FragmentActivity home = (FragmentActivity) Host.run(SplashScreenActivity.class, DashboardActivity.class.getName(), 60_000);
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // row() returns null until the offline list lays out a row with the name, so the loop
        // waits for the second tab's list to fill.
        until(() -> row(home, "Side gate") != null);
        row(home, "Side gate").performClick();
        // The intent the dashboard started for InstallActivity is used to build the install
        // screen.
        FragmentActivity install = Robolectric.buildActivity(InstallActivity.class, Host.nextStartedActivity(home, InstallActivity.class)).setup().get();
        ((DecoratedBarcodeView) install.findViewById(R.id.scanner_view)).getBarcodeView().show(board.getQrCodeContent());

        // The board and the automation are known: the app asks how to go on, and the user installs.
        InstallForEnduserFragment devicePage = shown(install, InstallForEnduserFragment.class);
        // The question names the automation through the names placeholder, so matching the exact
        // localized text ties the dialog to Side gate.
        until(() -> devicePage.getLocalized(R.string.install_enduser_askProceedType_message, java.util.Map.of("names", "Side gate"))
                .equals(Host.latestDialogMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the negative button is pressed, the view model must list exactly one automation
        // ready to install, with no progress shown.
        until(() -> devicePage.viewModel.getReadyToInstallAccessPointViewModels().size() == 1 && !progressShown());
        // No CLEAR_DEVICE_CHANNELS may reach the board: resuming keeps the channel that holds
        // acc-half.
        assertEquals(0, board.getReceived().stream().filter(c -> c == Message.Code.CLEAR_DEVICE_CHANNELS).count());
        install.findViewById(R.id.button_proceed).performClick();

        // Straight to the automation being installed: confirmed, marked installed.
        ConfigureAccessPointForEnduserFragment configure = shown(install, ConfigureAccessPointForEnduserFragment.class);
        until(() -> !progressShown());
        Automation.screenshot(install.getWindow().getDecorView(), "ResumeInstall");
        configure.getView().findViewById(R.id.button_proceed).performClick();
        // Two dialogs come in turn, the installation-completed notice and then the no-network
        // warning, and each is confirmed before the dashboard button shows.
        until(() -> configure.getLocalized(R.string.accessPoint_notifyInstallationCompleted).equals(Host.latestDialogMessage()));
        Host.confirmDialog();
        until(() -> devicePage.getLocalized(R.string.install_warning_noNetworkModeSelected).equals(Host.latestDialogMessage()));
        Host.confirmDialog();
        until(() -> install.findViewById(R.id.button_go_to_dashboard).isShown());

        // The server marks the automation installed, and channel 1 still holds acc-half, now
        // active; the broker's first entry must also be set on the board.
        assertEquals(InstallationStatus.INSTALLED, Automation.service().getAccessPoint(id, null).blockingGet().item.getInstallationStatus());
        assertEquals("acc-half", board.getAccessId(1));
        assertEquals(JWBleAccessPoint.AccessPointActivationStatus.S02_ACTIVE_AND_NOT_AVAILABLE, board.getStatus(1));
        assertNotNull(board.getBroker()[0]);
    }

    /** The offline tab's row showing the name, laid out as on the screen. */
    private static View row(FragmentActivity dashboard, String name) {
        // Looks through each fragment's child fragments for the offline dashboard child whose view
        // exists. Its RecyclerView is measured and laid out at 720 × 1280 px so it creates rows,
        // and the first row holding the name is returned. It returns null if no row holds the
        // name.
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof DashboardChildFragment d && d.getMode() == DashboardChild.OFFLINE && d.getView() != null) {
                    RecyclerView list = d.getView().findViewById(R.id.recycler_view);
                    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 720, 1280);
                    for (int i = 0; i < list.getChildCount(); i++) if (Automation.find(list.getChildAt(i), name) != null) return list.getChildAt(i);
                }
        return null;
    }
}
