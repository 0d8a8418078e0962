/*
 * Checks that an owner can invite two existing accounts by e-mail in one pair-user dialog, and
 * that both end up on the automation's whitelist. The test first signs in each guest and stores a
 * public key for that guest's phone. It then signs in the owner, builds a board, a device and an
 * access point on the server, and registers this phone. The dialog is reached through the options
 * menu and located with find, which walks the fragment tree. Each address is typed, added and
 * shown in the list before pair is tapped, and the result is checked both on screen and on the
 * server.
 */
package com.dorrodor.users;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserDTO;
import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.users.view.PairUserFromOwnerFragment;
import com.dorrodor.users.view.PairUserFragment;
import com.dorrodor.users.view.UsersFragment;
import com.dorrodor.utils.SCSecKeysManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import device.StandInBleDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs with the app's own application class on a tall phone screen configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class InviteUserTest {

    /**
     * Both guests go through the same steps, and each must appear in the dialog and on the
     * whitelist.
     */
    private static final String[] GUESTS = {"invite-guest@mail.example", "invite-guest2@mail.example"};

    @Test
    public void theOwnerInvitesTwoAccountsByEmailInOneDialogAndBothBecomeUsersOfTheAutomation() throws Exception {
        // Each guest has an account and a phone of its own.
        for (String guest : GUESTS) {
            Host.signIn(guest);
            // The user id and key are read from the key manager right after the guest's sign-in.
            // The mobile id is built from the guest's e-mail, so the two phones differ.
            JWServicesFactory.AccessAutomation.INSTANCE.getPublicKeyService().insertPublicKey(new PublicKeyRequest.Builder()
                    .userId(SCSecKeysManager.INSTANCE.userIdFun()).mobileId("phone-" + guest).mobileName("Guest phone")
                    .key(SCSecKeysManager.INSTANCE.userPublicKeyFun()).build()).blockingGet();
        }
        // The owner's automation on a board (out of reach), this phone paired with it.
        Host.signIn("invite-owner@mail.example");
        StandInBleDevice board = new StandInBleDevice("C0:FF:EE:43:A0:05", "SN-INVITE-1");
        // The server is given the board's serial and crypto key before the device is inserted with
        // the same serial and the board's public key.
        StartApplication.server.provisionBoard(board.getSerial(), board.getCryptoKey());
        String deviceId = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber(board.getSerial()).publicKey(board.getPublicKey()).build()).blockingGet().item.getDevice().getId();
        String id = JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertAccessPoint(new AccessPointRequest.Builder()
                .name("Gate invite").deviceId(deviceId).isSmart(true).accessId("acc-invite").accessIdx(1).boardType("B1").firmware("1.0.0")
                .build()).blockingGet().item.getId();
        // This phone is registered on the new access point before the users tab opens.
        UsersTest.registerThisPhone(id);
        Activity shown = UsersTest.usersTab();

        // Users menu "pair user": each guest's e-mail typed and added, then "pair".
        Host.tapMenuItem(shown, R.id.pair_user);
        // The dialog fragment can sit under other fragments, so find searches their child managers
        // too; the wait repeats until the fragment is attached.
        PairUserFragment invite = (PairUserFragment) Host.idleUntilNotNull(() -> find(((FragmentActivity) shown).getSupportFragmentManager()));
        // Every lookup below goes through the dialog's own window, not the activity's.
        View content = invite.getDialog().getWindow().getDecorView();
        for (String guest : GUESTS) {
            ((EditText) content.findViewById(R.id.edit_text_email).findViewById(R.id.edit_text)).setText(guest);
            // Idling the main looper lets the work queued by the text change run before the add
            // button's state is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(content.findViewById(R.id.button_add).isEnabled());
            content.findViewById(R.id.button_add).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // After add, the field must be empty again, ready for the next address.
            assertEquals("", ((EditText) content.findViewById(R.id.edit_text_email).findViewById(R.id.edit_text)).getText().toString());
            assertNotNull(Host.idleUntilNotNull(() -> Host.findShownTextView(content, guest)));
            // Typing the next address takes a while: the app's buttons ignore a tap within 2 s of their last one.
            Thread.sleep(2_100);
        }
        content.findViewById(R.id.button_pair).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The invitations went through (the screen offers "close"), and each guest is a user of the automation at the medium level.
        assertNotNull(Host.idleUntilNotNull(() -> Host.findShownTextView(content, JWLocalizer.get(R.string.generic_close, shown))));
        Host.screenshot(content, "PairUserFromOwnerFragment");
        for (String guest : GUESTS) {
            assertNotNull(Host.idleUntilNotNull(() -> Host.findShownTextView(content, guest)));
            // The ternary turns the boolean into true or null, so idleUntilNotNull keeps
            // re-reading the whitelist until the guest's entry has the medium end-user permission.
            assertNotNull(Host.idleUntilNotNull(() -> Arrays.stream(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                    .getAccessPointWhitelist(id, false).blockingGet().items).anyMatch(w -> w.getUser() != null
                    && guest.equals(w.getUser().getEmail()) && w.getPermissions().contains(WhitelistedUserDTO.Permission.END_USER_MEDIUM)) ? true : null));
        }
    }

    /**
     * Depth-first: each fragment is checked itself and then through its child manager. Returns the
     * first match, or null while none is attached.
     */
    private static Fragment find(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof PairUserFromOwnerFragment) return f;
            Fragment found = find(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
