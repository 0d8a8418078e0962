package com.dorrodor.addaccesspoint;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.place.PlaceRequest;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.Screens;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.addaccesspoint.view.ConfigureAccessPointForEnduserFragment;
import com.dorrodor.addaccesspoint.view.InstallActivity;
import com.dorrodor.addaccesspoint.view.InstallForEnduserFragment;
import com.dorrodor.common.view.SCProgressDialog;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.splashscreen.view.SplashScreenActivity;
import com.dorrodor.utils.SCSecKeysManager;
import com.google.android.material.tabs.TabLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.leinardi.android.speeddial.SpeedDialView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import device.StandInBleDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The end user installs a new board from the dashboard's add button, as the country config allows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class InstallTest {
    /**
     * Set by boardNearby so that teardown can power the board off; the tests' local variables of
     * the same name refer to the same object.
     */
    private static StandInBleDevice board;
    /**
     * Set by each test after building InstallActivity; a null value means there is no activity to
     * destroy.
     */
    private static ActivityController<InstallActivity> installing;

    /** The installation screen closed and the board switched off, so that no link to it outlives the test. */
    @After
    public void closeInstallationAndPowerOffBoard() throws Exception {
        // Restores animation durations so that later tests run with the normal scale.
        animations(true);
        // Driven through pause, stop and destroy in lifecycle order, so the activity's teardown
        // code runs before the board goes off.
        if (installing != null) installing.pause().stop().destroy();
        if (board != null) board.powerOff();
        // Twenty rounds of 100 ms on the looper's clock with short real sleeps, so work posted by
        // the teardown and by the board's own thread still runs before the next test.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Cleared so that a later test that fails before setting them does not tear down stale
        // objects.
        installing = null;
        board = null;
    }

    @Test
    public void aNewBoardScannedFromTheDashboardIsInstalledWithItsAutomationAndListed() throws Exception {
        StandInBleDevice board = boardNearby("C0:FF:EE:00:00:31", "SN-NEW-1");
        Host.signIn("install-new@mail.example");
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();

        Activity home = Host.run(SplashScreenActivity.class, DashboardActivity.class.getName(), 60_000);
        Host.findViewOfType(home.getWindow().getDecorView(), SpeedDialView.class).getMainFab().performClick();
        // The intent the dashboard started is used to build the activity, and setup drives it to
        // resumed; the controller is kept in the field for teardown.
        installing = Robolectric.buildActivity(InstallActivity.class, Host.nextStartedActivity(home, InstallActivity.class)).setup();
        FragmentActivity install = installing.get();
        ((DecoratedBarcodeView) install.findViewById(R.id.scanner_view)).getBarcodeView().show(board.getQrCodeContent());

        // The board is new to the server: the app clears its channels, then reads it again.
        InstallForEnduserFragment device = shown(install, InstallForEnduserFragment.class);
        // The board must be read twice (GET_ACCESS_POINT_INFO counted among the codes it
        // received), list exactly one access point ready to install, and show no progress dialog,
        // before the screen is checked.
        until(() -> board.getReceived().stream().filter(c -> c == Message.Code.GET_ACCESS_POINT_INFO).count() == 2
                && device.viewModel.getReadyToInstallAccessPointViewModels().size() == 1 && !progressShown());
        assertNotNull(Host.findShownTextView(device.getView(), "SN-NEW-1"));
        Automation.screenshot(install.getWindow().getDecorView(), "Install1");
        // Proceeding with no network mode chosen shows a warning whose message must match;
        // confirming it lets the configure fragment open.
        install.findViewById(R.id.button_proceed).performClick();
        until(() -> device.getLocalized(R.string.install_warning_noNetworkModeSelected).equals(Host.latestDialogMessage()));
        Host.confirmDialog();

        // The automation on the board's first channel: named, then marked installed.
        ConfigureAccessPointForEnduserFragment configure = shown(install, ConfigureAccessPointForEnduserFragment.class);
        until(() -> !progressShown());
        Automation.screenshot(install.getWindow().getDecorView(), "Install2");
        // The name row, scrolled to as a user does, shows its label; the installer's site rows and, with no place yet, the place row don't show.
        View field = configure.getView().findViewById(R.id.edit_text_name);
        // Asks the scroll parent to bring the name row into view; the looper idle lets the scroll
        // run before onScreen checks it.
        field.requestRectangleOnScreen(new Rect(0, 0, field.getWidth(), field.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Host.onScreen(Host.findShownTextView(field, configure.getLocalized(R.string.common_label_NAME))));
        assertFalse(Host.onScreen(configure.getView().findViewById(R.id.auto_complete_site))
                || Host.onScreen(configure.getView().findViewById(R.id.auto_complete_place)));
        Automation.screenshot(install.getWindow().getDecorView(), "InstallLabels");
        ((HeaderAndEditTextView) configure.getView().findViewById(R.id.edit_text_name)).getBinding().editText.setText("Front gate");
        configure.getView().findViewById(R.id.button_proceed).performClick();
        // Proceeding shows the completion dialog first; after it is confirmed, the no-network
        // warning is expected a second time and confirmed too.
        until(() -> configure.getLocalized(R.string.accessPoint_notifyInstallationCompleted).equals(Host.latestDialogMessage()));
        Host.confirmDialog();
        until(() -> device.getLocalized(R.string.install_warning_noNetworkModeSelected).equals(Host.latestDialogMessage()));
        Host.confirmDialog();

        until(() -> install.findViewById(R.id.button_go_to_dashboard).isShown());
        // Once the dashboard button shows, the device layout must be gone, not just hidden.
        assertEquals(View.GONE, install.findViewById(R.id.layout_device).getVisibility());
        Automation.screenshot(install.getWindow().getDecorView(), "Install3");
        // The board's access id on channel 1 is used to fetch what the server saved for that
        // automation.
        String accessId = board.getAccessId(1);
        AccessPointDetailsDTO saved = JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .getAccessPointByAccessId(accessId).blockingGet().item;
        assertEquals("Front gate", saved.getName());
        assertEquals(AccessPointInstallationStatusDTO.InstallationStatus.INSTALLED, saved.getInstallationStatus());
        assertEquals("SN-NEW-1", saved.getDevice().getSerialNumber());
        assertEquals(JWBleAccessPoint.AccessPointActivationStatus.S02_ACTIVE_AND_NOT_AVAILABLE, board.getStatus(1));
        // The board's broker entry at index 3 must equal the device id that the server holds.
        assertEquals(saved.getDevice().getId(), board.getBroker()[3]);
        // This phone, paired while installing, is the one user the board and the server know.
        assertEquals(List.of(myUuidm(saved.getId())), board.getWhitelist());
        install.findViewById(R.id.button_go_to_dashboard).performClick();
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                Host.nextStartedActivity(install, DashboardActivity.class)).setup().get();
        ((TabLayout) dashboard.findViewById(R.id.tab_layout)).getTabAt(1).select();
        until(() -> Automation.listed(dashboard, "Front gate") != null);
        Automation.screenshot(dashboard.getWindow().getDecorView(), "InstallDashboard");
    }

    /** The configure page's place row, cancelled and tapped again, lists the user's places again. */
    @Test
    public void thePlacePickerOpenedAgainListsTheUsersPlaces() throws Exception {
        StandInBleDevice board = boardNearby("C0:FF:EE:00:00:32", "SN-NEW-3");
        Host.signIn("install-places@mail.example");
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        Activity home = Host.run(SplashScreenActivity.class, DashboardActivity.class.getName(), 60_000);
        // The places are inserted after the dashboard has started, so the picker can only list
        // them if it asks the server when opened.
        for (String name : List.of("Home", "Office")) // made on another phone
            JWServicesFactory.AccessAutomation.INSTANCE.getPlaceService().insertPlace(new PlaceRequest.Builder().name(name).build()).blockingGet();
        Host.findViewOfType(home.getWindow().getDecorView(), SpeedDialView.class).getMainFab().performClick();
        installing = Robolectric.buildActivity(InstallActivity.class, Host.nextStartedActivity(home, InstallActivity.class)).setup();
        FragmentActivity install = installing.get();
        ((DecoratedBarcodeView) install.findViewById(R.id.scanner_view)).getBarcodeView().show(board.getQrCodeContent());
        InstallForEnduserFragment device = shown(install, InstallForEnduserFragment.class);
        until(() -> device.viewModel.getReadyToInstallAccessPointViewModels().size() == 1 && !progressShown());
        install.findViewById(R.id.button_proceed).performClick();
        Host.confirmDialog(); // no network mode chosen
        ConfigureAccessPointForEnduserFragment configure = shown(install, ConfigureAccessPointForEnduserFragment.class);
        until(() -> !progressShown());
        // Two rounds: the first open and cancel, then a second open that must list both places
        // again.
        for (int open = 0; open < 2; open++) {
            Host.tap(Screens.reveal(configure.getView().findViewById(R.id.auto_complete_place)), "Place");
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            for (String place : List.of("Place type other - Home", "Place type other - Office"))
                until(() -> Host.onScreen(Host.findShownTextView(picker, place)));
            Host.tap(picker, "Cancel");
        }
    }

    /** Turned at the scanner and again once the board is found, the screen goes back to the board found. */
    @Test
    public void anInstallationTurnedTwiceGoesBackToTheBoardFound() throws Exception {
        StandInBleDevice board = boardNearby("C0:FF:EE:00:00:33", "SN-NEW-4");
        Host.signIn("install-turn@mail.example");
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        Activity home = Host.run(SplashScreenActivity.class, DashboardActivity.class.getName(), 60_000);
        Host.findViewOfType(home.getWindow().getDecorView(), SpeedDialView.class).getMainFab().performClick();
        installing = Robolectric.buildActivity(InstallActivity.class, Host.nextStartedActivity(home, InstallActivity.class)).setup();
        // The activity returned by Host.turn is used from here on, so the scanner view is looked
        // up on it, not on the first one.
        FragmentActivity install = Host.turn(installing.get());
        ((DecoratedBarcodeView) install.findViewById(R.id.scanner_view)).getBarcodeView().show(board.getQrCodeContent());
        InstallForEnduserFragment device = shown(install, InstallForEnduserFragment.class);
        until(() -> device.viewModel.getReadyToInstallAccessPointViewModels().size() == 1 && !progressShown());

        FragmentActivity turned = Host.turn(install);
        // Back goes through the turned activity's dispatcher, so its fragment stack, not the old
        // activity's, decides the screen shown.
        turned.getOnBackPressedDispatcher().onBackPressed();
        InstallForEnduserFragment back = shown(turned, InstallForEnduserFragment.class);
        until(() -> Host.onScreen(Host.findShownTextView(back.getView(), "SN-NEW-4")));
    }

    /** Turned while naming the board's automation, the screen comes back and back goes to the board found. */
    @Test
    public void anInstallationTurnedWhileNamingAnAutomationGoesBackToTheBoardFound() throws Exception {
        StandInBleDevice board = boardNearby("C0:FF:EE:00:00:34", "SN-NEW-5");
        Host.signIn("install-turn-name@mail.example");
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        Activity home = Host.run(SplashScreenActivity.class, DashboardActivity.class.getName(), 60_000);
        Host.findViewOfType(home.getWindow().getDecorView(), SpeedDialView.class).getMainFab().performClick();
        installing = Robolectric.buildActivity(InstallActivity.class, Host.nextStartedActivity(home, InstallActivity.class)).setup();
        FragmentActivity install = installing.get();
        ((DecoratedBarcodeView) install.findViewById(R.id.scanner_view)).getBarcodeView().show(board.getQrCodeContent());
        InstallForEnduserFragment device = shown(install, InstallForEnduserFragment.class);
        until(() -> device.viewModel.getReadyToInstallAccessPointViewModels().size() == 1 && !progressShown());
        install.findViewById(R.id.button_proceed).performClick();
        Host.confirmDialog(); // no network mode chosen
        shown(install, ConfigureAccessPointForEnduserFragment.class);
        until(() -> !progressShown());

        // Turned after the configure fragment is resumed and its progress dialog is gone, so the
        // turn happens while the name can be entered.
        FragmentActivity turned = Host.turn(install);
        turned.getOnBackPressedDispatcher().onBackPressed();
        InstallForEnduserFragment back = shown(turned, InstallForEnduserFragment.class);
        until(() -> Host.onScreen(Host.findShownTextView(back.getView(), "SN-NEW-5")));
    }

    /** A board near the phone (Automation.boardNearby), switched off after the test; animations off until then. */
    private static StandInBleDevice boardNearby(String address, String serial) throws Exception {
        // Switched off before the board exists, so every screen the test pushes runs with the zero
        // duration scale.
        animations(false);
        board = Automation.boardNearby(address, serial, JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        return board;
    }

    /**
     * Animations off (as on a phone set up for UI tests), so that a pushed fragment is resumed when its transaction
     * runs (the configure screen binds its view model on the first frame after it resumes); back on after the test.
     */
    static void animations(boolean on) throws Exception {
        // ValueAnimator.setDurationScale is reached by reflection and called statically, hence the
        // null target; 0 turns animations off and 1 restores them.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, on ? 1f : 0f);
    }

    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
        // A one-element array lets the polling lambda hand out the match; the last resumed
        // fragment of the type in the manager's list wins.
        Fragment[] found = new Fragment[1];
        until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.isResumed()) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Lets the main looper's clock keep pace with real time (the board answers on its own thread) until the condition holds. */
    static void until(java.util.function.BooleanSupplier condition) {
        // Maps false to null because idleUntilNotNull waits for a non-null value; a null result
        // after its wait fails the "Timed out" assertion.
        Supplier<Boolean> holds = () -> condition.getAsBoolean() ? true : null;
        try {
            assertNotNull("Timed out", Host.idleUntilNotNull(holds));
        } catch (InterruptedException e) {
            // Wrapped in an unchecked exception so that callers, including lambdas, need not
            // declare InterruptedException.
            throw new IllegalStateException(e);
        }
    }

    /** The uuidm the server gave this phone on the automation. */
    static String myUuidm(String accessPointId) {
        // Asks the server for this phone's uuidm on the automation, identified by the phone's
        // mobile id, and takes the first returned item.
        return JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().getMyUuidmAndPublicKey(accessPointId,
                SCSecKeysManager.INSTANCE.mobileIdFun(), null, false).blockingGet().items[0].getUuidm();
    }

    static boolean progressShown() {
        // True while any SCProgressDialog is showing, so waits that add !progressShown() hold only
        // after loading ends.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SCProgressDialog && d.isShowing());
    }
}
