/*
 * Sends timer profiles to an automation that is paired with this phone and reported online, then
 * checks what the server holds. The first test archives a profile with one time band and one
 * special-day interval starting next year's 24 December. It opens slot T1's editor, names it,
 * imports the archived data and sends it. It then checks that slot 1 comes back active, of the
 * users' type, with the interval as day and month, and that the reopened list marks it active. The
 * second test uses sendFunction, a public helper other tests can call, to give the T0 function
 * timer's 22:30 slot the "Stay open" function. After sending, it checks both the server's profile
 * and the board's slots.
 */
package com.dorrodor.timeband;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.IntervalRequest;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.SpecialDayRequest;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.TimeBandRequest;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateTimerArchiveRequest;
import com.brivemex.sdk.api.services.accessautomation.response.AccessPointTimerProfileDTO;
import com.brivemex.sdk.api.services.accessautomation.response.IntervalDTO;
import com.brivemex.sdk.api.services.accessautomation.response.TimerStatusDTO;
import com.brivemex.sdk.api.services.accessautomation.response.TimerTypeDTO;
import com.dorrodor.Host;
import com.dorrodor.Screens;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AccessPointTimerProfilesActivity;
import com.dorrodor.edititem.EditItemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import static com.dorrodor.accesspoint.Automation.find;
import static com.dorrodor.accesspoint.Automation.follow;
import static com.dorrodor.accesspoint.Automation.install;
import static com.dorrodor.accesspoint.Automation.pairThisPhone;
import static com.dorrodor.accesspoint.Automation.start;
import static com.dorrodor.accesspoint.Automation.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A timer profile sent to an online automation: over the cloud to its board, whose report comes back as a live event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SendTimerProfileTest {

    @Test
    public void anArchivedProfileImportedAndSentComesBackActive() throws Exception {
        String id = install("tp-send@mail.example", "Shop door");
        // Pairing and reporting the automation online come before the send, which goes over the
        // cloud to an online board.
        pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        // Using next year keeps the special day in the future whatever day the test runs; only its
        // day and month are checked later.
        LocalDate christmas = LocalDate.of(LocalDate.now().getYear() + 1, 12, 24);
        // iso turns each date into an instant string at local midnight; the interval ends two days
        // after it starts.
        JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService().addTimerArchive(new UpdateTimerArchiveRequest("Shop hours",
                List.of(new TimeBandRequest(1, List.of(18, 19, 20))),
                List.of(new SpecialDayRequest(7, List.of(new IntervalRequest(iso(christmas), iso(christmas.plusDays(2)))))))).blockingGet();

        // start opens the automation, and its menu leads to the profiles list.
        FragmentActivity home = start();
        Host.tapMenuItem(home, R.id.timer_profiles);
        FragmentActivity profiles = follow(home);
        assertEquals(AccessPointTimerProfilesActivity.class, profiles.getClass());
        // "T1" is the slot label; the send is read back below with index 1.
        Host.tap(profiles.getWindow().getDecorView(), "T1");
        FragmentActivity editor = follow(profiles);
        assertEquals(EditItemActivity.class, editor.getClass());

        // Name the profile, import the archived one's bands and special days, then send it.
        until(() -> TimerProfilesArchiveTest.editText(editor.getWindow().getDecorView()) != null);
        // The name is set before the import, and the profile is expected to keep it after being
        // sent.
        TimerProfilesArchiveTest.editText(editor.getWindow().getDecorView()).setText("Shop hours");
        // The import entry is waited for because the options menu and that item can appear after
        // the editor opens.
        until(() -> shadowOf(editor).getOptionsMenu() != null && shadowOf(editor).getOptionsMenu().findItem(R.id.import_data).isVisible());
        Host.tapMenuItem(editor, R.id.import_data);
        Host.confirmDialog(); // "importing replaces the current bands"
        // The import list is a dialog; "Shop hours" appearing in it means the archives have
        // loaded.
        until(() -> ShadowDialog.getLatestDialog() != null && Host.findShownTextView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Shop hours") != null);
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Shop hours");
        Host.tapMenuItem(editor, R.id.send);
        // shown also requires the dialog to be showing, so an earlier dismissed dialog holding the
        // text does not end the wait.
        until(() -> shown("Timeband send success"));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Timeband send success"));
        Host.screenshot(editor);

        // The board took the profile: its slot is active, a users' profile, with its special days as day and month.
        AccessPointTimerProfileDTO sent = JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService()
                .getTimerProfileForAutomation(id, 1, "E-GATE-1", "1.0.0").blockingGet().item;
        // Both the archived profile and the slot were not active before the send, so the active
        // status is set by the send itself.
        assertEquals(TimerStatusDTO.ACTIVE, sent.getStatus());
        assertEquals(TimerTypeDTO.USERS_RTX, sent.getType());
        assertEquals("Shop hours", sent.getName());
        // The first interval of the first special day is the one imported from the archive.
        IntervalDTO interval = sent.getSpecialDays().get(0).getDates().get(0);
        // The interval runs from 24 December to christmas.plusDays(2), 26 December, so the
        // expected list is 24, 12, 26, 12; the year is not compared.
        assertEquals(List.of(24, 12, 26, 12), List.of(interval.getStartDate().getDay(), interval.getStartDate().getMonth(),
                interval.getEndDate().getDay(), interval.getEndDate().getMonth()));

        // Back on the automation, its timer profiles list it as active.
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success dialog is closed and the profiles screen left with back, then the list is
        // opened again from home so it loads from the server once more.
        profiles.getOnBackPressedDispatcher().onBackPressed();
        Host.tapMenuItem(home, R.id.timer_profiles);
        FragmentActivity again = follow(home);
        until(() -> Host.findShownTextView(again.getWindow().getDecorView(), "Shop hours") != null);
        // shownRow confines the search to the "Shop hours" row, so "TIMEBAND ACTIVE" has to be
        // that row's status.
        assertNotNull(Host.findShownTextView(TimerProfilesArchiveTest.shownRow(again.getWindow().getDecorView(), "Shop hours"), "TIMEBAND ACTIVE"));
        Host.screenshot(again);
    }

    /** The owner's function timer (T0) sent over the cloud: the server's slot and the online board hold the function. */
    @Test
    public void aFunctionGivenToASlotIsSentOverTheCloud() throws Exception {
        String id = install("tp-function@mail.example", "Yard gate");
        pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        // The "22:30 - 22:59" slot is checked below as slot 45 with function code 1, consistent
        // with half-hour slots counted from midnight: 22 × 2 + 1 = 45.
        sendFunction(start(), "22:30 - 22:59");
        AccessPointTimerProfileDTO sent = JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService()
                .getTimerProfileForAutomation(id, 0, "E-GATE-1", "1.0.0").blockingGet().item;
        // The profile is checked as active, of the function type, enabled, and with all its
        // functions valid.
        assertEquals(List.of(TimerStatusDTO.ACTIVE, TimerTypeDTO.FUNCTIONALITY, true, true),
                List.of(sent.getStatus(), sent.getType(), sent.getEnabled(), sent.getAllFunctionsValid()));
        assertEquals(List.of(45, 1), List.of(sent.getFunctions().get(0).getSlots().get(0).getSlot(), sent.getFunctions().get(0).getSlots().get(0).getFunction().getCode()));
        // The board's own slots, read from the server object, hold the same code 1 at slot 45, so
        // the function reached the board as well as the server record.
        assertEquals(1, (int) StartApplication.server.boardTimebandSlots(id, 0, 1).get(45)); // Monday 22:30, "Stay open"
    }

    /**
     * The automation's timer profiles, its function timer T0 opened, a Monday slot (e.g. "08:00 - 08:29") given the board's function "Stay open",
     * the timer switched on and sent: the success shows.
     */
    public static void sendFunction(FragmentActivity home, String slotTime) throws Exception {
        // Expects home to be the automation's screen, whose menu holds the timer profiles entry;
        // the automation must be online for the send to succeed.
        Host.tapMenuItem(home, R.id.timer_profiles);
        FragmentActivity profiles = follow(home);
        // "T0" is the function timer slot.
        Host.tap(profiles.getWindow().getDecorView(), "T0");
        Host.screenshot(profiles.getWindow().getDecorView(), "FunctionTimerListed");
        FragmentActivity editor = follow(profiles);
        // slotTime must match a slot's label text exactly, such as "22:30 - 22:59", or the wait
        // does not find it.
        TextView slot = Host.idleUntilNotNull(() -> Host.findShownTextView(editor.getWindow().getDecorView(), slotTime));
        // The label sits two levels below the view that takes the press, which is passed to
        // Screens.reveal first.
        Host.press(Screens.reveal((View) slot.getParent().getParent()));
        // The function picker is a dialog; "Stay open" being listed means its functions have
        // loaded.
        until(() -> ShadowDialog.getLatestDialog() != null && Host.findShownTextView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Stay open") != null);
        Host.screenshot(ShadowDialog.getLatestDialog(), "FunctionTimerFunctions");
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Stay open");
        // The slot list's diff runs off the main thread: the slot shows its function once it is posted back.
        Screens.reveal((View) Host.idleUntilNotNull(() -> Host.findShownTextView(editor.getWindow().getDecorView(), "Stay open")).getParent());
        Host.screenshot(editor.getWindow().getDecorView(), "FunctionTimerSlot");
        // Switches the timer on before sending; the caller's check expects the profile to be
        // enabled.
        Host.press(Screens.reveal(((HeaderAndSwitchView) editor.findViewById(R.id.header_switch)).getBinding().headerSwitch));
        Host.screenshot(editor.getWindow().getDecorView(), "FunctionTimerEditor");
        Host.tapMenuItem(editor, R.id.send);
        // Waits through shown, so only a dialog that is still showing with the success text ends
        // the wait.
        until(() -> shown("Timeband send success"));
        Host.screenshot(ShadowDialog.getLatestDialog(), "FunctionTimerSent");
        // The dialog's texts are the assertion message, so a failure lists what the dialog showed
        // instead.
        assertNotNull(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Timeband send success"));
    }

    /**
     * Midnight of the day in the JVM's default zone, printed as a UTC instant; in a zone one hour
     * ahead of UTC it becomes 23:00 UTC on the day before.
     */
    private static String iso(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toString();
    }

    /**
     * True only while the latest dialog is showing and holds the text; it is false when no dialog
     * has been shown yet.
     */
    private static boolean shown(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
    }
}
