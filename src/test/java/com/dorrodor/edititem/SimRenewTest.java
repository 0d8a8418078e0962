/*
 * Drives the app end to end against a simulated Bluetooth board and the test server to renew a SIM
 * from the settings screen. The board is found, given a SIM whose expiry is five days in the past,
 * and onboarded as an access point. The server is then told the SIM was paid only until that same
 * moment, and an eSIM renewal is put in a cart and paid for. After the app starts, each step waits
 * on the board's received message codes or on shown views, because Bluetooth and server work run
 * asynchronously. The APN is reset before the renewal, and the board, the device record and the
 * shop are checked afterwards.
 */
package com.dorrodor.edititem;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceCommonDTO;
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao;
import com.brivemex.sdk.api.services.digitalservice.request.AddItemToCartRequest;
import com.brivemex.sdk.api.services.digitalservice.response.ServiceStatusDTO;
import com.brivemex.sdk.api.services.digitalservice.response.ServiceSubStatusDTO;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import device.StandInBleDevice;

import static com.dorrodor.edititem.DeviceSettingsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A mobile board whose SIM ran out: its settings set the SIM's mobile network and renew the SIM with a bought eSIM renewal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SimRenewTest {

    @Test
    public void aRanOutSimIsRenewedOverBluetoothWithTheESimRenewalTheUserBought() throws Exception {
        // Five days in the past, so the SIM has already run out when the settings open, and the
        // screen is expected to show the grace-time status for it.
        Instant ranOut = Instant.now().minus(5, ChronoUnit.DAYS);
        StandInBleDevice board = Automation.boardNearby("C0:FF:EE:00:00:51", "SN-SIM-1", JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_GSM_A5);
        board.insertSim("8939000000000000051", "222100000000051", "Mobile operator", ranOut);
        board.installerChoseNetwork(NetworkMode.GSM);
        String id = Automation.onBoard(board, "sim-renew@mail.example", "Yard gate");
        // The server's device id is distinct from the access point id returned by onboarding, and
        // it is what later reads the SIM expiration and the shop's SIM service.
        String deviceId = Automation.service().getAccessPoint(id, null).blockingGet().item.getDevice().getId();
        // Uses the same instant as the board's SIM, so the server and the board agree on when the
        // SIM ran out.
        StartApplication.server.simPaidUntil(board.getSerial(), ranOut);
        // A country with the digital services; the user bought an eSIM renewal (the payment provider took the payment).
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("NL").blockingGet();
        BusinessModelServiceDao shop = JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService();
        // blockingGet makes each call finish before the next, so the cart exists before the
        // renewal item is added to it.
        shop.createCart().blockingGet();
        shop.addItemToCart(new AddItemToCartRequest(1, "ESIM_RENEWAL", "ESIM-12")).blockingGet();
        server.Payments.taken(StartApplication.server, "sim-renew@mail.example", "VISA", "**** 4242");

        FragmentActivity home = Automation.start();
        // The board receiving GET_STATUS shows the app has connected over Bluetooth and read the
        // board before the settings are opened.
        until(() -> board.getReceived().contains(Message.Code.GET_STATUS));
        Host.tapMenuItem(home, R.id.settings);
        FragmentActivity settings = Automation.follow(home);
        // Waiting for the renew button to be shown lets the settings finish loading the SIM state
        // before the status label is checked.
        until(() -> settings.findViewById(R.id.button_renew_sim).isShown());
        assertNotNull(Host.findShownTextView(settings.getWindow().getDecorView(), settings.getString(R.string.common_label_BUSINESS_simStatus_graceTime)));
        Automation.screenshot(settings.getWindow().getDecorView(), "SimSettings");

        // The SIM's mobile network (APN) from the server, set on the board.
        settings.findViewById(R.id.button_reset_apn).performClick();
        // The wait ends only when the board itself holds the server's APN, not merely when the
        // click was handled.
        until(() -> "iot.mobile.example".equals(board.getApn()));

        settings.findViewById(R.id.button_renew_sim).performClick();
        // The success dialog marks the end of the renewal, so the board, the device and the shop
        // are checked only after it appears.
        until(() -> settings.getString(R.string.simManagement_renew_success).equals(Host.latestDialogMessage()));
        // FORCE_SIM_EXP among the received codes shows that the renewal was pushed to the board
        // over Bluetooth.
        assertTrue(board.getReceived().contains(Message.Code.FORCE_SIM_EXP));
        String serviceId = (String) board.getSimService()[0];
        assertNotNull(serviceId);
        // The second element is compared with the epoch seconds of a moment 300 days ahead, so the
        // board must now hold an expiry more than 300 days away.
        assertTrue((Long) board.getSimService()[1] > Instant.now().plus(300, ChronoUnit.DAYS).getEpochSecond());
        DeviceCommonDTO.SimExpirationDTO sim = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().getDevice(deviceId).blockingGet()
                .item.getSimExpiration();
        assertEquals(ServiceStatusDTO.ACTIVE, sim.getStatus());
        assertEquals(ServiceSubStatusDTO.VALID, sim.getSubStatus());
        // The bought renewal is used up: none is left to renew with.
        assertNull(shop.getSimService(deviceId).blockingGet().item.getServiceId());
        // Closing the dialog lets the settings refresh, and the active status label must then be
        // shown where the grace-time one was.
        Host.confirmDialog();
        until(() -> Host.findShownTextView(settings.getWindow().getDecorView(), settings.getString(R.string.common_label_BUSINESS_simStatus_active)) != null);
        Automation.screenshot(settings.getWindow().getDecorView(), "SimRenewed");
    }
}
