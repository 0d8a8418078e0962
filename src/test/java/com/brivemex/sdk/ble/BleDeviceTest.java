/*
 * Exercises the app's BLE path with StandInBleDevice boards powered on inside the test: the scan
 * and DeviceProvider's nearby list, connecting and pairing through NegotiatorsPool, commands and
 * their replies, payload parsing, and a seen device carried through a parcelled Bundle.
 * pairedBoard builds on inReach, which grants the permissions, turns the adapter on, signs in and
 * starts the app's scan. until polls while advancing the main looper. Each board gets a serial
 * from nanoTime, so lookups by serial find only the board of the current test.
 */
package com.brivemex.sdk.ble;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.util.Base64;

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.SCChecksumEngine;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointSetCommandRequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointPasswordRequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AddMeResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetBrokerConfigurationResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetStatusResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.SetCommandResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener;
import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.brivemex.sdk.ble.common.providers.DeviceProvider;
import com.brivemex.sdk.ble.utils.ByteArrayReader;
import com.dorrodor.Host;
import com.dorrodor.SCApplication;
import com.dorrodor.StartApplication;
import com.dorrodor.business.NegotiatorsPool;
import com.dorrodor.business.model.accesspoint.QRKeyJson;
import com.dorrodor.utils.BluetoothUtils;
import com.dorrodor.utils.SCBundleUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import device.StandInBleDevice;
import kotlin.Unit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BleDeviceTest {

    /** What the pool hands its listeners. */
    private static class Events implements JWAccessAutomationNegotiatorListener {
        /**
         * Written from the pool's callbacks and read by until's polling, hence volatile, with a
         * copy-on-write list for the replies.
         */
        volatile boolean connected;
        final List<ResponseMessage> replies = new CopyOnWriteArrayList<>();

        @Override public void onConnected() { connected = true; }
        @Override public void onDisconnected() { connected = false; }
        @Override public void onResponseReceived(ResponseMessage message) { replies.add(message); }
        @Override public void onAsyncResponseReceived(ResponseMessage message) { replies.add(message); }
        @Override public void onPushReceived(ResponseMessage message) { }
        @Override public void onRequestFailed(RequestMessage message, ErrorCode errorCode) { }

        ResponseMessage reply(Message.Code code) {
            // Null until a reply with that code has arrived, which keeps until polling.
            return replies.stream().filter(m -> m.getCode() == code).findFirst().orElse(null);
        }
    }

    /**
     * Each test has a new Application and Bluetooth adapter in the same class loader, while the SDK's singletons keep
     * the adapter of their first caller: they start afresh here, as in a process of its own.
     */
    @Test
    public void theScanSeesTheBoardAndACommandThroughThePoolGetsItsReply() throws Exception {
        Events events = new Events();
        NegotiatorsPool.Item item = pairedBoard(events);

        // Asks for command index 7 with its checksum and no password; the reply must acknowledge
        // and echo that index.
        item.getNegotiator().sendRequestMessage(new AccessPointSetCommandRequestMessage(1, 7, SCChecksumEngine.INSTANCE.calculateCommandChecksum(7), null));
        SetCommandResponsePayload reply = (SetCommandResponsePayload) until(() -> events.reply(Message.Code.SET_COMMAND)).getPayload();
        assertTrue(reply.isACK());
        assertEquals(7, reply.getCommandIdx());
    }

    @Test
    public void aCommandWithAWrongPasswordIsRefusedAsSuch() throws Exception {
        Events events = new Events();
        NegotiatorsPool.Item item = pairedBoard(events);
        // A password is set first so that the command below, sent with a different one, is
        // refused.
        item.getNegotiator().sendRequestMessage(new SetAccessPointPasswordRequestMessage(1, null, "1234"));
        assertTrue(until(() -> events.reply(Message.Code.SET_PASSWORD)).getPayload().isACK());

        item.getNegotiator().sendRequestMessage(new AccessPointSetCommandRequestMessage(1, 7, SCChecksumEngine.INSTANCE.calculateCommandChecksum(7), "4321"));
        SetCommandResponsePayload reply = (SetCommandResponsePayload) until(() -> events.reply(Message.Code.SET_COMMAND)).getPayload();
        assertEquals(ResponsePayload.Result.WRONG_PASSWORD, reply.getResult());
        assertEquals(7, reply.getCommandIdx());
    }

    @Test
    public void aStatusReadsBackItsPeopleCountsAndABrokerConfigurationRefusalIsReadAsSuch() throws Exception {
        GetStatusResponsePayload read = new GetStatusResponsePayload();
        // Serializes a status payload with toBytes and parses the bytes back, so the current and
        // maximum people counts must survive the round trip.
        read.parse(new ByteArrayReader(new GetStatusResponsePayload(1, 0, 0, 5L, 5L, false, null, null, false, null, 3, 10, true, true).toBytes()));
        assertEquals(Integer.valueOf(3), read.getCurrentPeople());
        assertEquals(Integer.valueOf(10), read.getMaxPeople());

        GetBrokerConfigurationResponsePayload refused = new GetBrokerConfigurationResponsePayload();
        // A body made of nothing but the result id parses as a refusal, with no configuration
        // fields to read.
        refused.parse(new ByteArrayReader(new byte[]{ResponsePayload.Result.NOT_AUTHORIZED.getId()}));
        assertEquals(ResponsePayload.Result.NOT_AUTHORIZED, refused.getResult());
    }

    @Test
    public void aBoardStaysNearbyWhenItAdvertisesFromAnotherAddressAndTheFirstGoesQuiet() throws Exception {
        String serial = "SN" + System.nanoTime() % 1_000_000;
        StandInBleDevice board = new StandInBleDevice("C0:FF:EE:00:00:02", serial);
        JWAccessAutomationBleDevice seen = inReach(board);
        // The same serial now advertises from a second address while the first board goes silent.
        new StandInBleDevice("C0:FF:EE:00:00:03", serial).powerOn(RuntimeEnvironment.getApplication());
        board.powerOff();
        // The scan forgets an address 5 to 10 s after its last advertisement; the clock runs at about its real pace here.
        for (long end = System.currentTimeMillis() + 30_000; seen.getBeacon("C0:FF:EE:00:00:02") != null && System.currentTimeMillis() < end; ) {
            // Each pass advances the looper clock by 100 ms and also sleeps 100 ms of real time,
            // for up to 30 s, until the scan has dropped the first address.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // The board is still found by its serial, now through the second address.
        assertNotNull(nearby(serial));
    }

    @Test
    public void aSeenBoardHandedToTheNextScreenKeepsItsBeaconsScanRecord() throws Exception {
        String serial = "SN" + System.nanoTime() % 1_000_000;
        JWAccessAutomationBleDevice seen = inReach(new StandInBleDevice("C0:FF:EE:00:00:04", serial));
        // The bundle the app puts in the next screen's intent, parcelled as a phone does when it starts that screen.
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle to a Parcel and reading it back means the device comes back through
        // parcelling, not as the same object in memory.
        parcel.writeBundle(SCBundleUtils.INSTANCE.putBluetoothDevice(seen, null));
        parcel.setDataPosition(0);
        // The class loader lets the Bundle rebuild the app's parcelable classes.
        Bundle extras = parcel.readBundle(BleDeviceTest.class.getClassLoader());
        parcel.recycle();

        // The device read back must keep the device type and the exact scan record bytes of the
        // beacon that was seen.
        JWBeacon beacon = (JWBeacon) SCBundleUtils.INSTANCE.getBluetoothDevice(extras).getBeacon("C0:FF:EE:00:00:04");
        assertEquals(JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0, beacon.getDeviceType());
        assertArrayEquals(((JWBeacon) seen.getBeacon("C0:FF:EE:00:00:04")).getScanRecordBytes(), beacon.getScanRecordBytes());
    }

    /**
     * A stand-in board in reach, seen by the app's scan, connected through the pool and added (ADD_ME under the PSK
     * of its label, as pairing does; then the session key from the board's public key).
     */
    private static NegotiatorsPool.Item pairedBoard(Events events) throws Exception {
        String serial = "SN" + System.nanoTime() % 1_000_000;
        StandInBleDevice board = new StandInBleDevice("C0:FF:EE:00:00:01", serial);
        JWAccessAutomationBleDevice seen = inReach(board);
        // The scan must classify the board as this plug type for the pool to handle it as an
        // access automation device.
        assertEquals(JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0, seen.getDeviceType());

        // An array lets the lambda store the item; the lambda returns Unit.INSTANCE because it
        // implements a Kotlin function type.
        NegotiatorsPool.Item[] item = new NegotiatorsPool.Item[1];
        NegotiatorsPool.INSTANCE.register(seen, null, events, i -> {
            item[0] = i;
            return Unit.INSTANCE;
        });
        // Waits until the pool has handed over the item and reported the connection.
        until(() -> events.connected ? item[0] : null);

        // The QR content is Base64 of ASCII JSON, read into QRKeyJson; its crypted data together
        // with the board's crypto key loads the PSK that ADD_ME runs under.
        QRKeyJson label = new Gson().fromJson(new String(Base64.decode(board.getQrCodeContent(), Base64.DEFAULT), StandardCharsets.US_ASCII), QRKeyJson.class);
        item[0].getEndToEndSecurityEngine().loadPsk(label.getCryptedData(), board.getCryptoKey());
        // The uuidm is built from the serial, so it differs for each board.
        item[0].getNegotiator().addMe("uuidm-" + serial, serial);
        ResponseMessage added = until(() -> events.reply(Message.Code.ADD_ME));
        assertTrue(added.getPayload().isACK());
        // The board's public key from the ADD_ME reply sets up the session key for the requests
        // that follow.
        item[0].getEndToEndSecurityEngine().initSecureSession(((AddMeResponsePayload) added.getPayload()).getPublicKey());
        return item[0];
    }

    /** The board powered on and seen by the app's scan, with Bluetooth on and the scan permissions given. */
    private static JWAccessAutomationBleDevice inReach(StandInBleDevice board) throws Exception {
        SCApplication app = (SCApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothUtils.INSTANCE.getBluetoothAdapter()).setEnabled(true);
        // A random account for each call, so no user from an earlier sign-in carries over.
        Host.signIn("ble-" + UUID.randomUUID() + "@example.test");
        board.powerOn(app);
        app.startBLEScanning();
        // Waits until the board turns up in the nearby list; until fails the test after 20 s.
        return until(() -> nearby(board.getSerial()));
    }

    private static JWAccessAutomationBleDevice nearby(String serial) {
        for (JWBleDevice d : DeviceProvider.getInstance(BluetoothUtils.INSTANCE.getBluetoothAdapter()).buildList()) {
            // The cast assumes that any device carrying this installation code is an access
            // automation device.
            if (serial.equals(d.getInstallationCode())) return (JWAccessAutomationBleDevice) d;
        }
        return null;
    }

    /** Idles the main looper (and its clock) until {@code done} gives a value. */
    private static <T> T until(Supplier<T> done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        T value;
        // Each pass advances the looper clock by 100 ms and sleeps 20 ms, until a value arrives or
        // 20 s of real time are gone.
        while ((value = done.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Fails the test on timeout, so callers get a non-null value.
        assertNotNull(value);
        return value;
    }
}
