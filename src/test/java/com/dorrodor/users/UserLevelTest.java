package com.dorrodor.users;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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

import static org.junit.Assert.assertNotNull;

@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class UserLevelTest {

    @Test
    public void theOwnerRaisesAUsersLevelOnTheUserDetailScreen() throws Exception {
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
        Screens.swipe(bar.getBinding().seekBar, 0.98f, 0.98f);

        assertNotNull(Host.idleUntilNotNull(() -> "end-user-full".equals(level(id, "level-guest@mail.example")) ? true : null));
    }

    @Test
    public void theOwnerClearsAUsersTimerProfileOnTheUserDetailScreen() throws Exception {
        String guest = Host.signIn("tp-guest@mail.example").getUserId();
        String id = Automation.install("tp-owner@mail.example", "Gate");
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .syncUserForAccessPoint(id, "tp-guest@mail.example", UserDTO.Role.userSa).blockingGet();
        TimerArchiveServiceDao timebands = JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService();
        timebands.updateAccessPointTimerProfile(id, 1, new UpdateAccessPointTimerProfileRequest("Opening hours", "USERS_RTX",
                List.of(), List.of(), List.of(), "sliding-gate", "ACTIVE", true)).blockingGet();
        timebands.assignTimerProfileToUser(id, new AssignTimerProfileToUserRequest(1, guest)).blockingGet();
        Activity shown = UsersTest.usersTab();
        TextView row = Host.idleUntilNotNull(() -> UsersTest.inList(shown.getWindow().getDecorView(), "tp-guest@mail.example"));
        assertNotNull(row);

        // The user's details show the timer profile; its clear, confirmed, takes it off the user.
        Host.tap(row, "tp-guest@mail.example");
        View field = Host.idleUntilNotNull(() -> shown.findViewById(R.id.button_timer_profiles));
        assertNotNull(field);
        View clear = Screens.reveal(field.findViewById(R.id.view_close_selected_item));
        Host.screenshot(field.getRootView(), "UserDetailTimerProfile");
        Host.press(clear);
        Host.confirmDialog();
        assertNotNull(Host.idleUntilNotNull(() -> timebands.getUsersAssociatedTimerProfiles(id,
                new UsersAssociatedTimerProfilesRequest(List.of(guest))).blockingGet().items.length == 0 ? true : null));
    }

    private static String level(String id, String email) {
        return Arrays.stream(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().getAccessPointWhitelist(id, false)
                .blockingGet().items).filter(w -> w.getUser() != null && email.equals(w.getUser().getEmail()))
                .map(w -> w.getPermissions().get(0).getValue()).findFirst().orElse("");
    }
}
