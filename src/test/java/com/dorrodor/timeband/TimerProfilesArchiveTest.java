package com.dorrodor.timeband;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.TimerArchiveServiceDao;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateTimerArchiveRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.dorrodor.accesspoint.Automation.follow;
import static com.dorrodor.accesspoint.Automation.listed;
import static com.dorrodor.accesspoint.Automation.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The account's archive of timer profiles (drawer "Timer archive"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class TimerProfilesArchiveTest {

    static TimerArchiveServiceDao service() {
        return JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService();
    }

    static FragmentActivity archiveWith(String email, String profile) {
        Host.signIn(email);
        service().addTimerArchive(new UpdateTimerArchiveRequest(profile, List.of(), List.of())).blockingGet();
        return Robolectric.buildActivity(TimerProfilesArchiveActivity.class).setup().get();
    }

    @Test
    public void myArchivedProfilesAreListed() throws Exception {
        FragmentActivity archive = archiveWith("tp-archive@mail.example", "Summer hours");
        until(() -> listed(archive, "Summer hours") != null);
        assertNotNull(listed(archive, "Summer hours"));
    }

    @Test
    public void aSwipedProfileIsDeletedAfterConfirmation() throws Exception {
        FragmentActivity archive = archiveWith("tp-delete@mail.example", "Winter hours");
        until(() -> listed(archive, "Winter hours") != null);
        TimerProfilesArchiveListFragment list = (TimerProfilesArchiveListFragment) find(archive.getSupportFragmentManager().getFragments());
        list.rightSwipe(0); // what the list's swipe-to-delete calls for the swiped row
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog d && d.isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> service().getTimerArchives(1, 10, null).blockingGet().page.items.length == 0);
        assertTrue(service().getTimerArchives(1, 10, null).blockingGet().page.items.length == 0);
    }

    /** The new-profile screen opens from the list; a profile with no time slot is refused and not saved. */
    @Test
    public void aNewProfileWithoutTimeSlotsIsRefused() throws Exception {
        FragmentActivity archive = archiveWith("tp-create@mail.example", "Spring hours");
        until(() -> listed(archive, "Spring hours") != null);
        fab(archive.getWindow().getDecorView()).performClick();
        FragmentActivity edit = follow(archive);
        until(() -> editText(edit.getWindow().getDecorView()) != null);
        assertTrue(Host.onScreen(Host.findShownTextView(edit.getWindow().getDecorView(), "Calendar mon"))); // the editor's day list
        editText(edit.getWindow().getDecorView()).setText("Autumn hours");
        Host.tapMenuItem(edit, R.id.done);
        String refused = edit.getString(R.string.common_label_TIMEBAND_archive_isNotValid_error);
        until(() -> ShadowDialog.getLatestDialog() != null && Automation.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), refused) != null);
        assertNotNull(Automation.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), refused));
        assertFalse(edit.isFinishing());
        assertEquals(List.of("Spring hours"), names());
    }

    static List<String> names() {
        return java.util.Arrays.stream(service().getTimerArchives(1, 10, null).blockingGet().page.items).map(p -> p.getName()).toList();
    }

    static FloatingActionButton fab(View v) {
        if (v instanceof FloatingActionButton f && f.isShown()) return f;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            FloatingActionButton found = fab(g.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static EditText editText(View v) {
        if (v instanceof EditText e && e.isShown()) return e;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            EditText found = editText(g.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static Fragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof TimerProfilesArchiveListFragment) return f;
            Fragment child = find(f.getChildFragmentManager().getFragments());
            if (child != null) return child;
        }
        return null;
    }
}
