package com.dorrodor.users;

import android.app.Activity;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.users.view.PermissionsSeekBarView;
import com.dorrodor.users.view.UserDetailFragment;
import com.dorrodor.users.view.UsersFragment;
import com.dorrodor.users.view.UsersListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class UserLevelTest {

    @Test
    public void theOwnerRaisesAUsersLevelOnTheUserDetailScreen() throws Exception {
        Host.signIn("level-guest@mail.example");
        String id = UsersTest.automation("level-owner@mail.example");
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .syncUserForAccessPoint(id, "level-guest@mail.example", UserDTO.Role.userSa).blockingGet();
        Activity shown = UsersTest.usersTab(id);
        assertNotNull(Host.idleUntilNotNull(() -> UsersTest.inList(shown.getWindow().getDecorView(), "level-guest@mail.example")));

        // Tapping the user's row opens the user's details; the owner drags the end-user level bar to "full".
        Fragment users = ((FragmentActivity) shown).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UsersFragment).findFirst().get();
        UsersListFragment list = (UsersListFragment) users.getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("listFragment");
        ((UsersFragment) users).openDetails(list.getViewModel().getItems().stream()
                .filter(i -> "level-guest@mail.example".equals(i.getSubTitle())).findFirst().get());
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsSeekBarView bar = shown.findViewById(R.id.permissions_seek_bar_end_user);
        assertTrue(bar.isShown());
        SeekBar seekBar = bar.getBinding().seekBar;
        seekBar.setProgress(2);
        bar.onStopTrackingTouch(seekBar);

        assertNotNull(Host.idleUntilNotNull(() -> "end-user-full".equals(level(id, "level-guest@mail.example")) ? true : null));
    }

    private static String level(String id, String email) {
        return Arrays.stream(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().getAccessPointWhitelist(id, false)
                .blockingGet().items).filter(w -> w.getUser() != null && email.equals(w.getUser().getEmail()))
                .map(w -> w.getPermissions().get(0).getValue()).findFirst().orElse("");
    }
}
