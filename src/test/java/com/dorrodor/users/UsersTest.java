package com.dorrodor.users;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.dorrodor.Host;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity;
import com.dorrodor.business.mappers.AccessPointMapperKt;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.business.model.user.User;
import com.dorrodor.database.DataBase;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest;
import com.dorrodor.users.view.UsersFragment;
import com.dorrodor.users.view.UsersListFragment;
import com.dorrodor.utils.SCSecKeysManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.Supplier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class UsersTest {

    @Test
    public void theUsersTabListsTheUsersOfTheAutomation() throws Exception {
        User guest = Host.signIn("users-guest@mail.example");
        String id = automation("users-owner@mail.example");
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .syncUserForAccessPoint(id, "users-guest@mail.example", UserDTO.Role.userSa).blockingGet();

        Activity shown = usersTab(id);
        assertNotNull(Host.idleUntilNotNull(() -> inList(shown.getWindow().getDecorView(), "users-guest@mail.example")));
    }

    @Test
    public void aUserRemovedFromTheListLosesTheAutomation() throws Exception {
        Host.signIn("users-leaving@mail.example");
        String id = automation("users-remover@mail.example");
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .syncUserForAccessPoint(id, "users-leaving@mail.example", UserDTO.Role.userSa).blockingGet();
        registerThisPhone(id);
        Activity shown = usersTab(id);
        assertNotNull(Host.idleUntilNotNull(() -> inList(shown.getWindow().getDecorView(), "users-leaving@mail.example")));

        // A swipe on the row asks for confirmation, then removes the user.
        swipe(shown, "users-leaving@mail.example");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertNotNull(Host.idleUntilNotNull(() -> inList(shown.getWindow().getDecorView(), "users-leaving@mail.example") == null ? true : null));
        assertFalse(isUser(id, "users-leaving@mail.example"));
    }

    @Test
    public void fromAPhoneNotPairedWithTheAutomationRemovingAUserAsksToPairFirst() throws Exception {
        Host.signIn("users-staying@mail.example");
        String id = automation("users-unpaired@mail.example");
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .syncUserForAccessPoint(id, "users-staying@mail.example", UserDTO.Role.userSa).blockingGet();
        Activity shown = usersTab(id);
        assertNotNull(Host.idleUntilNotNull(() -> inList(shown.getWindow().getDecorView(), "users-staying@mail.example")));

        Fragment users = swipe(shown, "users-staying@mail.example");
        assertNotNull(users.getChildFragmentManager().findFragmentByTag("pairNeeded"));
        assertTrue(isUser(id, "users-staying@mail.example"));
    }

    /** Swipes the row of the user with this e-mail on the users tab; gives the tab's fragment. */
    private static Fragment swipe(Activity shown, String email) {
        Fragment users = ((FragmentActivity) shown).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UsersFragment).findFirst().get();
        UsersListFragment list = (UsersListFragment) users.getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("listFragment");
        list.rightSwipe(list.getViewModel().getItems().indexOf(list.getViewModel().getItems().stream()
                .filter(i -> email.equals(i.getSubTitle())).findFirst().get()));
        shadowOf(Looper.getMainLooper()).idle();
        return users;
    }

    private static boolean isUser(String id, String email) {
        return Arrays.stream(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().getAccessPointWhitelist(id, false)
                .blockingGet().items).anyMatch(w -> w.getUser() != null && email.equals(w.getUser().getEmail()));
    }

    /** This phone's key on the automation, as pairing leaves it. */
    public static void registerThisPhone(String id) {
        PublicKeyRequest key = new PublicKeyRequest.Builder().userId(SCSecKeysManager.INSTANCE.userIdFun())
                .mobileId(SCSecKeysManager.INSTANCE.mobileIdFun()).mobileName("Phone").key(SCSecKeysManager.INSTANCE.userPublicKeyFun()).build();
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().addAccessPointWhitelistItem(id, key).blockingGet();
    }

    /** A smart automation installed by (and so managed by) the signed-in user. */
    static String automation(String email) {
        Host.signIn(email);
        AccessPointRequest request = new AccessPointRequest.Builder().name("Gate " + email).isSmart(true)
                .accessId("acc-" + email).accessIdx(1).boardType("B1").firmware("1.0.0").build();
        return JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertAccessPoint(request).blockingGet().item.getId();
    }

    /** The automation screen as the home screen opens it, on its USERS tab. */
    static Activity usersTab(String id) {
        AccessPoint ap = AccessPointMapperKt.toAccessPointDetails(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .getAccessPoint(id, null).blockingGet().item, false);
        // The home screen's list keeps the automations it loaded in the app's store.
        DataBase.INSTANCE.getAccessPointDao().insertOrUpdate(AccessPointMapperKt.toDBAccessPoint(ap), null);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AccessPointDetailsActivity.Companion.startActivity(from, ap, null, false, false);
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(AccessPointDetailsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pager(shown.getWindow().getDecorView()).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    static ViewPager pager(View view) {
        if (view instanceof ViewPager p) return p;
        if (view instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            ViewPager found = pager(g.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The row showing {@code text} in a list on screen, scrolling the list as a user would. */
    static TextView inList(View view, String text) {
        if (view instanceof RecyclerView list && list.isShown() && list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                TextView found = Host.findShownTextView(list, text);
                if (found != null) return found;
            }
        }
        if (view instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            TextView found = inList(g.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
