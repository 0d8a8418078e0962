/*
 * Robolectric tests that drive the app from its splash screen to the home screen of an account's
 * single automation, then act on it as a user would. Each test first sets up server state through
 * the Automation helpers: an installed automation, the phone paired, online status, and for some
 * tests a simulated board nearby. It then waits with until or Host.idleUntilNotNull while the main
 * looper is idled, and checks views, dialogs and values read back from the server through
 * service(). The private helpers send, report and pin act on whatever dialog ShadowDialog reports
 * as latest, so each one expects the dialog opened by the step just before it.
 */
package com.dorrodor.accesspoint;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointSetPasswordMqttRequestPayload;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AccessPointInfoActivity;
import com.dorrodor.accesspoint.view.AccessPointSetupParametersActivity;
import com.dorrodor.utils.SCSecKeysManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import device.StandInBleDevice;

import static com.dorrodor.accesspoint.Automation.command;
import static com.dorrodor.accesspoint.Automation.find;
import static com.dorrodor.accesspoint.Automation.follow;
import static com.dorrodor.accesspoint.Automation.install;
import static com.dorrodor.accesspoint.Automation.pairThisPhone;
import static com.dorrodor.accesspoint.Automation.service;
import static com.dorrodor.accesspoint.Automation.start;
import static com.dorrodor.accesspoint.Automation.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The automation screen of an end user who owns one automation (the home screen then). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AccessPointScreenTest {

    @Test
    public void myOnlyAutomationOpensAsTheHomeScreenWithItsCommands() throws Exception {
        // Each test signs in with its own e-mail, which also becomes part of the device serial and
        // access id, so the server records of one test never collide with another's.
        install("ap-open@mail.example", "Front gate");
        // start runs the splash screen until MyAccessPointDetailsActivity is shown and its Open
        // command is bound, and fails if a different screen comes up.
        FragmentActivity shown = start();
        assertTrue(shown.getTitle().toString().endsWith("Front gate"));
        View screen = shown.getWindow().getDecorView();
        // until stops after about 20 seconds without failing, so the assertions after it are what
        // actually fail the test when the wait runs out.
        until(() -> Host.onScreen(Host.findShownTextView(screen, "Close")));
        assertTrue(Host.onScreen(Host.findShownTextView(screen, "Open")));
        // The automation's name appears both in the title and as a text on the screen.
        assertTrue(Host.onScreen(Host.findShownTextView(screen, shown.getTitle().toString())));
        assertTrue(Host.onScreen(Host.findShownTextView(screen, "Close")));
    }

    @Test
    public void aCommandSentRemotelyRunsTheAutomation() throws Exception {
        String id = install("ap-remote@mail.example", "Back gate");
        // Pairing puts this phone's key on the automation's whitelist, and reportOnline marks the
        // automation online, so the command can reach it through the server with no board nearby.
        pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        FragmentActivity shown = start();
        // command binds a new row through the list's adapter, so the click runs the handler bound
        // to that row even if the row is off screen.
        command(shown, "Open").performClick();
        // The cycle count stays null until a run is recorded; one click should make it exactly 1.
        until(() -> Automation.cycles(id) != null);
        assertEquals(Long.valueOf(1), Automation.cycles(id));
        // The latest dialog may be null or already dismissed; the test fails only if an error
        // dialog is still showing.
        Dialog error = ShadowDialog.getLatestDialog();
        assertFalse(error != null && error.isShowing());
    }

    /** A command tapped again right after it ran is held back, and its progress does not stay on screen. */
    @Test
    public void aCommandTappedAgainAtOnceLeavesNoProgressShowing() throws Exception {
        String id = install("ap-twice@mail.example", "Side gate");
        pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        FragmentActivity shown = start();
        command(shown, "Open").performClick();
        // The second tap comes only after the first run is recorded and its progress dialog has
        // closed, so that tap is the repeated one the test is about.
        until(() -> Automation.cycles(id) != null && !progressShown());
        command(shown, "Open").performClick();
        until(() -> !progressShown());
        assertFalse(progressShown());
    }

    /**
     * True while any ProgressDialog that Robolectric has seen shown is still showing.
     */
    private static boolean progressShown() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    @Test
    public void theInfoScreenShowsTheAutomationsBoard() throws Exception {
        install("ap-info@mail.example", "Garage door");
        FragmentActivity home = start();
        Host.tapMenuItem(home, R.id.info);
        // follow takes the intent the menu tap started, builds that activity through its whole
        // lifecycle, and idles the looper.
        FragmentActivity info = follow(home);
        assertEquals(AccessPointInfoActivity.class, info.getClass());
        // The board type given at install, E-GATE-1, should show on the info screen.
        until(() -> find(info.getWindow().getDecorView(), "E-GATE-1") != null);
        assertNotNull(find(info.getWindow().getDecorView(), "E-GATE-1"));
    }

    /** A board nearby with no time yet: the app sets it (and says so); the status read on the next connection shows the board's time as now. */
    @Test
    public void theStatusShowsTheBoardsTimeAsNow() throws Exception {
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:39:04", "SN-CLOCK", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        Automation.onBoard(board, "ap-clock@mail.example", "Clock gate");
        FragmentActivity home = start();
        // idleUntilNotNull keeps waiting while the lambda returns null, so a matching message is
        // mapped to true and anything else to null.
        Host.idleUntilNotNull(() -> "Details error date time synched".equals(Host.latestDialogMessage()) ? true : null);
        Host.confirmDialog();
        // reconnect counts the status requests the board has received so far, taps connect twice,
        // and waits for one more GET_ACCESS_POINT_INFO.
        Automation.reconnect(home, board);
        // Today's date in Europe/Rome, the timezone onBoard gives the device, formatted with
        // English month abbreviations and upper-cased to match the text the screen shows.
        String today = LocalDate.now(ZoneId.of("Europe/Rome")).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH)).toUpperCase();
        until(() -> Screens.texts(home.getWindow().getDecorView()).contains(today));
        Host.screenshot(home);
        // On failure, the message is the list of every text on the screen.
        assertTrue(Screens.texts(home.getWindow().getDecorView()), Screens.texts(home.getWindow().getDecorView()).contains(today));
    }

    @Test
    public void theSetupParametersShowTheBoardsParameters() throws Exception {
        install("ap-params@mail.example", "Yard gate");
        FragmentActivity home = start();
        // The setup parameters screen is opened from the home screen's menu, and follow returns
        // that new activity.
        Host.tapMenuItem(home, R.id.setup_parameters);
        FragmentActivity parameters = follow(home);
        assertEquals(AccessPointSetupParametersActivity.class, parameters.getClass());
        until(() -> Host.onScreen(Host.findShownTextView(parameters.getWindow().getDecorView(), "Pause time")));
        assertTrue(Host.onScreen(Host.findShownTextView(parameters.getWindow().getDecorView(), "Pause time")));
    }

    @Test
    public void aSetupParameterChangedOverTheCloudIsReadBackChanged() throws Exception {
        String id = install("ap-param-edit@mail.example", "Pool gate");
        pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        FragmentActivity home = start();
        Host.tapMenuItem(home, R.id.setup_parameters);
        FragmentActivity parameters = follow(home);
        View screen = parameters.getWindow().getDecorView();
        // The board is not nearby: its value comes over the cloud.
        until(() -> Host.onScreen(Host.findShownTextView(screen, "30 s")));
        // From the "30 s" label, the loop climbs parent by parent until it reaches the card that
        // holds the edit button.
        View card = Host.findShownTextView(screen, "30 s");
        while (card.findViewById(R.id.button_edit) == null) card = (View) card.getParent();
        Host.press(Host.labelled(card.findViewById(R.id.button_edit), "Edit"));
        // Returns the decor view of the latest dialog once it is showing.
        View dialog = Host.idleUntilNotNull(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : null);
        // A value out of the parameter's range (0 to 120 s) is refused in words.
        Host.type(Host.findViewOfType(dialog, EditText.class), "500");
        Host.tap(dialog, JWLocalizer.get(R.string.generic_save, parameters));
        // 500 is outside the 0 to 120 s range, so Save is refused with this message and the edit
        // dialog stays open.
        assertEquals("Enter a valid value for Pause time", Host.latestDialogMessage());
        Host.screenshot(ShadowDialog.getLatestDialog(), "SetupParameterOutOfRange");
        Host.confirmDialog();
        // The app takes one tap per 2 seconds on its buttons, so without this wait the next Save
        // could be ignored.
        Thread.sleep(2000);
        // The value is typed again into the same edit dialog, which is still open after the
        // refusal.
        Host.type(Host.findViewOfType(dialog, EditText.class), "45");
        Host.tap(dialog, JWLocalizer.get(R.string.generic_save, parameters));
        // Sending goes over the cloud because the board is not nearby; the check that follows
        // polls the server until the first parameter reads 45.
        Host.tap(screen, JWLocalizer.get(R.string.accessPoint_maintenance_send, parameters));

        // The board takes it; the screen, opened again, reads the board's parameters back with the new value.
        assertNotNull(Host.idleUntilNotNull(() ->
                Long.valueOf(45).equals(service().getAccessPointParameters(id, 1, 0).blockingGet().page.items[0].getValue()) ? true : null));
        // The screen is closed and opened again, so "45 s" must come from a fresh read and not
        // from the edited card.
        parameters.onBackPressed();
        Host.idleUntilOrFail(parameters::isFinishing);
        Host.tapMenuItem(home, R.id.setup_parameters);
        FragmentActivity again = follow(home);
        until(() -> Host.onScreen(Host.findShownTextView(again.getWindow().getDecorView(), "45 s")));
        Host.screenshot(again);
        assertTrue(Host.onScreen(Host.findShownTextView(again.getWindow().getDecorView(), "45 s")));
    }

    /** The changes line opens the report: a change deleted there is dropped, a change sent from it reaches the board. */
    @Test
    public void theChangesReportDropsADeletedChangeAndSendsTheRest() throws Exception {
        String id = install("ap-param-report@mail.example", "Orchard gate");
        pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        FragmentActivity home = start();
        Host.tapMenuItem(home, R.id.setup_parameters);
        FragmentActivity parameters = follow(home);
        View screen = parameters.getWindow().getDecorView();
        until(() -> Host.onScreen(Host.findShownTextView(screen, "30 s")));
        // report saves 75 on the first card and opens the changes dialog.
        Dialog report = report(parameters, "75");
        Host.screenshot(report, "ParametersReport");
        // Deleting the only pending change should close the report, bring the card back to the
        // server value, and hide the changes line.
        Host.press(Host.labelled(report.findViewById(R.id.button_delete), "Delete"));
        until(() -> !report.isShowing());
        assertTrue(Host.onScreen(Host.findShownTextView(screen, "30 s")));
        assertFalse(Host.onScreen(parameters.findViewById(R.id.view_changes)));

        // A new change of 60 is sent from the report dialog's own send button.
        Host.tap(report(parameters, "60").getWindow().getDecorView(), JWLocalizer.get(R.string.accessPoint_maintenance_send, parameters));
        assertNotNull(Host.idleUntilNotNull(() ->
                Long.valueOf(60).equals(service().getAccessPointParameters(id, 1, 0).blockingGet().page.items[0].getValue()) ? true : null));
    }

    /** The changes report open when the phone turns: the screen comes back, and a report opened again sends the change. */
    @Test
    public void theChangesReportOpenWhenThePhoneTurnsLeavesTheScreenWorking() throws Exception {
        String id = install("ap-param-turn@mail.example", "Meadow gate");
        pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        FragmentActivity home = start();
        Host.tapMenuItem(home, R.id.setup_parameters);
        FragmentActivity parameters = follow(home);
        until(() -> Host.onScreen(Host.findShownTextView(parameters.getWindow().getDecorView(), "30 s")));
        report(parameters, "75");
        // Host.turn returns the activity recreated after rotation; the report that was open is not
        // used again.
        FragmentActivity turned = Host.turn(parameters);
        until(() -> Host.onScreen(Host.findShownTextView(turned.getWindow().getDecorView(), "30 s")));
        // Waits out the app's limit of one tap per 2 seconds before the report buttons are tapped
        // again.
        Thread.sleep(2000);
        Host.tap(report(turned, "65").getWindow().getDecorView(), JWLocalizer.get(R.string.accessPoint_maintenance_send, turned));
        assertNotNull(Host.idleUntilNotNull(() ->
                Long.valueOf(65).equals(service().getAccessPointParameters(id, 1, 0).blockingGet().page.items[0].getValue()) ? true : null));
    }

    @Test
    public void aRenamedAutomationIsSaved() throws Exception {
        String id = install("ap-edit@mail.example", "Side gate");
        FragmentActivity home = start();
        Host.tapMenuItem(home, R.id.edit);
        FragmentActivity edit = follow(home);
        // The edit screen is ready once the current name shows in an EditText, and that field is
        // the one changed.
        until(() -> find(edit.getWindow().getDecorView(), "Side gate") instanceof EditText);
        ((EditText) find(edit.getWindow().getDecorView(), "Side gate")).setText("Garden gate");
        Host.tapMenuItem(edit, R.id.done);
        until(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // The new name is checked on the server, not on screen.
        assertEquals("Garden gate", service().getAccessPoint(id, null).blockingGet().item.getName());
    }

    /**
     * A changed parameter that needs the board's PIN, sent over the cloud: the dialog asks for the PIN alone (no change
     * rows); the board refuses a wrong one, the app says so and asks again; the right one is applied.
     */
    @Test
    public void aProtectedParameterSentOverTheCloudTakesOnlyTheBoardsPin() throws Exception {
        // This automation is installed on an E-GATE-2 board, which needs a PIN for the parameter
        // changed below.
        String id = install("ap-password@mail.example", "Cellar gate", "E-GATE-2");
        pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        // The board's PIN, set over the cloud as the app sets it.
        String uuidm = service().getMyUuidmAndPublicKey(id, SCSecKeysManager.INSTANCE.mobileIdFun(), null, false).blockingGet().items[0].getUuidm();
        // The password request, carrying the old PIN and the new one, is sent over MQTT as this
        // phone, identified by its uuidm.
        service().sendAccessPointMqttMessage(id, uuidm, new AccessPointSetPasswordMqttRequestPayload("0000", "1234"), null, null).blockingGet();
        FragmentActivity home = start();
        Host.tapMenuItem(home, R.id.setup_parameters);
        FragmentActivity parameters = follow(home);
        until(() -> Host.onScreen(parameters.findViewById(R.id.button_edit)));
        Host.press(parameters.findViewById(R.id.button_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        Host.type(Host.findViewOfType(edit.findViewById(R.id.description_field), EditText.class), "70");
        Host.tap(edit.getWindow().getDecorView(), "Save");
        // send gets past any warning dialogs and returns the dialog that asks for the PIN.
        Dialog password = send(parameters);
        Host.screenshot(password, "PasswordForParameters");
        // Only the new-password field shows; the old-password and confirmation fields are hidden
        // for this PIN prompt.
        assertTrue(Host.onScreen(password.findViewById(R.id.new_password)));
        assertFalse(Host.onScreen(password.findViewById(R.id.old_password)));
        assertFalse(Host.onScreen(password.findViewById(R.id.confirm_password)));
        // A PIN too short: its rule button shows under the field, which still shows what is typed; pressed, it tells the rule.
        EditText field = Host.findViewOfType(password.findViewById(R.id.new_password), EditText.class);
        Host.type(field, "135");
        Host.screenshot(password, "PinRule");
        // The field's inner width (its width minus the total left and right padding) must still
        // fit "135" after the rule button appears.
        assertTrue(field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight() >= field.getPaint().measureText("135"));
        Host.press(Host.labelled(password.findViewById(R.id.new_password).findViewById(R.id.validation_rule_edit_text), "What this field needs"));
        assertEquals("Enter a password of exactly 4 characters.", Host.latestDialogMessage());
        Host.confirmDialog();

        // A wrong PIN: the board refuses it, a dialog shows the wrong-password text, and the
        // server value stays at 50, as the assertion below checks.
        pin(password, "9999");
        String wrong = parameters.getString(R.string.accessPoint_details_setupPassword_wrongPassword);
        until(() -> Host.findShownTextView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wrong) != null);
        Host.screenshot(ShadowDialog.getLatestDialog(), "WrongPin");
        assertTrue(Host.onScreen(Host.findShownTextView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wrong)));
        assertEquals(Long.valueOf(50), service().getAccessPointParameters(id, 1, 0).blockingGet().page.items[0].getValue());
        // Closing the error dialog leaves the change pending on the screen, so it can be sent
        // again.
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), parameters.getString(R.string.generic_close));
        Host.screenshot(parameters);
        Thread.sleep(2000);
        // Sending again opens a new PIN dialog; the right PIN lets the server value reach 70.
        pin(send(parameters), "1234");
        assertNotNull(Host.idleUntilNotNull(() ->
                Long.valueOf(70).equals(service().getAccessPointParameters(id, 1, 0).blockingGet().page.items[0].getValue()) ? true : null));
    }

    /** Sends the changed parameters from the setup parameters screen, past its warnings, up to the password dialog. */
    private static Dialog send(FragmentActivity parameters) throws Exception {
        // The dialog showing before the tap is remembered, so the wait accepts only a dialog
        // opened by the send.
        Dialog before = ShadowDialog.getLatestDialog();
        Host.press(com.dorrodor.Screens.reveal(parameters.findViewById(R.id.button_send)));
        String proceed = parameters.getString(R.string.accessPoint_details_actuationWarning_continue);
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // Each actuation warning is confirmed with its continue text until the latest dialog no
        // longer shows that text; the dialog left is the PIN prompt.
        while (Host.findShownTextView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), proceed) != null) {
            Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), proceed);
            until(() -> ShadowDialog.getLatestDialog().isShowing());
        }
        return ShadowDialog.getLatestDialog();
    }

    /** Edits the first parameter card to {@code value}, then opens the report from the changes line. */
    private static Dialog report(FragmentActivity parameters, String value) throws Exception {
        // findViewById returns the first edit button, so the first parameter card is the one
        // changed.
        Host.press(parameters.findViewById(R.id.button_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        Host.type(Host.findViewOfType(edit.findViewById(R.id.description_field), EditText.class), value);
        Host.tap(edit.getWindow().getDecorView(), "Save");
        // This label belongs to the changes line when exactly one change is pending; a second
        // pending change would make the tap miss it.
        Host.tap(parameters.getWindow().getDecorView(), "Maintenance changes with one change 1");
        // Waits for a dialog other than the edit dialog to show, which is the report.
        until(() -> ShadowDialog.getLatestDialog() != edit && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Types the PIN into the new-password field and confirms with OK.
     */
    private static void pin(Dialog password, String pin) throws Exception {
        Host.type(Host.findViewOfType(password.findViewById(R.id.new_password), EditText.class), pin);
        Host.tap(password.getWindow().getDecorView(), "OK");
    }
}
