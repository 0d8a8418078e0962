/*
 * Robolectric tests of an automation's users tab. They cover four cases: a shared user is listed,
 * a swipe removes a user after confirmation, removal from a phone whose key is not on the
 * automation shows a pair-needed dialog instead, and removal with a board nearby takes the user's
 * phone off the board. Each test builds its state on the backend first (sign-ins, an inserted
 * automation, users synced onto it), then opens the tab through usersTab or usersTabNearby and
 * reaches rows with inList, which scrolls the list. Results are read back from the server's
 * whitelist with isUser, or from the board's whitelist. The package-visible helpers are also
 * called from UserPhonesTest.
 */
package com.dorrodor.users;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.business.model.user.User;

import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest;
import com.dorrodor.utils.SCSecKeysManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import device.StandInBleDevice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class UsersTest {

    @Test
    public void theUsersTabListsTheUsersOfTheAutomation() throws Exception {
        // The guest signs in first; automation() then signs in the owner, who stays signed in when
        // the app opens.
        User guest = Host.signIn("users-guest@mail.example");
        String id = automation("users-owner@mail.example");
        // The guest is added by e-mail with role userSa, directly on the service, before the app
        // is started.
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .syncUserForAccessPoint(id, "users-guest@mail.example", UserDTO.Role.userSa).blockingGet();

        Activity shown = usersTab();
        assertNotNull(Host.idleUntilNotNull(() -> inList(shown.getWindow().getDecorView(), "users-guest@mail.example")));
    }

    @Test
    public void aUserRemovedFromTheListLosesTheAutomation() throws Exception {
        Host.signIn("users-leaving@mail.example");
        String id = automation("users-remover@mail.example");
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .syncUserForAccessPoint(id, "users-leaving@mail.example", UserDTO.Role.userSa).blockingGet();
        // This phone's key goes on the automation; the pair-needed test leaves this step out and
        // gets the pair dialog instead of the confirmation.
        registerThisPhone(id);
        Activity shown = usersTab();
        assertNotNull(Host.idleUntilNotNull(() -> inList(shown.getWindow().getDecorView(), "users-leaving@mail.example")));

        // A swipe on the row asks for confirmation, then removes the user.
        swipe(shown, "users-leaving@mail.example");
        ok(shown);

        // idleUntilNotNull stops only on a non-null value, so the row being gone is mapped to true
        // and its presence to null.
        assertNotNull(Host.idleUntilNotNull(() -> inList(shown.getWindow().getDecorView(), "users-leaving@mail.example") == null ? true : null));
        // The user must be gone on the server, not only from the screen.
        assertFalse(isUser(id, "users-leaving@mail.example"));
    }

    @Test
    public void fromAPhoneNotPairedWithTheAutomationRemovingAUserAsksToPairFirst() throws Exception {
        Host.signIn("users-staying@mail.example");
        String id = automation("users-unpaired@mail.example");
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .syncUserForAccessPoint(id, "users-staying@mail.example", UserDTO.Role.userSa).blockingGet();
        Activity shown = usersTab();
        assertNotNull(Host.idleUntilNotNull(() -> inList(shown.getWindow().getDecorView(), "users-staying@mail.example")));

        swipe(shown, "users-staying@mail.example");
        String pair = shown.getString(R.string.pairNeeded_title);
        // Among the dialogs shown, the one whose window holds the pair-needed title.
        android.app.Dialog dialog = Host.idleUntilNotNull(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && Host.findShownTextView(d.getWindow().getDecorView(), pair) != null).findFirst().orElse(null));
        assertNotNull(dialog);
        // Each step of the dialog says what to do: the first, then the next once Proceed is tapped.
        View window = dialog.getWindow().getDecorView();
        assertTrue(Host.onScreen(Host.findShownTextView(window, shown.getString(R.string.pairNeeded_message_enduser_INTRO))));
        assertTrue(Host.onScreen(Host.findShownTextView(window, shown.getString(R.string.pairNeeded_details_enduser_INTRO))));
        // Proceed changes the text inside the same dialog window, so the next step's message is
        // looked for in that window.
        Host.tap(window, shown.getString(R.string.generic_proceed));
        assertTrue(Host.onScreen(Host.findShownTextView(window, shown.getString(R.string.pairNeeded_message_enduser_SYNC_NOT_IN_WL_BACKEND))));
        Host.screenshot(window, "PairNeeded");
        // The swipe stopped at the pair dialog, so the user is still on the automation.
        assertTrue(isUser(id, "users-staying@mail.example"));
    }

    @Test
    public void aUserRemovedNearbyIsTakenOffTheBoard() throws Exception {
        User guest = Host.signIn("wl-leaving@mail.example");
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:39:01", "SN-WL-LEAVE", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        String id = Automation.onBoard(board, "wl-remover@mail.example", "Gate");
        // Here the user is synced by user id rather than by e-mail.
        Automation.service().syncUserForAccessPoint(id, guest.getUserId(), UserDTO.Role.userSa).blockingGet();
        String phone = phoneOnBoard(board, id, guest.getUserId(), "leaving-phone");
        Activity shown = usersTabNearby(board);
        assertNotNull(Host.idleUntilNotNull(() -> inList(shown.getWindow().getDecorView(), "wl-leaving@mail.example")));

        swipe(shown, "wl-leaving@mail.example");
        ok(shown);
        assertNotNull(Host.idleUntilNotNull(() -> inList(shown.getWindow().getDecorView(), "wl-leaving@mail.example") == null ? true : null));
        Host.screenshot(shown.getWindow().getDecorView(), "UserRemovedNearby");
        assertNotEquals(shown.getString(R.string.accessPoint_details_error_bluetooth_incomingFailed), Host.latestDialogMessage());
        assertFalse(board.getWhitelist().contains(phone));
    }

    /** The removal's confirmation, once it asks, answered OK. */
    private static void ok(Activity shown) throws Exception {
        // Waits until the latest dialog shows the OK label on screen, and fails the test if it
        // never does; only then is OK tapped, on that dialog's window.
        String ok = shown.getString(R.string.generic_ok);
        Host.idleUntilOrFail(() -> ShadowDialog.getLatestDialog() != null
                && Host.onScreen(Host.findShownTextView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ok)));
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ok);
    }

    /** A phone of the user on the automation, its key on the server and on the board nearby; returns its uuidm. */
    static String phoneOnBoard(StandInBleDevice board, String id, String userId, String mobileId) {
        // The key is derived from the mobile id: for example, wl-tablet gives the UTF-8 bytes of
        // wl-tablet-key. The same bytes go to both the server and the board.
        byte[] key = (mobileId + "-key").getBytes(StandardCharsets.UTF_8);
        Automation.service().addAccessPointWhitelistItem(id, new PublicKeyRequest.Builder().userId(userId).mobileId(mobileId)
                .mobileName(mobileId).key(key).build()).blockingGet();
        // The uuidm is assigned by the server, so it is read back from the first page of ten
        // entries for the user and picked by mobile id; orElseThrow fails the setup if the entry
        // is missing.
        String uuidm = Arrays.stream(Automation.service().getUuidms(id, userId, 1, 10, null, null, null, null, true).blockingGet()
                .item.getUuidmAndPublicKeys().items).filter(p -> mobileId.equals(p.getMobileId())).findFirst().orElseThrow().getUuidm();
        // The board gets the same uuidm and key, so its whitelist matches the server's entry.
        board.whitelisted(uuidm, key);
        return uuidm;
    }

    /** The app started up to its users tab once connected to the board nearby. */
    static Activity usersTabNearby(StandInBleDevice board) throws Exception {
        Activity home = Automation.start();
        // The app counts as connected once the board has received a GET_STATUS message; only then
        // is the tab opened.
        assertNotNull(Host.idleUntilNotNull(() -> board.getReceived().contains(Message.Code.GET_STATUS) ? true : null));
        return usersTab(home);
    }

    /** Swipes away the shown row of the user with this e-mail on the users tab. */
    private static void swipe(Activity shown, String email) throws Exception {
        Screens.swipe(row(shown, email), 0.9f, 0.1f);
    }

    /** The whole row of the user with this e-mail in the shown list. */
    static View row(Activity shown, String email) {
        // Starts from the text view that inList finds, scrolling the list into place. It climbs
        // parents until the next parent is a RecyclerView, which gives the list's direct child. If
        // the e-mail is in no list, inList returns null and the climb throws, failing the test.
        View row = inList(shown.getWindow().getDecorView(), email);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    private static boolean isUser(String id, String email) {
        // The whitelist is read with its flag set to false. Entries with no user are skipped, and
        // the user counts if any entry's e-mail matches.
        return Arrays.stream(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().getAccessPointWhitelist(id, false)
                .blockingGet().items).anyMatch(w -> w.getUser() != null && email.equals(w.getUser().getEmail()));
    }

    /** This phone's key on the automation, as pairing leaves it. */
    public static void registerThisPhone(String id) {
        // Built from the key manager's user id, mobile id and public key, under the fixed name
        // Phone.
        PublicKeyRequest key = new PublicKeyRequest.Builder().userId(SCSecKeysManager.INSTANCE.userIdFun())
                .mobileId(SCSecKeysManager.INSTANCE.mobileIdFun()).mobileName("Phone").key(SCSecKeysManager.INSTANCE.userPublicKeyFun()).build();
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().addAccessPointWhitelistItem(id, key).blockingGet();
    }

    /** A smart automation installed by (and so managed by) the signed-in user. */
    static String automation(String email) {
        // Signing in here makes this e-mail the owner of the inserted automation and the signed-in
        // account from now on.
        Host.signIn(email);
        // Name and access id both carry the e-mail, so each owner's automation gets its own: the
        // access id is acc- followed by the e-mail.
        AccessPointRequest request = new AccessPointRequest.Builder().name("Gate " + email).isSmart(true)
                .accessId("acc-" + email).accessIdx(1).boardType("B1").firmware("1.0.0").build();
        return JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertAccessPoint(request).blockingGet().item.getId();
    }

    /** The app started from the launcher up to its home screen, the account's one automation, then its users tab tapped. */
    static Activity usersTab() throws Exception {
        // The home screen is expected to be MyAccessPointDetailsActivity, as it is when the
        // account has one automation.
        return usersTab(Screens.home(MyAccessPointDetailsActivity.class));
    }

    /** The users tab of the shown automation screen tapped; the pager scrolls to it. */
    static Activity usersTab(Activity home) throws Exception {
        Host.tap(home.getWindow().getDecorView(), home.getString(R.string.accessPoint_endUser_details_users));
        // The tab is a page of the home activity, not a new activity. Frames are run on that
        // activity so the pager has moved to the tab before it is returned.
        Screens.frames(home);
        return home;
    }

    /** The row showing {@code text} in a list on screen, scrolling the list as a user would. */
    static TextView inList(View view, String text) {
        // A shown list with an adapter is scrolled to each adapter position in turn and searched
        // after each scroll, so rows off screen are found too. The list is left at the position
        // where the text showed, or at the last one.
        if (view instanceof RecyclerView list && list.isShown() && list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                // scrollToPosition only requests a layout; idling the main looper lets that layout
                // run so the newly bound rows can be searched.
                shadowOf(Looper.getMainLooper()).idle();
                TextView found = Host.findShownTextView(list, text);
                if (found != null) return found;
            }
        }
        // Any view group is then searched child by child, so a list nested deeper is also reached;
        // null means no shown list holds the text.
        if (view instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            TextView found = inList(g.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
