/*
 * Tests the owner's changes to one user from the user's detail screen, namely raising the end-user
 * level and clearing a timer profile. Also tests how rows on the users tab show timer profile
 * badges. Server state is built through service calls, with given joining a user to the automation
 * and assigning it a timer profile. The UI is then driven from the users tab, and results are read
 * back on the server, through level and the timer profile associations, and on the rows, through
 * badge.
 */
package com.dorrodor.users;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.TimerArchiveServiceDao;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.AssignTimerProfileToUserRequest;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateAccessPointTimerProfileRequest;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UsersAssociatedTimerProfilesRequest;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.users.view.PermissionsSeekBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Uses the same tall phone screen configuration as the other users-tab tests.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class UserLevelTest {

    @Test
    public void theOwnerRaisesAUsersLevelOnTheUserDetailScreen() throws Exception {
        // Only this e-mail is used below; the sign-in gives it an account before the owner's
        // automation is built.
        Host.signIn("level-guest@mail.example");
        String id = UsersTest.automation("level-owner@mail.example");
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .syncUserForAccessPoint(id, "level-guest@mail.example", UserDTO.Role.userSa).blockingGet();
        Activity shown = UsersTest.usersTab();
        TextView row = Host.idleUntilNotNull(() -> UsersTest.inList(shown.getWindow().getDecorView(), "level-guest@mail.example"));
        assertNotNull(row);

        // Tapping the user's row opens the user's details; the owner taps the end-user level bar at "full".
        Host.tap(row, "level-guest@mail.example");
        PermissionsSeekBarView bar = Host.idleUntilNotNull(() -> shown.findViewById(R.id.permissions_seek_bar_end_user));
        assertNotNull(bar);
        // The swipe lands near the bar's end; what is checked afterwards is the level stored on
        // the server, not the bar's position.
        Screens.swipe(bar.getBinding().seekBar, 0.98f, 0.98f);

        // level yields "" until a matching entry exists, so the equality stays false and the wait
        // keeps polling. The ternary turns success into a non-null value.
        assertNotNull(Host.idleUntilNotNull(() -> "end-user-full".equals(level(id, "level-guest@mail.example")) ? true : null));
    }

    @Test
    public void theOwnerClearsAUsersTimerProfileOnTheUserDetailScreen() throws Exception {
        // The user ids are kept because assigning a timer profile takes an id, while joining the
        // automation takes the e-mail.
        String guest = Host.signIn("tp-guest@mail.example").getUserId();
        String other = Host.signIn("tp-other@mail.example").getUserId();
        String id = Automation.install("tp-owner@mail.example", "Gate");
        TimerArchiveServiceDao timebands = JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService();
        // Profile 1 goes to the guest and profile 2 to the other user; the badges below read them
        // as T1 and T2.
        given(timebands, id, "tp-guest@mail.example", guest, 1);
        given(timebands, id, "tp-other@mail.example", other, 2);
        Activity shown = UsersTest.usersTab();
        assertNotNull(Host.idleUntilNotNull(() -> UsersTest.inList(shown.getWindow().getDecorView(), "tp-guest@mail.example")));
        assertEquals("T1", badge(shown, "tp-guest@mail.example"));
        assertEquals("T2", badge(shown, "tp-other@mail.example"));

        // The user's details show the timer profile; its clear, confirmed, takes it off the user.
        Host.tap(UsersTest.inList(shown.getWindow().getDecorView(), "tp-guest@mail.example"), "tp-guest@mail.example");
        View field = Host.idleUntilNotNull(() -> shown.findViewById(R.id.button_timer_profiles));
        assertNotNull(field);
        // The clear control sits inside the timer profile field; reveal scrolls to it before it is
        // pressed.
        View clear = Screens.reveal(field.findViewById(R.id.view_close_selected_item));
        Host.screenshot(field.getRootView(), "UserDetailTimerProfile");
        Host.press(clear);
        // The clear asks for confirmation, which is accepted here.
        Host.confirmDialog();
        // Done when the server lists no timer profile association for the guest's id.
        assertNotNull(Host.idleUntilNotNull(() -> timebands.getUsersAssociatedTimerProfiles(id,
                new UsersAssociatedTimerProfilesRequest(List.of(guest))).blockingGet().items.length == 0 ? true : null));

        // Back on the users tab, his row shows no badge; the other user's still reads "T2".
        ((FragmentActivity) shown).getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(Host.idleUntilNotNull(() -> UsersTest.inList(shown.getWindow().getDecorView(), "tp-guest@mail.example")));
        // Waits for the guest's badge to be hidden before the screenshot and the asserts, so they
        // read the settled row.
        Host.idleUntil(() -> badge(shown, "tp-guest@mail.example") == null);
        Host.screenshot(shown);
        assertNull(badge(shown, "tp-guest@mail.example"));
        assertEquals("T2", badge(shown, "tp-other@mail.example"));
    }

    @Test
    public void aUserInvitedWithoutAnAccountShowsNoTimerProfileBadge() throws Exception {
        String guest = Host.signIn("tp-badge-guest@mail.example").getUserId();
        String id = Automation.install("tp-badge-owner@mail.example", "Gate");
        // The guest with a profile gives the tab one row with a badge to compare against.
        given(JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService(), id, "tp-badge-guest@mail.example", guest, 1);
        // This e-mail never signed in, so it is joined to the automation without an account of its
        // own.
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .syncUserForAccessPoint(id, "tp-badge-invited@mail.example", UserDTO.Role.userSa).blockingGet();
        Activity shown = UsersTest.usersTab();
        assertNotNull(Host.idleUntilNotNull(() -> UsersTest.inList(shown.getWindow().getDecorView(), "tp-badge-invited@mail.example")));
        assertEquals("T1", badge(shown, "tp-badge-guest@mail.example"));
        assertNull(badge(shown, "tp-badge-invited@mail.example"));
    }

    /** The user with this e-mail made a user of the automation and given its timer profile {@code idx}, made on the server. */
    private static void given(TimerArchiveServiceDao timebands, String id, String email, String userId, int idx) {
        // Joins the user by e-mail first; the profile is then written at index idx on the
        // automation and assigned by user id.
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().syncUserForAccessPoint(id, email, UserDTO.Role.userSa).blockingGet();
        // Every profile made here has the same settings apart from its name, which carries idx.
        timebands.updateAccessPointTimerProfile(id, idx, new UpdateAccessPointTimerProfileRequest("Opening hours " + idx, "USERS_RTX",
                List.of(), List.of(), List.of(), "sliding-gate", "ACTIVE", true)).blockingGet();
        timebands.assignTimerProfileToUser(id, new AssignTimerProfileToUserRequest(idx, userId)).blockingGet();
    }

    /** The timer profile badge shown on the user's row of the users tab, or null when the row hides it. */
    private static String badge(Activity shown, String email) {
        TextView badge = UsersTest.row(shown, email).findViewById(R.id.text_view_timer_profile);
        // isShown is false when the view or any ancestor is not visible, so a hidden badge reads
        // as null even if it still holds text.
        return badge.isShown() ? badge.getText().toString() : null;
    }

    private static String level(String id, String email) {
        // Returns the value of the first permission on the user's entry, or "" when no entry
        // matches. An entry with an empty permission list would make get(0) throw.
        return Arrays.stream(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().getAccessPointWhitelist(id, false)
                .blockingGet().items).filter(w -> w.getUser() != null && email.equals(w.getUser().getEmail()))
                .map(w -> w.getPermissions().get(0).getValue()).findFirst().orElse("");
    }
}
