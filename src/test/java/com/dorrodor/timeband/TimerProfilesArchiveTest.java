/*
 * Tests the account's timer archive screen, reached from the home drawer, with results checked
 * through the SDK's timeband service. Most tests start from archiveWith, which signs in, stores
 * one archived profile with no bands or special days, and waits until the list shows it. The tests
 * cover listing, deletion after a swipe and confirmation, refusal of a new profile without time
 * slots, saving a special day on next month's 28th, and opening the special-days tab after the
 * editor is rebuilt. shownRow and editText are also used by SendTimerProfileTest in this package.
 */
package com.dorrodor.timeband;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.TimerArchiveServiceDao;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.TimeBandRequest;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateTimerArchiveRequest;
import com.brivemex.sdk.api.services.accessautomation.response.IntervalDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.dorrodor.accesspoint.Automation.follow;
import static com.dorrodor.accesspoint.Automation.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The account's archive of timer profiles (drawer "Timer archive"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class TimerProfilesArchiveTest {

    /**
     * Archives are read and written through this service, so outcomes are checked on the server,
     * not only on screen.
     */
    static TimerArchiveServiceDao service() {
        return JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService();
    }

    /** A new account with one archived profile; the app started from the launcher, its drawer's "Timer archive" tapped. */
    static FragmentActivity archiveWith(String email, String profile) throws Exception {
        // Signing in with a per-test email keeps each test's archive separate.
        Host.signIn(email);
        // Both lists are empty, so this archived profile has no time slots.
        service().addTimerArchive(new UpdateTimerArchiveRequest(profile, List.of(), List.of())).blockingGet();
        FragmentActivity archive = Screens.drawer(Screens.home(), TimerProfilesArchiveActivity.class);
        // idleUntilOrFail fails the setup if the row never comes on screen.
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(archive.getWindow().getDecorView(), profile)));
        Host.screenshot(archive);
        return archive;
    }

    @Test
    public void myArchivedProfilesAreListed() throws Exception {
        FragmentActivity archive = archiveWith("tp-archive@mail.example", "Summer hours");
        assertNotNull(Host.findShownTextView(archive.getWindow().getDecorView(), "Summer hours"));
    }

    @Test
    public void aSwipedProfileIsDeletedAfterConfirmation() throws Exception {
        FragmentActivity archive = archiveWith("tp-delete@mail.example", "Winter hours");
        // The swipe only asks for confirmation; the delete follows once the dialog is confirmed.
        Screens.swipe(shownRow(archive.getWindow().getDecorView(), "Winter hours"), 0.9f, 0.1f);
        Host.confirmDialog();
        // An empty first page means the only archive is gone on the server; the screen must then
        // drop the row as well.
        until(() -> service().getTimerArchives(1, 10, null).blockingGet().page.items.length == 0);
        assertTrue(service().getTimerArchives(1, 10, null).blockingGet().page.items.length == 0);
        Host.idleUntilOrFail(() -> Host.findShownTextView(archive.getWindow().getDecorView(), "Winter hours") == null);
    }

    /** The new-profile screen opens from the list; a profile with no time slot is refused and not saved. */
    @Test
    public void aNewProfileWithoutTimeSlotsIsRefused() throws Exception {
        FragmentActivity archive = archiveWith("tp-create@mail.example", "Spring hours");
        // fab returns the first shown floating button in the tree, which opens the new-profile
        // editor.
        Screens.reveal(fab(archive.getWindow().getDecorView())).performClick();
        FragmentActivity edit = follow(archive);
        until(() -> editText(edit.getWindow().getDecorView()) != null);
        // The day list showing confirms that the profile editor opened.
        assertTrue(Host.onScreen(Host.findShownTextView(edit.getWindow().getDecorView(), "Calendar mon"))); // the editor's day list
        editText(edit.getWindow().getDecorView()).setText("Autumn hours");
        // Saving with a name but no time slots is expected to bring up the not-valid error.
        Host.tapMenuItem(edit, R.id.done);
        String refused = edit.getString(R.string.common_label_TIMEBAND_archive_isNotValid_error);
        until(() -> ShadowDialog.getLatestDialog() != null && Automation.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), refused) != null);
        assertNotNull(Automation.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), refused));
        // The editor stays open after the refusal.
        assertFalse(edit.isFinishing());
        // Only archiveWith's profile is on the server, so nothing named "Autumn hours" was saved.
        assertEquals(List.of("Spring hours"), names());
    }

    /** In a profile's special days, next month's 28th (below the calendar's 27th) is picked as a jolly day and saved. */
    @Test
    public void aSpecialDayOnThe28thIsSaved() throws Exception {
        Host.signIn("tp-special@mail.example");
        // Unlike archiveWith's empty profile, this one is created with a time band.
        service().addTimerArchive(new UpdateTimerArchiveRequest("Late hours", List.of(new TimeBandRequest(1, List.of(18, 19))), List.of())).blockingGet();
        FragmentActivity archive = Screens.drawer(Screens.home(), TimerProfilesArchiveActivity.class);
        Host.tap(archive.getWindow().getDecorView(), "Late hours");
        FragmentActivity edit = follow(archive);
        Host.tap(edit.getWindow().getDecorView(), "Timeband configuration special days");
        Screens.frames(edit);
        // The calendar moves to next month before the 28th is picked, which is why the expected
        // month below is the current month plus one.
        Host.press(Host.labelled(Screens.reveal(edit.findViewById(R.id.button_next_month)), edit.getString(R.string.generic_next)));
        Screens.frames(edit);
        // The previous-month button is only looked up by its label and never pressed, so the
        // calendar stays on next month.
        Host.labelled(Screens.reveal(edit.findViewById(R.id.button_previous_month)), edit.getString(R.string.generic_previous));
        View calendar = edit.findViewById(R.id.recycler_view_calendar);
        // The day cell is brought into view once it appears, then tapped.
        Screens.reveal(Host.idleUntilNotNull(() -> Host.findShownTextView(calendar, "28")));
        Host.tap(calendar, "28");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The tapped day opens a dialog where "Timeband jolly 1" is chosen and "Proceed" confirms
        // it.
        Host.tap(dialog, "Timeband jolly 1");
        Host.tap(dialog, "Proceed");
        Host.screenshot(edit);
        Host.tapMenuItem(edit, R.id.done);
        // Saving is asynchronous, so the test waits for the first archive's special days to be
        // non-empty.
        until(() -> service().getTimerArchives(1, 10, null).blockingGet().page.items[0].getSpecialDays() != null
                && !service().getTimerArchives(1, 10, null).blockingGet().page.items[0].getSpecialDays().isEmpty());
        IntervalDTO day = service().getTimerArchives(1, 10, null).blockingGet().page.items[0].getSpecialDays().get(0).getDates().get(0);
        // For example, a run in March expects 28, 4, 28, 4; a run in December wraps to January,
        // month 1; start and end match because one day was picked.
        int month = java.time.LocalDate.now().plusMonths(1).getMonthValue();
        assertEquals(List.of(28, month, 28, month), List.of(day.getStartDate().getDay(), day.getStartDate().getMonth(),
                day.getEndDate().getDay(), day.getEndDate().getMonth()));
    }

    /** A profile's editor, the phone turned (the screen made again from its saved state): its special days tab still opens. */
    @Test
    public void theSpecialDaysTabOpensAfterThePhoneTurned() throws Exception {
        FragmentActivity archive = archiveWith("tp-turn@mail.example", "Night hours");
        Host.tap(archive.getWindow().getDecorView(), "Night hours");
        // Host.turn rebuilds the editor, and the test continues on the activity it returns, not on
        // the one follow gave.
        FragmentActivity edit = Host.turn(follow(archive));
        Host.tap(edit.getWindow().getDecorView(), "Timeband configuration special days");
        Screens.frames(edit);
        // The calendar being on screen shows that the tab opened in the rebuilt editor.
        assertTrue(Host.onScreen(edit.findViewById(R.id.recycler_view_calendar)));
    }

    /** The shown row of a list under {@code root} that holds this text. */
    static View shownRow(View root, String text) {
        // Climbs from the text view to the child directly under a RecyclerView; row ends null if
        // the text isn't shown or has no RecyclerView ancestor, and the assertion then fails with
        // the message.
        View row = Host.findShownTextView(root, text);
        while (row != null && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertNotNull("no shown row holds " + text, row);
        return row;
    }

    static List<String> names() {
        // Names come in the order of the first page of archives.
        return java.util.Arrays.stream(service().getTimerArchives(1, 10, null).blockingGet().page.items).map(p -> p.getName()).toList();
    }

    /**
     * Depth-first search returning the first shown FloatingActionButton in child order, or null if
     * none is shown.
     */
    static FloatingActionButton fab(View v) {
        if (v instanceof FloatingActionButton f && f.isShown()) return f;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            FloatingActionButton found = fab(g.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Depth-first search returning the first shown EditText, so the editor's name field is
     * expected to come before any other shown text field.
     */
    static EditText editText(View v) {
        if (v instanceof EditText e && e.isShown()) return e;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            EditText found = editText(g.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
