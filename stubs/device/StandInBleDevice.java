// Stands in for the automation's controller board: the Bluetooth LE device that the app's BLE SDK
// (com.brivemex.sdk.ble) scans for, pairs with and commands. Under Robolectric it advertises through the shadow LE
// scanner and takes over the app's GATT connection to its address (ShadowBluetoothDevice's connection interceptor):
// it offers the SDK's service, reads the frames the SDK writes and answers them as the board does (it notifies the
// characteristic, then the SDK reads the reply), with the end-to-end security the SDK applies: the PSK from its label
// for ADD_ME, then the ECDH secret of the user named by WHO_AM_I (or that user's one-time key). Its network side (the
// modes its type offers, the Wi-Fi networks in its range, a SIM for the mobile types) and its access points are its own
// state, changed only by the frames it is sent and by the hooks that stand for the world around it (an installer's
// work, Wi-Fi networks in range, the SIM put in it). Robolectric is a test dependency, so its shadows are reached by
// reflection.
package device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.SCChecksumEngine;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointIdxRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointIdRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointLiveRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointPasswordRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetCommandRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetParametersRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.AddMeRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.AddMeWithOTKRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.AddWhitelistItemRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureBrokerRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureNetworkRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureWifiRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ForceSimExpRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.SelectNetworkModeRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.SetAPNRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.AvailableWiFi;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.ConfiguredWiFi;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkConfiguration;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkStatus;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AccessPointIdxResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AddMeResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AddMeWithOTKResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointBus2EasyAndIntercomsResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointInfoResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointsResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAllParametersResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAPNInfoResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAllWhitelistResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAvailableWiFisResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetBrokerConfigurationResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceInfoResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceSpecialKeyResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetNotificationsResponsePayloadV6;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.NotifyFrameRequestResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.SetAccessPointIdResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.SetAccessPointLiveResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.SetCommandResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEAccessPointInfo;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEDeviceInfo;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLENetwork;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEParameter;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.MQTTConnectionStatus;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.WIFIConnectionStatus;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;
import com.brivemex.sdk.ble.utils.Utils;

import org.spongycastle.asn1.x9.ECNamedCurveTable;
import org.spongycastle.asn1.x9.X9ECParameters;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.IntStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInBleDevice {
    private static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID REQUEST = UUID.fromString("6e400004-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID ASYNC_RESPONSE = UUID.fromString("6e400005-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID PUSH = UUID.fromString("6e400006-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID REAL_TIME = UUID.fromString("6e400007-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final X9ECParameters CURVE = ECNamedCurveTable.getByName("prime256v1");
    private static final byte CRC = (byte) 0xCC;
    private static final byte ACK = ResponsePayload.Result.ACK.getId();
    /** The lowest version at which the SDK reads whether an access point has a radio; its payloads then carry their exact length. */
    private static final int PROTOCOL_VERSION = 7;
    private static final int MEASURED_POWER = -59;
    private static final int RSSI = -45;
    private static final int PARAMETERS_PER_PART = 20;
    private static final JWBleDevice.Brand BRAND = JWBleDevice.Brand.FAAC;
    private static final String FIRMWARE = "4.1";
    private static final String HARDWARE = "1";
    /** The motor board on each channel: its type, as the backend's catalogue (seed.json "boards") knows it. */
    private static final String BOARD = "E-GATE-1";
    /** The radio receiver that board type carries (seed.json "rtxConfigurations"): 2, FAAC FDS (0: none). */
    private static final int RADIO = 2;

    /** One access point (automation) the board drives. */
    private static class AccessPoint {
        final int idx;
        // A motor board is wired to the channel: active, free to be installed.
        JWBleAccessPoint.AccessPointActivationStatus status = JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE;
        String accessId;
        String password;
        boolean inMaintenance;
        String maintenanceUuidm;
        long cycles;
        SetAccessPointLiveRequestPayload.Mode live = SetAccessPointLiveRequestPayload.Mode.DISABLED;
        final Map<Integer, Long> parameters = new TreeMap<>();
        /** The remotes' buttons its radio holds, by index: the remote's id (idTx), button, command, on/off, timer profile, subtype. */
        final Map<Integer, Object[]> remotes = new TreeMap<>();
        /** Its radio's configuration, as last sent: the site codes, and the free indexes below its count of those in use that it keeps free. */
        final String[] siteCodes = new String[4];
        final Set<Integer> keptFree = new TreeSet<>();

        AccessPoint(int idx) {
            this.idx = idx;
        }
    }

    /** A timer profile the board runs: its id, whether on, the 48 half-hour slots of each day and the special-day intervals. */
    private static class Timeband {
        long id;
        boolean enabled;
        final Map<Integer, List<Integer>> days = new TreeMap<>();
        final List<int[]> intervals = new ArrayList<>();
    }

    /** The SIM in a mobile board: its ids, operator and the service period the backend last set (FORCE_SIM_EXP). */
    private static class Sim {
        final String iccid;
        final String imsi;
        final String operator;
        JWBLEDeviceInfo.SimStatus status = JWBLEDeviceInfo.SimStatus.NOT_ACTIVE;
        Long expiresAtSeconds;
        String serviceId;
        String apn;
        String apnUsername;
        String apnPassword;

        Sim(String iccid, String imsi, String operator) {
            this.iccid = iccid;
            this.imsi = imsi;
            this.operator = operator;
        }
    }

    private final String address;
    private final String serial;
    private final JWBleDevice.DeviceType type;
    private final byte[] specialKey = new byte[16];
    private final List<AvailableWiFi> inRange = new ArrayList<>();
    private NetworkMode networkMode = NetworkMode.NONE;
    private ConfiguredWiFi wifi;
    private String wifiPassword;
    private NetworkConfiguration ipConfiguration = new NetworkConfiguration(true, null, null, null, null);
    private Sim sim;
    private final SecureRandom random = new SecureRandom();
    private final byte[] psk = new byte[32];
    private final byte[] cryptoKey = new byte[32];
    private final BigInteger privateKey;
    private final byte[] publicKey;
    private final Map<String, JWBLEWhitelistItem> whitelist = new LinkedHashMap<>();
    private final List<AccessPoint> accessPoints = new ArrayList<>();
    private final String[] broker = new String[5];
    private final Map<Integer, Timeband> timebands = new TreeMap<>();
    private byte[] requestPayload;
    private final List<Message.Code> received = Collections.synchronizedList(new ArrayList<>());

    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor();
    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final Map<UUID, byte[]> pendingReads = new ConcurrentHashMap<>();
    private final ArrayDeque<byte[]> asyncParts = new ArrayDeque<>();
    private ScheduledFuture<?> advertising;
    private BluetoothAdapter adapter;
    private BluetoothLeScanner scanner;
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback app;
    private String sessionUuidm;
    private byte[] sessionKey;
    /** Its clock: the local time the app last set (seconds since 1 January 2000) less the seconds since 1970 then; null until set. */
    private volatile Long clock;

    /** A Wi-Fi plug board. */
    public StandInBleDevice(String address, String serial) {
        this(address, serial, JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0);
    }

    /** A board of the given type: the Wi-Fi, Ethernet or mobile (GSM) kinds offer that network. */
    public StandInBleDevice(String address, String serial, JWBleDevice.DeviceType type) {
        this.address = address;
        this.serial = serial;
        this.type = type;
        random.nextBytes(psk);
        random.nextBytes(specialKey);
        random.nextBytes(cryptoKey);
        privateKey = new BigInteger(CURVE.getN().bitLength() - 1, random).add(BigInteger.ONE);
        publicKey = CURVE.getG().multiply(privateKey).normalize().getEncoded(true);
        accessPoints.add(new AccessPoint(1));
        addCharacteristic(REQUEST, BluetoothGattCharacteristic.PROPERTY_WRITE, true);
        addCharacteristic(ASYNC_RESPONSE, BluetoothGattCharacteristic.PROPERTY_WRITE, true);
        addCharacteristic(PUSH, 0, true);
        addCharacteristic(REAL_TIME, 0, false);
    }

    public String getSerial() {
        return serial;
    }

    public JWBleDevice.DeviceType getType() {
        return type;
    }

    /** The key the backend hands out (with the uuidm it generates) to decrypt the PSK on the board's label. */
    public byte[] getCryptoKey() {
        return cryptoKey.clone();
    }

    /** The board's compressed public key, as it answers ADD_ME. */
    public byte[] getPublicKey() {
        return publicKey.clone();
    }

    /** The label's QR code: Base64 of {"0": serial, "3": hex of the PSK encrypted with the crypto key}. */
    public String getQrCodeContent() {
        String json = "{\"0\":\"" + serial + "\",\"3\":\"" + Utils.bytesToHex(aes(Cipher.ENCRYPT_MODE, psk, cryptoKey)) + "\"}";
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.US_ASCII));
    }

    /** Codes of the requests the board has received, in order. */
    public List<Message.Code> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The slots of one day (0 Sunday .. 6 Saturday, 7 and 8 the special days) of the timer profile the board runs under this number, or null. */
    public List<Integer> getTimebandSlots(int profileIdx, int day) {
        Timeband t = timebands.get(profileIdx);
        return t == null ? null : t.days.get(day);
    }

    /** The special-day intervals (start day, end day of the year, special day 1 or 2) of that timer profile. */
    public List<int[]> getTimebandIntervals(int profileIdx) {
        Timeband t = timebands.get(profileIdx);
        return t == null ? null : t.intervals;
    }

    /** Hook: an installer set up the access point {@code idx} under {@code accessId} and marked it installed. */
    public synchronized void installedByInstaller(int idx, String accessId) {
        AccessPoint ap = accessPoints.stream().filter(a -> a.idx == idx).findFirst().orElseThrow();
        ap.accessId = accessId;
        ap.status = JWBleAccessPoint.AccessPointActivationStatus.S02_ACTIVE_AND_NOT_AVAILABLE;
    }

    /** Hook: an installation stopped half way: the access point {@code idx} took {@code accessId} but is not marked installed. */
    public synchronized void accessIdSetByInstallation(int idx, String accessId) {
        AccessPoint ap = accessPoints.stream().filter(a -> a.idx == idx).findFirst().orElseThrow();
        ap.accessId = accessId;
        ap.status = JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE;
    }

    /** Hook: a phone's key put on the board's whitelist under its uuidm, as the installer's app syncs the owner's phones. */
    public synchronized void whitelisted(String uuidm, byte[] publicKey) {
        whitelist.put(uuidm, new JWBLEWhitelistItem(uuidm, publicKey, JWBLEWhitelistItem.KeyType.PUBLIC_KEY));
    }

    /** Hook: an installer set up the radio of access point {@code idx} at the receiver: these remotes' ids by index (null: a free index), each on its first button, command 1, on. */
    public synchronized void radioHolds(int idx, String... idTxs) {
        AccessPoint ap = accessPoints.stream().filter(a -> a.idx == idx).findFirst().orElseThrow();
        ap.remotes.clear();
        for (int i = 0; i < idTxs.length; i++) if (idTxs[i] != null) ap.remotes.put(i, new Object[]{idTxs[i], 1, 1, true, 0, 0});
    }

    /** Hook: someone at the board set parameter {@code parameterIdx} of access point {@code idx} on the board itself. */
    public synchronized void setAtTheBoard(int idx, int parameterIdx, long value) {
        accessPoints.stream().filter(a -> a.idx == idx).findFirst().orElseThrow().parameters.put(parameterIdx, value);
    }

    /** Hook: the installer chose the board's network mode (one its type offers). */
    public synchronized void installerChoseNetwork(NetworkMode mode) {
        if (!modes().contains(mode)) throw new IllegalArgumentException(mode + " is not a network of a " + type);
        networkMode = mode;
    }

    /** Hook: the installer put the Wi-Fi board on a network in its range, with its password (null: an open one). */
    public synchronized void installerJoinedWifi(String ssid, String password) {
        installerChoseNetwork(NetworkMode.WIFI);
        wifi = new ConfiguredWiFi(ssid, password == null ? ConfigureWifiRequestPayload.WiFiSecurityType.OPEN : ConfigureWifiRequestPayload.WiFiSecurityType.WPA_WPA2);
        wifiPassword = password;
    }

    /** The addresses (ip, mask, gateway, DNS) the board holds on its network, or nulls. */
    public synchronized String[] getAddresses() {
        return addresses();
    }

    /** Hook: a one-time key put on the board's whitelist under its uuidm, as a manager's phone does for an invited user. */
    public synchronized void oneTimeKey(String uuidm, byte[] otk) {
        whitelist.put(uuidm, new JWBLEWhitelistItem(uuidm, otk, JWBLEWhitelistItem.KeyType.ONE_TIME_KEY));
    }

    /** Hook: a Wi-Fi network (signal power in dBm) is in the board's range. */
    public synchronized void wifiInRange(String ssid, int power, boolean isProtected) {
        inRange.add(new AvailableWiFi(ssid, power, isProtected));
    }

    /** Hook: a SIM card is in the mobile board, its service paid until then (as the backend last set it), or null if never. */
    public synchronized void insertSim(String iccid, String imsi, String operator, java.time.Instant paidUntil) {
        sim = new Sim(iccid, imsi, operator);
        sim.expiresAtSeconds = paidUntil == null ? null : paidUntil.getEpochSecond();
    }

    /** The access id the board holds for an access point, or null. */
    public synchronized String getAccessId(int idx) {
        return accessPoints.stream().filter(a -> a.idx == idx).map(a -> a.accessId).findFirst().orElse(null);
    }

    /** The access point's activation status, as GET_ACCESS_POINTS reports it. */
    public synchronized JWBleAccessPoint.AccessPointActivationStatus getStatus(int idx) {
        return accessPoints.stream().filter(a -> a.idx == idx).map(a -> a.status).findFirst().orElse(null);
    }

    /** The broker the board was configured with (url, private url, port, username, password). */
    public synchronized String[] getBroker() {
        return broker.clone();
    }

    public synchronized NetworkMode getNetworkMode() {
        return networkMode;
    }

    /** The SSID the board was set to join, or null. */
    public synchronized String getWifiSsid() {
        return wifi == null ? null : wifi.getSsid();
    }

    /** The SIM's service id and expiry (seconds since the epoch) as FORCE_SIM_EXP left them, or nulls. */
    public synchronized Object[] getSimService() {
        return sim == null ? new Object[2] : new Object[]{sim.serviceId, sim.expiresAtSeconds};
    }

    /** The mobile network (APN) the SIM uses, or null. */
    public synchronized String getApn() {
        return sim == null ? null : sim.apn;
    }

    /** The remotes' ids (idTx) the radio of access point {@code idx} holds, by index. */
    public synchronized Map<Integer, String> getRemotes(int idx) {
        Map<Integer, String> out = new TreeMap<>();
        accessPoints.stream().filter(a -> a.idx == idx).forEach(a -> a.remotes.forEach((i, r) -> out.put(i, (String) r[0])));
        return out;
    }

    /** The value access point {@code idx} holds for parameter {@code parameterIdx}, or null. */
    public synchronized Long getParameter(int idx, int parameterIdx) {
        return accessPoints.stream().filter(a -> a.idx == idx).map(a -> a.parameters.get(parameterIdx)).findFirst().orElse(null);
    }

    /** The uuidms in the board's whitelist. */
    public synchronized List<String> getWhitelist() {
        return new ArrayList<>(whitelist.keySet());
    }

    /** Starts advertising (once a second) and accepting GATT connections from the phone's adapter. */
    public synchronized void powerOn(Context context) {
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Class<?> interceptor = robolectricClass("org.robolectric.shadows.ShadowBluetoothDevice$BluetoothGattConnectionInterceptor");
        shadowCall(adapter.getRemoteDevice(address), "setGattConnectionInterceptor", Proxy.newProxyInstance(
                interceptor.getClassLoader(), new Class<?>[]{interceptor}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "onNewGattConnection":
                            if (poweredOn()) connected((BluetoothGatt) args[0]);
                            else unanswered((BluetoothGatt) args[0]);
                            return null;
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return "StandInBleDevice " + address;
                    }
                }));
        advertising = radio.scheduleWithFixedDelay(() -> {
            try {
                advertise();
            } catch (RuntimeException e) {
                Log.w("StandInBleDevice", "Advertising failed.", e);
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    private synchronized boolean poweredOn() {
        return advertising != null;
    }

    /** Stops advertising, drops the connection and takes no new one, as when the board loses power. */
    public synchronized void powerOff() {
        if (advertising != null) advertising.cancel(false);
        advertising = null;
        radio.execute(() -> {
            if (gatt != null) shadowCall(gatt, "notifyDisconnection", address);
        });
    }

    private void addCharacteristic(UUID uuid, int write, boolean notify) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_READ | write | (notify ? BluetoothGattCharacteristic.PROPERTY_NOTIFY : 0),
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if (notify) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(characteristic);
    }

    // ---- advertising

    private void advertise() {
        BluetoothLeScanner current = adapter.getBluetoothLeScanner();
        if (current == null) return;
        ScanResult result = advertisement();
        if (current != scanner) {
            // Scans started later get this advertisement at once.
            shadowCall(current, "addScanResult", result);
            scanner = current;
        }
        @SuppressWarnings("unchecked")
        Set<ScanCallback> callbacks = (Set<ScanCallback>) shadowCall(current, "getScanCallbacks");
        for (ScanCallback callback : callbacks) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** Flags, the local name "SC" and the manufacturer data the SDK's scan record parser reads. */
    private ScanResult advertisement() {
        byte[] code = serial.getBytes(StandardCharsets.US_ASCII);
        ByteArray data = new ByteArray(new byte[]{2, 0x01, 0x06, 3, 0x09, 'S', 'C'});
        data.add((byte) (8 + code.length));
        data.add((byte) 0xFF);
        data.addBytes(new byte[]{0x59, 0x00, (byte) MEASURED_POWER, (byte) PROTOCOL_VERSION, BRAND.getId(), type.getId()});
        data.addLengthAndData(code);
        return new ScanResult(adapter.getRemoteDevice(address), ScanRecord.parseFromBytes(data.toBytes()), RSSI, SystemClock.elapsedRealtimeNanos());
    }

    // ---- GATT

    /** Runs inside the app's connectGatt; the link comes up on the radio thread, as the board answers. */
    private void connected(BluetoothGatt connection) {
        app = (BluetoothGattCallback) shadowCall(connection, "getGattCallback");
        shadowCall(connection, "setGattCallback", new Link());
        shadowCall(connection, "addDiscoverableService", service);
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            characteristic.setValue(new byte[0]);
            shadowCall(connection, "allowCharacteristicNotification", characteristic);
        }
        radio.execute(() -> {
            gatt = connection;
            sessionUuidm = null;
            sessionKey = null;
            pendingReads.clear();
            asyncParts.clear();
            shadowCall(connection, "notifyConnection", address);
        });
    }

    /** An off board doesn't answer: as on a phone, the connection attempt ends a while later with GATT's error 133. */
    private void unanswered(BluetoothGatt connection) {
        BluetoothGattCallback callback = (BluetoothGattCallback) shadowCall(connection, "getGattCallback");
        radio.schedule(() -> callback.onConnectionStateChange(connection, 133, BluetoothProfile.STATE_DISCONNECTED), 2, TimeUnit.SECONDS);
    }

    /** Sits between the shadow GATT and the app's callback: sees the app's writes and hands out the replies it reads. */
    private class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) gatt = null;
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] frame = characteristic.getValue().clone();
            UUID uuid = characteristic.getUuid();
            app.onCharacteristicWrite(g, characteristic, status);
            radio.execute(() -> receive(uuid, frame));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            onCharacteristicRead(g, characteristic, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] reply = pendingReads.remove(characteristic.getUuid());
            if (reply != null) characteristic.setValue(reply);
            app.onCharacteristicRead(g, characteristic, status);
        }
    }

    /** Tells the app a reply waits on the characteristic: it notifies ACK, and the app then reads the reply. */
    private void notifyReply(UUID uuid, byte[] reply) {
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
        BluetoothGatt connection = gatt;
        if (connection == null) return;
        pendingReads.put(uuid, reply);
        characteristic.setValue(new byte[]{ACK});
        app.onCharacteristicChanged(connection, characteristic);
    }

    // ---- protocol

    /**
     * A request frame is header (code, type), payload length, payload and the CRC byte. The payload (its exact length,
     * the payload, the phone's salt) is clear for WHO_AM_I, under the PSK for ADD_ME and under the session key otherwise
     * (clear while there is none).
     */
    private void receive(UUID uuid, byte[] frame) {
        if (uuid.equals(ASYNC_RESPONSE) && frame.length == 1) {
            // The app acknowledges each part of an asynchronous reply before the next is sent, a radio round trip later.
            if (frame[0] == ACK && !asyncParts.isEmpty()) radio.schedule(() -> { if (!asyncParts.isEmpty()) notifyReply(ASYNC_RESPONSE, asyncParts.poll()); }, 100, TimeUnit.MILLISECONDS);
            else asyncParts.clear();
            return;
        }
        try {
            Message.Code code = Message.Code.fromId(((frame[0] & 0xFF) << 8) | (frame[1] & 0xFF));
            int length = ((frame[3] & 0xFF) << 8) | (frame[4] & 0xFF);
            if (code == null || frame.length != length + 6 || frame[frame.length - 1] != CRC) throw new IllegalArgumentException("Bad frame");
            byte[] key = code == Message.Code.WHO_AM_I ? null : code == Message.Code.ADD_ME ? psk : sessionKey;
            byte[] body = Arrays.copyOfRange(frame, 5, 5 + length);
            byte[] clear = key == null ? body : aes(Cipher.DECRYPT_MODE, body, key);
            byte[] payload = Arrays.copyOfRange(clear, 2, 2 + (((clear[0] & 0xFF) << 8) | (clear[1] & 0xFF)));
            ByteArray request = new ByteArray(Arrays.copyOf(frame, 3));
            request.addShort(payload.length);
            request.addBytes(payload);
            RequestMessage<?> message = RequestMessage.parse(request.toBytes());
            requestPayload = payload;
            received.add(code);
            List<ResponsePayload> parts;
            synchronized (this) {
                parts = answer(message, payload);
            }
            Message.Type type = code == Message.Code.GET_ALL_PARAMETERS || code == Message.Code.GET_ALL_WHITELIST
                    || code == Message.Code.GET_AVAILABLE_WIFIS ? Message.Type.ASYNC_RESPONSE : Message.Type.RESPONSE;
            for (int i = 1; i < parts.size(); i++) asyncParts.add(reply(code, type, parts.get(i), key));
            notifyReply(type == Message.Type.RESPONSE ? REQUEST : ASYNC_RESPONSE, reply(code, type, parts.get(0), key));
            if (code == Message.Code.CLEAR_DEVICE_CHANNELS) {
                // Clearing takes the board a moment; it then tells the app with a frame-request push.
                radio.schedule(() -> push(Message.Code.NOTIFY_FRAME_REQUEST, new NotifyFrameRequestResponsePayload(0, Message.Code.CLEAR_DEVICE_CHANNELS), key),
                        300, TimeUnit.MILLISECONDS);
            }
            if (code == Message.Code.SET_COMMAND && parts.get(0).isACK() && message.getPayload() instanceof SetCommandRequestPayload c
                    && (c.getCommandIdx() == 1001 || c.getCommandIdx() == 1002)) {
                // So does a radio action (adjust, clear all), once the radio is done.
                radio.schedule(() -> push(Message.Code.NOTIFY_FRAME_REQUEST, new NotifyFrameRequestResponsePayload(c.getAccessIdx(), Message.Code.CLEAR_RADIO), key),
                        300, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            // A frame the board cannot read is refused with NACK on the characteristic it came on.
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
            BluetoothGatt connection = gatt;
            if (connection == null) return;
            characteristic.setValue(new byte[]{ResponsePayload.Result.NACK.getId()});
            app.onCharacteristicChanged(connection, characteristic);
        }
    }

    /** A push frame on the push characteristic, under the key of the session it belongs to. */
    private void push(Message.Code code, ResponsePayload payload, byte[] key) {
        try {
            notifyReply(PUSH, reply(code, Message.Type.PUSH, payload, key));
        } catch (Exception e) {
            Log.w("StandInBleDevice", "Push failed.", e);
        }
    }

    /** A reply frame: the 11-byte response header, payload length, payload (its exact length first; under the request's key) and CRC. */
    private byte[] reply(Message.Code code, Message.Type type, ResponsePayload payload, byte[] key) throws Exception {
        ResponseMessage message = new ResponseMessage(code, payload);
        message.setType(type);
        // Stamped with its clock, as the app reads and sets it; 0 while it has no time.
        message.setTimestampInSeconds(clock == null ? 0 : clock + System.currentTimeMillis() / 1000);
        payload.setProtocolVersion(PROTOCOL_VERSION);
        byte[] bytes = payload.toBytes();
        ByteArray exact = new ByteArray();
        exact.addShort(bytes.length);
        exact.addBytes(bytes);
        byte[] body = key == null ? exact.toBytes() : aes(Cipher.ENCRYPT_MODE, exact.toBytes(), key);
        ByteArray frame = new ByteArray(message.getHeaderBytes());
        frame.addShort(body.length);
        frame.addBytes(body);
        frame.add(CRC);
        return frame.toBytes();
    }

    /** The board's answer to one request; the asynchronous ones come in parts, the last one empty. */
    private List<ResponsePayload> answer(RequestMessage<?> message, byte[] payload) {
        UuidmRequestPayload request = message.getPayload();
        Message.Code code = message.getCode();
        if (code != Message.Code.WHO_AM_I && code != Message.Code.ADD_ME && sessionUuidm == null) {
            return List.of(new ResponsePayload(ResponsePayload.Result.NOT_AUTHORIZED));
        }
        AccessPoint ap = null;
        if (request instanceof AccessPointIdxRequestPayload) {
            int idx = ((AccessPointIdxRequestPayload) request).getAccessIdx();
            ap = accessPoints.stream().filter(a -> a.idx == idx).findFirst().orElse(null);
            if (ap == null) return List.of(result(new AccessPointIdxResponsePayload(idx), ResponsePayload.Result.NACK));
        }
        switch (code) {
            case WHO_AM_I: {
                JWBLEWhitelistItem user = whitelist.get(request.getUuidm());
                if (user == null) return List.of(new ResponsePayload(ResponsePayload.Result.NOT_AUTHORIZED));
                startSession(user);
                return List.of(new ResponsePayload());
            }
            case ADD_ME: {
                AddMeRequestPayload addMe = (AddMeRequestPayload) request;
                JWBLEWhitelistItem user = new JWBLEWhitelistItem(addMe.getUuidm(), addMe.getPublicKey(), JWBLEWhitelistItem.KeyType.PUBLIC_KEY);
                whitelist.put(user.getUuidm(), user);
                startSession(user);
                return List.of(new AddMeResponsePayload(serial, user.getUuidm(), publicKey));
            }
            case ADD_ME_WITH_OTK: {
                AddMeWithOTKRequestPayload addMe = (AddMeWithOTKRequestPayload) request;
                JWBLEWhitelistItem otk = whitelist.get(sessionUuidm);
                if (otk.getKeyType() != JWBLEWhitelistItem.KeyType.ONE_TIME_KEY || !serial.equals(addMe.getSerialNumber())) {
                    return List.of(new ResponsePayload(ResponsePayload.Result.NOT_AUTHORIZED));
                }
                whitelist.remove(sessionUuidm);
                JWBLEWhitelistItem user = new JWBLEWhitelistItem(addMe.getNewUuidm(), addMe.getPublicKey(), JWBLEWhitelistItem.KeyType.PUBLIC_KEY);
                whitelist.put(user.getUuidm(), user);
                startSession(user);
                return List.of(new AddMeWithOTKResponsePayload(serial, user.getUuidm(), publicKey));
            }
            case ADD_WHITELIST_ITEM: {
                JWBLEWhitelistItem item = ((AddWhitelistItemRequestPayload) request).getWhitelistItem();
                whitelist.put(item.getUuidm(), item.getKeyType() != null ? item
                        : new JWBLEWhitelistItem(item.getUuidm(), item.getPublicKey(), JWBLEWhitelistItem.KeyType.PUBLIC_KEY));
                return List.of(new ResponsePayload());
            }
            case REMOVE_WHITELIST_ITEM: {
                // As RemoveWhitelistItemRequestPayload writes it (the SDK's parser reads it as a plain uuidm request): the sender's uuidm, then the entry's.
                ByteArrayReader r = new ByteArrayReader(requestPayload);
                r.readLengthAndString();
                whitelist.remove(r.readLengthAndString());
                return List.of(new ResponsePayload());
            }
            case GET_ALL_WHITELIST:
                return whitelist.isEmpty() ? List.of(new GetAllWhitelistResponsePayload(null))
                        : List.of(new GetAllWhitelistResponsePayload(new ArrayList<>(whitelist.values())), new GetAllWhitelistResponsePayload(null));
            case GET_DEVICE_INFO:
                return List.of(new GetDeviceInfoResponsePayload(new JWBLEDeviceInfo(type, BRAND, serial, FIRMWARE, HARDWARE,
                        broker[0] != null, simStatus(), sim == null || sim.expiresAtSeconds == null ? 0L : sim.expiresAtSeconds,
                        sim == null ? null : sim.serviceId)));
            case GET_DEVICE_SPECIAL_KEY:
                return List.of(new GetDeviceSpecialKeyResponsePayload(specialKey.clone()));
            case CONFIGURE_BROKER: {
                ConfigureBrokerRequestPayload b = (ConfigureBrokerRequestPayload) request;
                broker[0] = b.getUrl();
                broker[1] = b.getPrivateUrl();
                broker[2] = b.getPort();
                broker[3] = b.getUsername();
                broker[4] = b.getPassword();
                return List.of(new ResponsePayload());
            }
            case GET_BROKER_CONFIGURATION:
                return List.of(new GetBrokerConfigurationResponsePayload(broker[0], broker[1], broker[2], broker[3], broker[4]));
            case GET_NETWORK_STATUS: {
                List<JWBLENetwork> networks = new ArrayList<>();
                for (NetworkMode mode : modes()) networks.add(new JWBLENetwork(mode != networkMode ? NetworkStatus.NOT_ENABLED
                        : networkConnected() ? NetworkStatus.CONNECTED : NetworkStatus.ENABLED, mode));
                // As GetNetworkStatusResponsePayload reads it: the modes, the configuration, the Wi-Fi, then the addresses it holds.
                return List.of(frame(out -> {
                    out.add((byte) networks.size());
                    for (JWBLENetwork n : networks) {
                        out.add(n.getMode().getId());
                        out.add(n.getStatus().getId());
                    }
                    out.addBoolean(ipConfiguration.isDHCPEnabled());
                    for (String a : new String[]{ipConfiguration.getIp(), ipConfiguration.getMask(), ipConfiguration.getGateway(), ipConfiguration.getDns()}) addString(out, a);
                    addString(out, wifi == null ? null : wifi.getSsid());
                    out.add(wifi == null ? (byte) 0 : wifi.getSecurityType().getId());
                    for (String a : addresses()) addString(out, a);
                }));
            }
            case SELECT_NETWORK_MODE: {
                NetworkMode mode = ((SelectNetworkModeRequestPayload) request).getMode();
                if (mode != NetworkMode.NONE && !modes().contains(mode)) return List.of(new ResponsePayload(ResponsePayload.Result.NACK));
                networkMode = mode;
                return List.of(new ResponsePayload());
            }
            case CONFIGURE_WIFI: {
                ConfigureWifiRequestPayload w = (ConfigureWifiRequestPayload) request;
                if (!modes().contains(NetworkMode.WIFI)) return List.of(new ResponsePayload(ResponsePayload.Result.NACK));
                wifi = w.getConfiguredWiFi();
                wifiPassword = w.getPassword();
                return List.of(new ResponsePayload());
            }
            case CONFIGURE_NETWORK:
                ipConfiguration = ((ConfigureNetworkRequestPayload) request).getConfiguration();
                return List.of(new ResponsePayload());
            case GET_AVAILABLE_WIFIS:
                // The networks in range come in one part, then the empty part that ends the scan.
                if (!modes().contains(NetworkMode.WIFI)) return List.of(new ResponsePayload(ResponsePayload.Result.NACK));
                return inRange.isEmpty() ? List.of(new GetAvailableWiFisResponsePayload(null))
                        : List.of(new GetAvailableWiFisResponsePayload(new ArrayList<>(inRange)), new GetAvailableWiFisResponsePayload(null));
            case GET_MAC_ADDRESSES:
                // Six bytes each: the Wi-Fi and Ethernet interfaces take the addresses after the Bluetooth one.
                return List.of(frame(out -> {
                    out.addBytes(mac(1));
                    out.addBytes(mac(2));
                    out.addBytes(mac(0));
                }));
            case GET_DEVICE_STATUS:
                return List.of(deviceStatus());
            case GET_MOBILE_INFO:
                if (sim == null) return List.of(new ResponsePayload(ResponsePayload.Result.NACK));
                return List.of(frame(out -> {
                    addString(out, imei());
                    addString(out, sim.imsi);
                    addString(out, HARDWARE);
                    addString(out, sim.iccid);
                }));
            case GET_APN_INFO:
                if (sim == null) return List.of(new ResponsePayload(ResponsePayload.Result.NACK));
                return List.of(new GetAPNInfoResponsePayload(sim.apn, sim.apnUsername, sim.apnPassword));
            case SET_APN_INFO: {
                if (sim == null) return List.of(new ResponsePayload(ResponsePayload.Result.NACK));
                SetAPNRequestPayload apn = new SetAPNRequestPayload();
                apn.parse(new ByteArrayReader(payload));
                sim.apn = apn.getUrl();
                sim.apnUsername = apn.getUsername();
                sim.apnPassword = apn.getPassword();
                return List.of(new ResponsePayload());
            }
            case FORCE_SIM_EXP: {
                // The backend's service period for the SIM: it is active until then.
                if (sim == null) return List.of(new ResponsePayload(ResponsePayload.Result.NACK));
                ForceSimExpRequestPayload p = new ForceSimExpRequestPayload();
                p.parse(new ByteArrayReader(payload));
                sim.expiresAtSeconds = System.currentTimeMillis() / 1000 + p.getSimExpirationPeriodInSeconds();
                sim.serviceId = p.getSimServiceId();
                return List.of(new ResponsePayload());
            }
            case GET_ACCESS_POINTS: {
                List<JWBleAccessPoint> list = new ArrayList<>();
                for (AccessPoint a : accessPoints) {
                    list.add(new JWBleAccessPoint(a.idx, JWBleAccessPoint.AccessPointCategory.GATE, a.status, a.accessId));
                }
                return List.of(new GetAccessPointsResponsePayload(list));
            }
            case CLEAR_DEVICE_CHANNELS:
                // Every channel forgets its automation and is free to be installed again.
                for (AccessPoint a : accessPoints) {
                    a.status = JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE;
                    a.accessId = null;
                    a.password = null;
                    a.parameters.clear();
                }
                return List.of(new ResponsePayload());
            case GET_ACCESS_POINT_INFO:
                return List.of(new GetAccessPointInfoResponsePayload(new JWBLEAccessPointInfo(ap.idx, ap.accessId,
                        JWBleAccessPoint.AccessPointCategory.GATE, BRAND, BOARD, "C1", "1.0.0", HARDWARE, null), RADIO != 0) {
                    @Override
                    public byte[] toBytes() throws java.io.UnsupportedEncodingException {
                        // Then, as the SDK reads them, its aux boards (none) and whether it has a radio.
                        ByteArray out = new ByteArray(super.toBytes());
                        out.add((byte) 0);
                        out.addBoolean(isRadioPresent());
                        return out.toBytes();
                    }
                });
            case SET_ACCESS_POINT_ID:
                ap.accessId = ((SetAccessPointIdRequestPayload) request).getAccessId();
                ap.status = JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE;
                return List.of(new SetAccessPointIdResponsePayload(ap.idx, ap.accessId));
            case SET_ACCESS_POINT_INSTALLED_WITH_ID:
            case SET_ACCESS_POINT_REINSTALLED:
                ap.accessId = ((SetAccessPointIdRequestPayload) request).getAccessId();
                // fall through: the access point is now installed under that id
            case SET_ACCESS_POINT_INSTALLED:
                if (ap.accessId == null) return List.of(result(new AccessPointIdxResponsePayload(ap.idx), ResponsePayload.Result.NACK));
                ap.status = JWBleAccessPoint.AccessPointActivationStatus.S02_ACTIVE_AND_NOT_AVAILABLE;
                return List.of(new AccessPointIdxResponsePayload(ap.idx));
            case SET_DATE_TIME: {
                // As SetAccessPointDateTimeRequestPayload writes it: uuidm, access point, the time; the clock counts on from it.
                ByteArrayReader r = new ByteArrayReader(payload);
                r.readLengthAndString();
                r.readUnsignedByte();
                clock = r.readInt() - System.currentTimeMillis() / 1000;
                return List.of(new AccessPointIdxResponsePayload(ap.idx));
            }
            case SET_PASSWORD: {
                SetAccessPointPasswordRequestPayload p = (SetAccessPointPasswordRequestPayload) request;
                if (!passwordMatches(ap, p.getOldPassword())) return List.of(result(new AccessPointIdxResponsePayload(ap.idx), ResponsePayload.Result.WRONG_PASSWORD));
                ap.password = p.getNewPassword();
                return List.of(new AccessPointIdxResponsePayload(ap.idx));
            }
            case GET_STATUS:
                return List.of(status(ap));
            case SET_COMMAND:
                return List.of(command(ap, (SetCommandRequestPayload) request));
            case SET_PARAMETERS: {
                SetParametersRequestPayload p = (SetParametersRequestPayload) request;
                if (!passwordMatches(ap, p.getPassword())) return List.of(result(new AccessPointIdxResponsePayload(ap.idx), ResponsePayload.Result.WRONG_PASSWORD));
                for (JWBLEParameter parameter : p.getParameters()) {
                    if (parameter.getChecksum() != SCChecksumEngine.INSTANCE.calculateParameterChecksum(parameter.getIdx(), parameter.getValue())) {
                        return List.of(result(new AccessPointIdxResponsePayload(ap.idx), ResponsePayload.Result.NACK));
                    }
                }
                for (JWBLEParameter parameter : p.getParameters()) ap.parameters.put(parameter.getIdx(), parameter.getValue());
                return List.of(new AccessPointIdxResponsePayload(ap.idx));
            }
            case GET_ALL_PARAMETERS: {
                List<ResponsePayload> parts = new ArrayList<>();
                List<JWBLEParameter> page = new ArrayList<>();
                for (Map.Entry<Integer, Long> p : ap.parameters.entrySet()) {
                    page.add(new JWBLEParameter(p.getKey(), p.getValue(), SCChecksumEngine.INSTANCE.calculateParameterChecksum(p.getKey(), p.getValue())));
                    if (page.size() == PARAMETERS_PER_PART) {
                        parts.add(new GetAllParametersResponsePayload(ap.idx, page));
                        page = new ArrayList<>();
                    }
                }
                if (!page.isEmpty()) parts.add(new GetAllParametersResponsePayload(ap.idx, page));
                parts.add(new GetAllParametersResponsePayload(ap.idx, null));
                return parts;
            }
            case SET_TIMEBAND:
            case SET_TIMEBAND_JOLLY_PERIOD:
                return List.of(timeband(code));
            case GET_NOTIFICATIONS_ERROR:
            case GET_NOTIFICATIONS_ALARM:
            case GET_NOTIFICATIONS_INFO:
                // Its errors (802 while its radio has a gap); it raises no alarms or infos.
                return List.of(new GetNotificationsResponsePayloadV6(ap.idx, code == Message.Code.GET_NOTIFICATIONS_ERROR && gap(ap) ? new int[]{802} : new int[0]));
            case SET_RADIO_RTX:
                return List.of(radioRtx());
            case SET_RADIO_CONFIG:
                return List.of(radioConfig());
            case RADIO_INFO:
            case GET_RADIO_RTX:
                return List.of(radioRead(code));
            case SET_LIVE:
                // Live mode, as the app renews it; the reply names the mode it is now in.
                ap.live = ((SetAccessPointLiveRequestPayload) request).getMode();
                return List.of(new SetAccessPointLiveResponsePayload(ap.idx, ap.live));
            case GET_BUS2EASY_AND_INTERCOMS:
                // Its Bus2Easy safeties and commands and its intercoms: none wired, no motor encoder.
                return List.of(new GetAccessPointBus2EasyAndIntercomsResponsePayload(ap.idx, new byte[0], new byte[0], new byte[0], false, false));
            default:
                return List.of(new ResponsePayload(ResponsePayload.Result.NACK));
        }
    }

    /**
     * SET_TIMEBAND carries one day of a timer profile (number, id, on/off, day, 48 slot values); SET_TIMEBAND_JOLLY_PERIOD
     * its special-day intervals, the last frame of a profile. The reply ACKs with the profile's id.
     */
    private ResponsePayload timeband(Message.Code code) {
        ByteArrayReader r = new ByteArrayReader(requestPayload);
        r.readLengthAndString();
        int idx = r.readUnsignedByte();
        long id = r.readInt();
        boolean enabled = r.readByte() == 1;
        Timeband t = timebands.get(idx);
        if (t == null || t.id != id) {
            t = new Timeband();
            timebands.put(idx, t);
        }
        t.id = id;
        t.enabled = enabled;
        if (code == Message.Code.SET_TIMEBAND) {
            int day = r.readUnsignedByte();
            List<Integer> slots = new ArrayList<>();
            for (int i = 0; i < 48; i++) slots.add(r.readUnsignedByte());
            t.days.put(day, slots);
        } else {
            t.intervals.clear();
            for (int n = r.readUnsignedByte(), i = 0; i < n; i++) t.intervals.add(new int[]{r.readShort(), r.readShort(), r.readUnsignedByte()});
        }
        return frame(bytes -> bytes.addInt(id));
    }

    /**
     * SET_RADIO_RTX carries a remote's button for the access point's radio (index, remote id, button, command, on/off,
     * timer profile, subtype): the radio keeps it under its index (an empty id frees the index) and ACKs the index.
     */
    private ResponsePayload radioRtx() {
        ByteArrayReader r = new ByteArrayReader(requestPayload);
        r.readLengthAndString();
        int accessIdx = r.readUnsignedByte();
        AccessPoint ap = accessPoints.stream().filter(a -> a.idx == accessIdx).findFirst().orElse(null);
        if (ap == null) return result(new AccessPointIdxResponsePayload(accessIdx), ResponsePayload.Result.NACK);
        int idx = r.readUnsignedShort();
        String idTx = r.readLengthAndString();
        ap.keptFree.remove(idx);
        if (idTx == null) ap.remotes.remove(idx);
        else ap.remotes.put(idx, new Object[]{idTx, r.readUnsignedByte(), r.readUnsignedByte(), r.readByte() == 1, r.readUnsignedByte(), r.readUnsignedByte()});
        notifications(ap);
        return frame(out -> {
            out.add((byte) accessIdx);
            out.addShort(idx);
        });
    }

    /**
     * SET_RADIO_CONFIG carries the access point's radio configuration (type, count of indexes in use, four site codes),
     * as the SDK's request payload writes it: the radio takes the site codes and holds its remotes at their indexes, the
     * free ones below that count kept free (no gap left: its notifications 802 and 803 clear), and ACKs the access point.
     */
    private ResponsePayload radioConfig() {
        ByteArrayReader r = new ByteArrayReader(requestPayload);
        r.readLengthAndString();
        int accessIdx = r.readUnsignedByte();
        AccessPoint ap = accessPoints.stream().filter(a -> a.idx == accessIdx).findFirst().orElse(null);
        if (ap == null) return result(new AccessPointIdxResponsePayload(accessIdx), ResponsePayload.Result.NACK);
        r.readUnsignedByte();
        int num = r.readUnsignedShort();
        for (int i = 0; i < 4; i++) ap.siteCodes[i] = r.readLengthAndString();
        ap.keptFree.clear();
        for (int i = 0; i < num; i++) if (!ap.remotes.containsKey(i)) ap.keptFree.add(i);
        notifications(ap);
        return new AccessPointIdxResponsePayload(accessIdx);
    }

    /**
     * RADIO_INFO: the access point's radio (type 2, FAAC FDS; capacity; indexes in use; the four site codes of its configuration).
     * GET_RADIO_RTX: the remote's button it holds at an index, if any (count, index, then id, button, command, on/off,
     * timer profile, subtype).
     */
    private ResponsePayload radioRead(Message.Code code) {
        ByteArrayReader r = new ByteArrayReader(requestPayload);
        r.readLengthAndString();
        int accessIdx = r.readUnsignedByte();
        AccessPoint ap = accessPoints.stream().filter(a -> a.idx == accessIdx).findFirst().orElse(null);
        if (ap == null) return result(new AccessPointIdxResponsePayload(accessIdx), ResponsePayload.Result.NACK);
        if (code == Message.Code.RADIO_INFO) return frame(out -> {
            out.add((byte) accessIdx);
            out.add((byte) RADIO);
            out.addShort(250);
            out.addShort(ap.remotes.keySet().stream().mapToInt(i -> i + 1).max().orElse(0));
            for (int i = 0; i < 4; i++) addString(out, ap.siteCodes[i]);
        });
        int idx = r.readUnsignedShort();
        Object[] held = ap.remotes.get(idx);
        return frame(out -> {
            out.add((byte) accessIdx);
            out.add((byte) (held == null ? 0 : 1));
            out.addShort(idx);
            if (held == null) return;
            addString(out, (String) held[0]);
            for (int i = 1; i < 6; i++) out.add((byte) (i == 3 ? ((Boolean) held[i] ? 1 : 0) : (Integer) held[i]));
        });
    }

    /**
     * Commands 1003, 1004 and 1005 start, end and save-and-end maintenance; 1002 (clear all) empties the radio and 1001
     * (adjust) closes the gaps between its remotes, each keeping its order; any other runs the automation once.
     */
    private ResponsePayload command(AccessPoint ap, SetCommandRequestPayload command) {
        SetCommandResponsePayload reply = new SetCommandResponsePayload(ap.idx, command.getCommandIdx());
        if (!passwordMatches(ap, command.getPassword())) return result(reply, ResponsePayload.Result.WRONG_PASSWORD);
        if (command.getChecksum() != SCChecksumEngine.INSTANCE.calculateCommandChecksum(command.getCommandIdx())) {
            return result(reply, ResponsePayload.Result.NACK);
        }
        switch (command.getCommandIdx()) {
            case 1003:
                if (ap.inMaintenance && !sessionUuidm.equals(ap.maintenanceUuidm)) return result(reply, ResponsePayload.Result.BUSY);
                ap.inMaintenance = true;
                ap.maintenanceUuidm = sessionUuidm;
                break;
            case 1004:
            case 1005:
                ap.inMaintenance = false;
                ap.maintenanceUuidm = null;
                break;
            case 1001:
            case 1002: {
                List<Object[]> held = command.getCommandIdx() == 1001 ? new ArrayList<>(ap.remotes.values()) : List.of();
                ap.remotes.clear();
                for (Object[] remote : held) ap.remotes.put(ap.remotes.size(), remote);
                notifications(ap);
                break;
            }
            default:
                ap.cycles++;
        }
        return reply;
    }

    /**
     * The access point's errors as the board pushes them after its reply (codes of 16 bits): 802 while its radio has a
     * gap, a free index below one in use (a remote deleted), until an adjust closes it or a restore keeps it free.
     */
    private void notifications(AccessPoint ap) {
        byte[] key = sessionKey;
        int[] errors = gap(ap) ? new int[]{802} : new int[0];
        radio.execute(() -> push(Message.Code.GET_NOTIFICATIONS_ERROR, new GetNotificationsResponsePayloadV6(ap.idx, errors), key));
    }

    private static boolean gap(AccessPoint ap) {
        return IntStream.range(0, ap.remotes.keySet().stream().mapToInt(i -> i).max().orElse(0)).anyMatch(i -> !ap.remotes.containsKey(i) && !ap.keptFree.contains(i));
    }

    /** The network modes the board's type offers. */
    private List<NetworkMode> modes() {
        String name = type.name();
        if (name.contains("_GSM_") || type == JWBleDevice.DeviceType.ACCESS_AUTOMATION_DEVICE_XMBX_B4) return List.of(NetworkMode.GSM);
        if (name.contains("_ETH_")) return List.of(NetworkMode.ETHERNET);
        return List.of(NetworkMode.WIFI);
    }

    private JWBLEDeviceInfo.SimStatus simStatus() {
        if (sim == null) return JWBLEDeviceInfo.SimStatus.NOT_ACTIVE;
        if (sim.expiresAtSeconds == null) return JWBLEDeviceInfo.SimStatus.NOT_ACTIVE;
        return sim.expiresAtSeconds > System.currentTimeMillis() / 1000 ? JWBLEDeviceInfo.SimStatus.ACTIVE : JWBLEDeviceInfo.SimStatus.EXPIRED;
    }

    /** The joined Wi-Fi network in range, if the board is on Wi-Fi. */
    private AvailableWiFi joinedWifi() {
        if (networkMode != NetworkMode.WIFI || wifi == null) return null;
        return inRange.stream().filter(w -> w.getSsid().equals(wifi.getSsid()) && (!w.isProtected() || wifiPassword != null))
                .findFirst().orElse(null);
    }

    /**
     * The addresses the board holds (ip, mask, gateway, DNS): none off its network; those configured, or under DHCP
     * the lease its network's router gives: a /24 of 192.168 picked by the network's name, the router at .1 (also
     * its DNS), the board's host number from its MAC.
     */
    private String[] addresses() {
        if (!networkConnected()) return new String[4];
        if (!ipConfiguration.isDHCPEnabled())
            return new String[]{ipConfiguration.getIp(), ipConfiguration.getMask(), ipConfiguration.getGateway(), ipConfiguration.getDns()};
        String network = networkMode == NetworkMode.WIFI ? wifi.getSsid() : networkMode == NetworkMode.GSM ? sim.operator : networkMode.name();
        String subnet = "192.168." + Math.floorMod(network.hashCode(), 256) + ".";
        return new String[]{subnet + (2 + Math.floorMod(mac(0)[5], 253)), "255.255.255.0", subnet + "1", subnet + "1"};
    }

    /** On Wi-Fi when it joined a network in range, on Ethernet always (the cable), on mobile while the SIM is active. */
    private boolean networkConnected() {
        switch (networkMode) {
            case WIFI:
                return joinedWifi() != null;
            case ETHERNET:
                return true;
            case GSM:
                return simStatus() == JWBLEDeviceInfo.SimStatus.ACTIVE;
            default:
                return false;
        }
    }

    /**
     * GET_STATUS as the SDK reads it at this version: logical status, function, cycles (total, since reset), live, 20
     * inputs and 2 outputs, network and cloud link (as its device status), maintenance and by whom, people (now, at most), logic, and the last
     * remote its radio received (counted from 1; 0: none).
     */
    private ResponsePayload status(AccessPoint ap) {
        boolean network = networkConnected();
        return frame(out -> {
            out.add((byte) ap.idx);
            out.add((byte) 0);
            out.add((byte) 0);
            out.addInt(ap.cycles);
            out.addInt(ap.cycles);
            for (int i = 0; i < 23; i++) out.addBoolean(false);
            out.addBoolean(network);
            out.addBoolean(network && broker[0] != null);
            out.addBoolean(ap.inMaintenance);
            addString(out, ap.maintenanceUuidm);
            out.addShort(0);
            out.addShort(0);
            out.add((byte) 0);
            out.addShort(0);
        });
    }

    /** GET_DEVICE_STATUS as the SDK reads it: network, links, address, operator, signal, access points, users. */
    private ResponsePayload deviceStatus() {
        boolean network = networkConnected();
        boolean mqtt = network && broker[0] != null;
        AvailableWiFi joined = joinedWifi();
        return frame(out -> {
            out.add(networkMode.getId());
            out.addBoolean(network);
            out.addBoolean(mqtt);
            addString(out, addresses()[0]);
            addString(out, networkMode == NetworkMode.GSM && sim != null ? sim.operator : null);
            out.add((byte) (joined != null ? joined.getPower() : 0));
            out.add((byte) 0);
            List<AccessPoint> installed = accessPoints.stream().filter(a -> a.accessId != null).toList();
            out.add((byte) installed.size());
            for (AccessPoint a : installed) {
                addString(out, a.accessId);
                out.addBoolean(mqtt);
            }
            out.addShort(whitelist.size());
            out.add((byte) (networkMode == NetworkMode.GSM && sim != null ? 1 : 0));
            out.add((network ? networkMode == NetworkMode.WIFI ? WIFIConnectionStatus.CONNECTED_WIFI_NETWORK
                    : WIFIConnectionStatus.CONNECTED_THE_NETWORK : WIFIConnectionStatus.NO_CONNECTION).getId());
            out.add((mqtt ? MQTTConnectionStatus.MQTT_ALL_READY : MQTTConnectionStatus.NO_CONNECTION).getId());
        });
    }

    /** The board's address with its last byte counted on, as its other interfaces take it. */
    private byte[] mac(int offset) {
        byte[] mac = new byte[6];
        String[] parts = address.split(":");
        for (int i = 0; i < 6; i++) mac[i] = (byte) Integer.parseInt(parts[i], 16);
        mac[5] = (byte) (mac[5] + offset);
        return mac;
    }

    /** The modem's IMEI, from the board's serial. */
    private String imei() {
        return String.format("35%013d", Math.abs((long) serial.hashCode()));
    }

    private static void addString(ByteArray out, String value) {
        try {
            out.addLengthAndData(value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An ACK reply whose body the board writes itself (the SDK only reads these). */
    private static ResponsePayload frame(Consumer<ByteArray> body) {
        return new ResponsePayload() {
            @Override
            public byte[] toBytes() throws java.io.UnsupportedEncodingException {
                ByteArray out = new ByteArray(super.toBytes());
                body.accept(out);
                return out.toBytes();
            }
        };
    }

    private static boolean passwordMatches(AccessPoint ap, String password) {
        return ap.password == null || ap.password.isEmpty() || ap.password.equals(password);
    }

    private static ResponsePayload result(ResponsePayload payload, ResponsePayload.Result result) {
        payload.setResult(result);
        return payload;
    }

    // ---- security

    /** After WHO_AM_I or ADD_ME, requests of this user travel under its one-time key or the ECDH secret. */
    private void startSession(JWBLEWhitelistItem user) {
        sessionUuidm = user.getUuidm();
        sessionKey = user.getKeyType() == JWBLEWhitelistItem.KeyType.ONE_TIME_KEY ? user.getPublicKey() : sharedSecret(user.getPublicKey());
    }

    /** SHA-256 of the shared point's X coordinate (as a big integer's bytes, at most the last 32), as the app derives it. */
    private byte[] sharedSecret(byte[] compressedPublicKey) {
        byte[] x = CURVE.getCurve().decodePoint(compressedPublicKey).multiply(privateKey).normalize().getAffineXCoord().toBigInteger().toByteArray();
        try {
            return MessageDigest.getInstance("SHA-256").digest(x.length > 32 ? Arrays.copyOfRange(x, x.length - 32, x.length) : x);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES/ECB without padding; what is encrypted is first filled with zeros to whole blocks, as the app does. */
    private static byte[] aes(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(mode == Cipher.ENCRYPT_MODE && data.length % 16 != 0 ? Arrays.copyOf(data, (data.length / 16 + 1) * 16) : data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- Robolectric shadows, by reflection

    private static Class<?> robolectricClass(String name) {
        try {
            return Class.forName(name, true, StandInBleDevice.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The stand-in device runs under Robolectric only.", e);
        }
    }

    private static Object shadowCall(Object target, String name, Object... args) {
        try {
            Object shadow = robolectricClass("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, target);
            for (Method method : shadow.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    return method.invoke(shadow, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
