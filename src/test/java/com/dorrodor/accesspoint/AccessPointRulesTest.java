/*
 * Checks the rules that gate what a user may do on an automation. It first checks permission
 * managers built straight from single permission levels, with no server or screen. It then checks
 * the same rules through the app: an account that is deleted after the start taps a command. The
 * app must show the deleted-user warning, and cycles(id) must stay null.
 */
package com.dorrodor.accesspoint;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.business.model.accesspoint.WhitelistedUser.Permission;
import com.dorrodor.business.model.user.User;
import com.dorrodor.utils.AccessPointPermissionsManager;
import com.dorrodor.utils.AccessPointPermissionsManager.Action;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.dorrodor.accesspoint.Automation.command;
import static com.dorrodor.accesspoint.Automation.cycles;
import static com.dorrodor.accesspoint.Automation.find;
import static com.dorrodor.accesspoint.Automation.install;
import static com.dorrodor.accesspoint.Automation.pairThisPhone;
import static com.dorrodor.accesspoint.Automation.start;
import static com.dorrodor.accesspoint.Automation.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules that gate what a user may do on an automation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AccessPointRulesTest {

    /**
     * Wraps a bare AccessPoint that holds only the given levels, so that each rule is checked on
     * its own.
     */
    static AccessPointPermissionsManager holding(Permission... permissions) {
        AccessPoint ap = new AccessPoint("ap");
        ap.setPermissions(List.of(permissions));
        return new AccessPointPermissionsManager(ap);
    }

    /**
     * True only when the latest dialog exists, is showing, and find locates the message under its
     * window's root view.
     */
    static boolean shown(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), message) != null;
    }

    /** Levels grant by exact value: a basic user commands only nearby, remote commands take the medium level. */
    @Test
    public void commandsAreGatedByTheUsersLevel() {
        AccessPointPermissionsManager basic = holding(Permission.END_USER_BASIC);
        assertTrue(basic.can(Action.SEND_COMMANDS_NEARBY));
        assertFalse(basic.can(Action.SEND_COMMANDS_REMOTELY));
        assertFalse(basic.can(Action.SEND_ADVANCED_COMMANDS));
        assertTrue(holding(Permission.END_USER_MEDIUM).can(Action.SEND_COMMANDS_REMOTELY));
        assertTrue(holding(Permission.END_USER_MANAGER).can(Action.SEND_ADVANCED_COMMANDS));
        // Manager grants advanced commands but not remote ones, so holding one level does not
        // bring the grants of another.
        assertFalse(holding(Permission.END_USER_MANAGER).can(Action.SEND_COMMANDS_REMOTELY));
        // With no access point, nothing is granted, not even nearby commands.
        assertFalse(new AccessPointPermissionsManager((AccessPoint) null).can(Action.SEND_COMMANDS_NEARBY));
    }

    @Test
    public void aUserMarkedForDeletionCannotSendCommands() throws Exception {
        String id = install("ap-leaving@mail.example", "Leaving gate");
        // Pairing and reporting the automation online first means the refusal checked below can
        // only come from the deleted account.
        pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);
        FragmentActivity home = start();
        // The account is deleted elsewhere; the app's stored user is refreshed as it is on each start.
        JWServicesFactory.INSTANCE.getUserService().deleteUser(null, Host.PASSWORD).blockingGet();
        // The stored user is rebuilt from the profile the server now returns and marked
        // configured, as signIn does, so the open screen sees the deletion.
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(home).setUser(user);
        command(home, "Open").performClick();
        String warning = home.getString(R.string.common_warning_USER_DELETED_ACTION);
        // until only waits; the assertion after it fails the test if the warning never showed.
        until(() -> shown(warning));
        assertTrue(shown(warning));
        // A refused command must leave the automation with no cycles recorded.
        assertNull(cycles(id));
    }
}
