package com.dorrodor.users;

import android.app.Activity;
import android.widget.TextView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.users.view.PermissionsSeekBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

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

    private static String level(String id, String email) {
        return Arrays.stream(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().getAccessPointWhitelist(id, false)
                .blockingGet().items).filter(w -> w.getUser() != null && email.equals(w.getUser().getEmail()))
                .map(w -> w.getPermissions().get(0).getValue()).findFirst().orElse("");
    }
}
