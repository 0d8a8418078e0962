/*
 * Drives a board's settings screen (EditItemActivity) from the automation's menu, using a
 * simulated board that answers over BLE on its own thread. The tests cover resetting the broker,
 * choosing Wi-Fi and joining a scanned or typed network, the network info rows for Wi-Fi and GSM
 * boards, the addresses the board holds, and turning the phone with a dialog open. settings
 * onboards a board and opens its settings once the broker is set. dialog finds a showing
 * DialogFragment by simple class name through all, which collects fragments from every nested
 * manager. rowOrNull lays out a dialog's list before searching it. scrollTo requires a text to be
 * fully visible, and until polls with the main looper's clock kept in step.
 */
package com.dorrodor.edititem;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.response.device.model.BrokerConfigurationDTO;
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceDetailsDTO;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import device.StandInBleDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device's settings from the automation's menu: a new broker, the Wi-Fi the board finds, its network info. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceSettingsTest {

    @Test
    public void theBoardGetsANewBrokerAndJoinsAWiFiNetworkItFoundAndShowsItsNetworkInfo() throws Exception {
        // Each test uses its own address and serial, so boards and accounts don't meet across
        // tests.
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:00:41", "SN-NET-1", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        board.wifiInRange("Home", -48, true);
        board.wifiInRange("Guest", -71, false);
        String id = Automation.onBoard(board, "settings-net@mail.example", "Garden gate");
        // The device id keys the server reads for the broker and the saved connectivity info.
        String deviceId = Automation.service().getAccessPoint(id, null).blockingGet().item.getDevice().getId();
        FragmentActivity home = Automation.start();
        // The automation's screen has read the offline board and sent it the cloud's broker (its answer reaching the settings would save their unread network).
        until(() -> board.getBroker()[4] != null);
        Host.tapMenuItem(home, R.id.settings);
        // Automation.follow yields the activity that the settings menu item started from home.
        FragmentActivity settings = Automation.follow(home);
        assertEquals(EditItemActivity.class, settings.getClass());
        // The network part shows once the board's network status is read.
        until(() -> settings.findViewById(R.id.spinner_network_mode).isShown());
        Automation.screenshot(settings.getWindow().getDecorView(), "DeviceSettings");

        // Reset broker: the server hands out new credentials and the board takes them.
        String oldPassword = board.getBroker()[4];
        settings.findViewById(R.id.button_reset_broker).performClick();
        // Waits for both the changed password and SELECT_NETWORK_MODE as the latest message the
        // board received. The exchange that follows the broker must be over before the spinner is
        // used.
        until(() -> !oldPassword.equals(board.getBroker()[4]) && board.getReceived().get(board.getReceived().size() - 1) == Message.Code.SELECT_NETWORK_MODE);
        BrokerConfigurationDTO broker = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().getBrokerInfo(deviceId).blockingGet().item;
        // The board took exactly what the server now hands out, and that differs from before.
        assertEquals(broker.getBrokerPassword(), board.getBroker()[4]);
        assertNotEquals(oldPassword, broker.getBrokerPassword());

        // Wi-Fi: the mode from the spinner, then a network the board finds.
        settings.findViewById(R.id.spinner_network_mode).performClick();
        DialogFragment modes = dialog(settings, "SelectDialogFragment");
        // The mode list is filled asynchronously, so the Wi-Fi row is awaited before it is
        // clicked.
        until(() -> rowOrNull(modes, settings.getString(R.string.device_networkMode_WIFI)) != null);
        row(modes, settings.getString(R.string.device_networkMode_WIFI)).performClick();
        Host.findShownTextView(modes.getDialog().getWindow().getDecorView(), "Proceed").performClick();
        // Choosing the mode sends it to the board; the dialog confirmed next only appears once the
        // board has answered.
        until(() -> board.getNetworkMode() == NetworkMode.WIFI);
        Host.confirmDialog();
        settings.findViewById(R.id.button_wifi).performClick();
        DialogFragment wifi = dialog(settings, "SetupWifiNetworkFragment");
        // The weaker network (-71) is awaited, and its signal must then show as "-71 dBm".
        until(() -> rowOrNull(wifi, "Guest") != null);
        assertNotNull(rowOrNull(wifi, "-71 dBm"));
        Automation.screenshot(wifi.getDialog().getWindow().getDecorView(), "DeviceSettingsWiFi");
        row(wifi, "Home").performClick();
        ((HeaderAndEditTextView) wifi.getDialog().findViewById(R.id.edit_text_password)).getBinding().editText.setText("home-secret");
        Host.findShownTextView(wifi.getDialog().getWindow().getDecorView(), "OK").performClick();
        // Saving starts the check dialog, which reports internet and cloud connection once the
        // board has joined.
        settings.findViewById(R.id.button_save_network).performClick();
        DialogFragment check = dialog(settings, "SaveAndCheckNetworkConfigurationFragment");
        View checked = check.getDialog().getWindow().getDecorView();
        until(() -> Host.findShownTextView(checked, settings.getString(R.string.setupNetwork_cloud_connected)) != null);
        assertNotNull(Host.findShownTextView(checked, settings.getString(R.string.setupNetwork_internet_connected)));
        // The board now holds the network chosen in the scan list.
        assertEquals("Home", board.getWifiSsid());
        Automation.screenshot(checked, "DeviceSettingsNetworkCheck");
        Host.findShownTextView(checked, "Continue").performClick();

        // Network info: the board's own addresses and state.
        settings.findViewById(R.id.button_network_info).performClick();
        DialogFragment info = dialog(settings, "NetworkInfoFragment");
        // The board answers field by field, so the Wi-Fi address is awaited before the address
        // given to boardNearby (shown without colons) is checked.
        until(() -> Host.findShownTextView(info.getDialog().getWindow().getDecorView(), "C0FFEE000042") != null);
        assertNotNull(Host.findShownTextView(info.getDialog().getWindow().getDecorView(), "C0FFEE000041"));
        scrollTo(info.getDialog().getWindow().getDecorView(), settings.getString(R.string.device_networkMode_WIFI));
        Automation.screenshot(info.getDialog().getWindow().getDecorView(), "DeviceSettingsNetworkInfo");
        // The phone hands what the board told it to the server off the main thread (NegotiatorsPool.saveDeviceConnectivityInfo).
        until(() -> "Home".equals(JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().getDevice(deviceId).blockingGet().item.getNetworkWiFiSSID()));
        // The same Wi-Fi address must have reached the server as the device's Wi-Fi MAC.
        DeviceDetailsDTO device = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().getDevice(deviceId).blockingGet().item;
        assertEquals("C0FFEE000042", device.getMacWiFi());
        assertEquals("Home", device.getNetworkWiFiSSID());
    }

    @Test
    public void theNetworkRowsAndTheNetworkInfoShowTheirLabels() throws Exception {
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:00:45", "SN-NET-2", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        // With Wi-Fi already chosen on the board, the settings show the Wi-Fi row without going
        // through the mode spinner.
        board.installerChoseNetwork(NetworkMode.WIFI);
        FragmentActivity settings = settings(board, "settings-labels@mail.example", "Side gate");
        until(() -> settings.findViewById(R.id.button_wifi).isShown());
        Automation.screenshot(settings.getWindow().getDecorView(), "DeviceSettingsLabels");
        assertLabelled(settings.findViewById(R.id.spinner_network_mode), settings.getString(R.string.common_label_setupNetwork_mode));
        assertLabelled(settings.findViewById(R.id.button_wifi), settings.getString(R.string.setupNetwork_wifi));

        // The row opens the info (its label alone opens nothing, as in the first commit's HeaderAndButtonView).
        View infoRow = settings.findViewById(R.id.button_network_info);
        assertLabelled(infoRow, settings.getString(R.string.setupNetwork_info));
        infoRow.performClick();
        View info = dialog(settings, "NetworkInfoFragment").getDialog().getWindow().getDecorView();
        // The board's address appearing means the info has started filling in.
        until(() -> Host.findShownTextView(info, "C0FFEE000045") != null);
        Automation.screenshot(info, "DeviceSettingsNetworkInfoLabels");
        // These labels must be on screen without scrolling.
        for (int label : new int[]{R.string.common_label_setupNetwork_info_diagnostics_networkType,
                R.string.common_label_setupNetwork_info_diagnostics_networkStatus, R.string.common_label_setupNetwork_info_diagnostics_wifiSSID})
            assertLabelled(info, settings.getString(label));
        // The rows below the first screen, scrolled to.
        for (int label : new int[]{R.string.common_label_setupNetwork_info_diagnostics_usersInWhitelist, R.string.common_label_setupNetwork_mask,
                R.string.common_label_setupNetwork_gateway, R.string.common_label_setupNetwork_dns, R.string.common_label_setupNetwork_info_wifi,
                R.string.common_label_setupNetwork_info_port})
            scrollTo(info, settings.getString(label));
        // A value further down the info, scrolled to so the last rows are also checked to be fully
        // visible.
        scrollTo(info, "C0FFEE000046");
        Automation.screenshot(info, "DeviceSettingsNetworkInfoScrolled");
    }

    @Test
    public void aMobileBoardsNetworkInfoScrollsToItsSimRows() throws Exception {
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:00:47", "SN-NET-3", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_GSM_A5);
        // A SIM with its numbers, operator and an expiry some 104 days ahead, so the info has SIM
        // rows to list.
        board.insertSim("8939000000000000047", "222100000000047", "Mobile operator", java.time.Instant.now().plusSeconds(9_000_000));
        board.installerChoseNetwork(NetworkMode.GSM);
        FragmentActivity settings = settings(board, "settings-gsm@mail.example", "Back gate");
        // The info row is pressed only once it is on screen, as a user would.
        until(() -> Host.onScreen(settings.findViewById(R.id.button_network_info)));
        Host.press(settings.findViewById(R.id.button_network_info));
        View info = dialog(settings, "NetworkInfoFragment").getDialog().getWindow().getDecorView();
        // The mode row comes from the board's reply, so the rows under it are only looked for
        // after it shows.
        until(() -> Host.findShownTextView(info, settings.getString(R.string.device_networkMode_GSM)) != null);
        scrollTo(info, settings.getString(R.string.device_networkMode_GSM));
        for (String text : new String[]{"8939000000000000047", "222100000000047", settings.getString(R.string.common_label_IMEI),
                settings.getString(R.string.common_label_setupNetwork_info_url), settings.getString(R.string.common_label_setupNetwork_info_username)})
            scrollTo(info, text);
        Automation.screenshot(info, "DeviceSettingsNetworkInfoGsm");
    }

    @Test
    public void aNetworkTypedByHandIsJoinedAndShownAndAnEmptyNameIsRefused() throws Exception {
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:00:51", "SN-NET-4", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        board.wifiInRange("Attic", -60, true);
        board.installerChoseNetwork(NetworkMode.WIFI);
        FragmentActivity settings = settings(board, "settings-manual@mail.example", "Attic gate");
        // Screens.reveal scrolls the row into view before it is pressed.
        Host.press(Screens.reveal(settings.findViewById(R.id.button_wifi)));
        DialogFragment wifi = dialog(settings, "SetupWifiNetworkFragment");
        View window = wifi.getDialog().getWindow().getDecorView();
        // Switches the dialog from the scan list to typing the name by hand.
        Host.tap(window, settings.getString(R.string.setupNetwork_manual));
        Automation.screenshot(window, "DeviceSettingsWiFiByHand");
        HeaderAndEditTextView name = wifi.getDialog().findViewById(R.id.edit_text_ssid), password = wifi.getDialog().findViewById(R.id.edit_text_password);
        // An empty name: Continue (beside Scan and Cancel) is refused, the name stays asked.
        Host.tap(window, settings.getString(R.string.generic_continue));
        // A refused Continue leaves the name field on screen and does not move on to the password.
        assertTrue(Host.onScreen(name.getBinding().editText) && !password.isShown());
        Host.type(name.getBinding().editText, "Attic");
        Thread.sleep(2100); // the button ignores a second tap within 2 s, as a user waits
        // With a name set, Continue moves to the password step, which the hidden name field below
        // confirms.
        Host.tap(window, settings.getString(R.string.generic_continue));
        Host.type(password.getBinding().editText, "attic-secret");
        assertTrue(!name.isShown());
        Host.tap(window, settings.getString(R.string.generic_ok));
        Host.press(Screens.reveal(settings.findViewById(R.id.button_save_network)));
        View checked = dialog(settings, "SaveAndCheckNetworkConfigurationFragment").getDialog().getWindow().getDecorView();
        until(() -> Host.findShownTextView(checked, settings.getString(R.string.setupNetwork_cloud_connected)) != null);
        Host.tap(checked, settings.getString(R.string.generic_continue));
        // The hand-typed name reached the board, and the settings' Wi-Fi row now shows it.
        assertEquals("Attic", board.getWifiSsid());
        assertLabelled(settings.findViewById(R.id.button_wifi), "Attic");
        Automation.screenshot(settings.getWindow().getDecorView(), "DeviceSettingsWiFiJoinedByHand");
    }

    @Test
    public void theNetworkInfoShowsTheAddressesTheBoardHolds() throws Exception {
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:00:53", "SN-NET-5", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        board.wifiInRange("Loft", -55, true);
        // A board that already joined a network holds addresses to report.
        board.installerJoinedWifi("Loft", "loft-secret");
        FragmentActivity settings = settings(board, "settings-addresses@mail.example", "Loft gate");
        Host.press(Screens.reveal(settings.findViewById(R.id.button_network_info)));
        View info = dialog(settings, "NetworkInfoFragment").getDialog().getWindow().getDecorView();
        // The board's addresses in the same order as the labels below: IP, mask, gateway, DNS.
        String[] held = board.getAddresses();
        assertNotNull(held[0]);
        int[] labels = {R.string.common_label_setupNetwork_ip, R.string.common_label_setupNetwork_mask, R.string.common_label_setupNetwork_gateway, R.string.common_label_setupNetwork_dns};
        // The board's replies arrive one by one, so waiting for the mask lets the rows fill in
        // before they are counted.
        until(() -> Host.findShownTextView(info, held[1]) != null);
        // Each label needs at least one row that shows the board's value beside it, fully visible
        // once scrolled to.
        for (int i = 0; i < labels.length; i++) assertTrue(settings.getString(labels[i]), rowsShowing(info, settings.getString(labels[i]), held[i]) > 0);
        Automation.screenshot(info, "DeviceSettingsNetworkInfoAddresses");
    }

    /** Turned while the Wi-Fi list shows, the settings come back without it. */
    @Test
    public void theWiFiListTurnedLeavesTheSettingsShown() throws Exception {
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:00:55", "SN-NET-6", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        board.wifiInRange("Porch", -50, true);
        board.installerChoseNetwork(NetworkMode.WIFI);
        FragmentActivity settings = settings(board, "settings-wifi-turn@mail.example", "Porch gate");
        Host.press(Screens.reveal(settings.findViewById(R.id.button_wifi)));
        DialogFragment wifi = dialog(settings, "SetupWifiNetworkFragment");
        // The list must have been filled from the scan before the turn, so the dialog is really
        // showing content.
        until(() -> rowOrNull(wifi, "Porch") != null);

        // The rotation check is shared with the next test.
        turnedBackWithout(settings, "SetupWifiNetworkFragment");
    }

    /** Turned while the network check shows, the settings come back without it. */
    @Test
    public void theNetworkCheckTurnedLeavesTheSettingsShown() throws Exception {
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:00:57", "SN-NET-7", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        board.wifiInRange("Shed", -52, true);
        board.installerJoinedWifi("Shed", "shed-secret");
        FragmentActivity settings = settings(board, "settings-check-turn@mail.example", "Shed gate");
        Host.press(Screens.reveal(settings.findViewById(R.id.button_save_network)));
        // Waits until the check dialog is shown before turning.
        dialog(settings, "SaveAndCheckNetworkConfigurationFragment");

        turnedBackWithout(settings, "SaveAndCheckNetworkConfigurationFragment");
    }

    /** The settings turned come back, telling the board was disconnected (the old screen closed its link), and the dialog is gone with the turn. */
    private static void turnedBackWithout(FragmentActivity settings, String name) throws Exception {
        FragmentActivity turned = Host.turn(settings);
        // The recreated screen reports the lost board link in a dialog, since the old screen
        // closed it.
        until(() -> turned.getString(R.string.install_error_disconnected).equals(Host.latestDialogMessage()));
        // The settings fragment itself comes back and is resumed.
        assertTrue(turned.getSupportFragmentManager().findFragmentByTag("DeviceEditItemFragment").isResumed());
        // Searches nested managers too, since the dialogs can sit under child fragment managers.
        assertTrue(all(turned.getSupportFragmentManager()).stream().noneMatch(f -> f.getClass().getSimpleName().equals(name)));
    }

    /** The automation (put on the board for this account) opened, then its Settings from its menu once the board took the cloud's broker. */
    static FragmentActivity settings(StandInBleDevice board, String email, String name) throws Exception {
        Automation.onBoard(board, email, name);
        FragmentActivity home = Automation.start();
        // Waits for the broker as the first test does, so the settings open after the board has
        // the cloud's credentials.
        until(() -> board.getBroker()[4] != null);
        Host.tapMenuItem(home, R.id.settings);
        FragmentActivity settings = Automation.follow(home);
        // The settings are returned only once the network part shows, so callers can use its rows
        // at once.
        until(() -> settings.findViewById(R.id.spinner_network_mode).isShown());
        return settings;
    }

    /** Scrolls to the text, once shown (the board's replies come one by one), as a user does: then all of it is on screen, every line inside its view. */
    static void scrollTo(View root, String text) throws Exception {
        TextView shown = Host.idleUntilNotNull(() -> Host.findShownTextView(root, text));
        assertNotNull(text, shown);
        // Screens.reveal scrolls the text into view; what follows checks it is wholly visible
        // there.
        TextView view = Screens.reveal(shown);
        Rect seen = new Rect();
        // The visible rect's height equal to the view's height means no parent or screen edge
        // clips it. The text layout plus padding fitting the height means no line is cut inside
        // the view.
        assertTrue(text, view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight()
                && view.getLayout().getHeight() + view.getTotalPaddingTop() + view.getTotalPaddingBottom() <= view.getHeight());
    }

    /** How many form rows under root have this label, each showing the value beside it (scrolled to); fails on one that doesn't. */
    static int rowsShowing(View root, String label, String value) throws Exception {
        // A matching row counts once and is not searched further; its value must scroll into full
        // view, or scrollTo fails the test. A tree without such a row gives 0.
        if (root instanceof HeaderAndButtonView row && Host.findShownTextView(row, label) != null) {
            scrollTo(row, value);
            return 1;
        }
        int rows = 0;
        if (root instanceof android.view.ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) rows += rowsShowing(group.getChildAt(i), label, value);
        return rows;
    }

    /** The row (or window) shows the label on screen. */
    static void assertLabelled(View row, String label) {
        assertTrue(label, Host.onScreen(Host.findShownTextView(row, label)));
    }

    /** The shown dialog fragment of this class, from any fragment manager of the activity. */
    static DialogFragment dialog(FragmentActivity activity, String name) throws Exception {
        // A one-element array lets the lambda store what it found.
        DialogFragment[] found = new DialogFragment[1];
        until(() -> {
            // All fragments are scanned on each poll, and when several match the last one scanned
            // wins. A dialog fragment only counts once its dialog exists and is showing.
            for (Fragment f : all(activity.getSupportFragmentManager()))
                if (f instanceof DialogFragment d && f.getClass().getSimpleName().equals(name) && d.getDialog() != null && d.getDialog().isShowing())
                    found[0] = d;
            return found[0] != null;
        });
        assertNotNull(name, found[0]);
        return found[0];
    }

    /**
     * Depth first, each fragment before its children, so dialogs under child fragment managers are
     * found as well.
     */
    private static List<Fragment> all(FragmentManager fm) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    static View row(DialogFragment dialog, String text) {
        View row = rowOrNull(dialog, text);
        assertNotNull(text, row);
        return row;
    }

    /** The shown row of the dialog's list showing the text (the list laid out as on the screen). */
    static View rowOrNull(DialogFragment dialog, String text) {
        // The list is measured and laid out at 720 by 1280 pixels, so its rows exist even if the
        // dialog's window was never laid out. Rows beyond that height are never created or
        // searched.
        RecyclerView list = Host.findViewOfType(dialog.getDialog().getWindow().getDecorView(), RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Pending data bindings are run first, so a row already shows its bound text when
            // searched.
            if (DataBindingUtil.getBinding(child) != null) DataBindingUtil.getBinding(child).executePendingBindings();
            if (Automation.find(child, text) != null) return child;
        }
        return null;
    }

    /** Lets the main looper's clock keep pace with real time (the board answers on its own thread) until the condition holds. */
    static void until(BooleanSupplier condition) throws Exception {
        // The condition is mapped to true or null, so idleUntilNotNull waits for true; should it
        // come back null, the assert fails with "Timed out".
        assertNotNull("Timed out", Host.idleUntilNotNull(() -> condition.getAsBoolean() ? true : null));
    }
}
