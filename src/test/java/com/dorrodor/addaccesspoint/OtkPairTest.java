/*
 * Tests the pairing of an invited user with a one-time key, end to end under Robolectric. A board
 * is on-boarded for an owner, and the server is asked to pair the guest's e-mail, which returns a
 * uuidm for that guest. A key is then generated, stored on the board under that uuidm, and sent to
 * the server encrypted with the board's crypto key. The guest signs in and the mailed link goes
 * through the splash screen, which starts the pair screen; the test builds that screen from the
 * captured intent. It waits for the success layout, then checks the board's received codes, the
 * board's whitelist and the server's whitelist.
 */
package com.dorrodor.addaccesspoint;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.device.PairEndUserRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.SendOTKRequest;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserDTO;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.SCApplication;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.addaccesspoint.view.PairDeviceActivity;
import com.dorrodor.splashscreen.view.SplashScreenActivity;
import com.obmebex.sdk.security.SCSDKSecurity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import device.StandInBleDevice;

import static com.dorrodor.addaccesspoint.InstallTest.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pairing with a one-time key: the deep link an invited user gets by mail opens the scan screen in its OTK mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class OtkPairTest {

    @Test
    public void anInvitedUserPairsThisPhoneWithTheOneTimeKeyFromTheMailedLink() throws Exception {
        // The board and the owner's automation come from the Automation helpers; the automation id
        // they return is used for the server queries below.
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:43:A0:04", "SN-OTK-1", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
        String id = Automation.onBoard(board, "otk-owner@mail.example", "Shop door");
        // pairEndUser and sendOTK take the server's device id, not the automation id, so it is
        // read from the automation's details.
        String deviceId = Automation.service().getAccessPoint(id, null).blockingGet().item.getDevice().getId();
        // The owner invited an e-mail without an account: the owner's phone put a one-time key on the board and sent it to the server.
        String otkUuidm = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().pairEndUser(deviceId, true, new PairEndUserRequest.Builder()
                .email("otk-guest@mail.example").accessPointId(id).userType(WhitelistedUserDTO.Permission.END_USER_BASIC).build())
                .blockingGet().item.getUuidm();
        // One key is used twice: the board gets it under otkUuidm, and the server gets it
        // encrypted with the board's crypto key, so both sides hold the same key for the guest.
        byte[] otk = SCSDKSecurity.getInstance().generateOTK();
        board.oneTimeKey(otkUuidm, otk);
        JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().sendOTK(deviceId, new SendOTKRequest.Builder().email("otk-guest@mail.example")
                .accessPointId(id).otk(SCSDKSecurity.getInstance().encryptOTK(otk, board.getCryptoKey())).build()).blockingGet();

        // The guest signs up on this phone and opens the link the server mailed.
        Host.signIn("otk-guest@mail.example");
        // The link is read from what the server mailed to the guest's address; if it lacks the
        // pair path, the assertion message prints the link.
        String link = StartApplication.server.lastLinkMailedTo("otk-guest@mail.example");
        assertTrue(link, link.contains("/enduser/pair?otk="));
        ((SCApplication) RuntimeEnvironment.getApplication()).startBLEScanning();
        // Scanning was started just before the splash is built, so it is already running when the
        // splash forwards to the pair screen.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // The one-element array lets the lambda store the intent it finds, since a lambda can
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        until(() -> {
            // Drains each intent the splash has started so far, keeping the last one aimed at
            // PairDeviceActivity; intents for other screens are passed over, and the loop ends
            // when the queue gives null.
            for (Intent i = shadowOf(splash).getNextStartedActivity(); i != null; i = shadowOf(splash).getNextStartedActivity())
                if (PairDeviceActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        // Robolectric records started activities without launching them, so the pair screen is
        // built by hand from the captured intent.
        PairDeviceActivity pair = Robolectric.buildActivity(PairDeviceActivity.class, next[0]).setup().get();

        // Paired over Bluetooth with the one-time key: the board trades it for this phone's key.
        until(() -> pair.findViewById(R.id.layout_success) != null && pair.findViewById(R.id.layout_success).isShown());
        Automation.screenshot(pair.getWindow().getDecorView(), "OtkPaired");
        // Success must also be recorded in the view model, not only shown in the layout.
        assertTrue(pair.viewModel.getSuccessfullyPaired());
        // containsAll ignores order and any other codes; it only checks that both messages reached
        // the board.
        assertTrue(board.getReceived().containsAll(List.of(Message.Code.WHO_AM_I, Message.Code.ADD_ME_WITH_OTK)));
        // After the exchange, the board's whitelist must hold this phone's uuidm, looked up
        // through the automation, and no longer the one-time uuidm.
        String myUuidm = InstallTest.myUuidm(id);
        assertTrue(board.getWhitelist().contains(myUuidm));
        assertFalse(board.getWhitelist().contains(otkUuidm));
        // On the server, the guest's entry must carry END_USER_BASIC, the permission asked for in
        // pairEndUser; entries with no user are skipped before the e-mails are compared.
        assertTrue(Arrays.stream(Automation.service().getAccessPointWhitelist(id, false).blockingGet().items).anyMatch(w -> w.getUser() != null
                && "otk-guest@mail.example".equals(w.getUser().getEmail()) && w.getPermissions().contains(WhitelistedUserDTO.Permission.END_USER_BASIC)));
    }
}
