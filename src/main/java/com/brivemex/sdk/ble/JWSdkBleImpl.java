/*
 * Coordinates Bluetooth LE proximity detection and reports it to registered listeners. subscribe
 * must succeed first: its success callback sets the working flag, and the scanning, priority,
 * replay and proximity callbacks return early while the flag is false. startScanning creates a
 * DeviceAreaLocator with this object as its listener. The locator's farAway and onNear callbacks
 * update the stored device and status, notify the near-device listeners and record a tracking
 * action. A separate broadcast receiver forwards adapter on and off changes to connection-status
 * listeners. The shared instance is held statically and installed by a subclass through
 * setupInstance.
 */
package com.brivemex.sdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.brivemex.sdk.ble.common.device.JWScanRecord;
import com.brivemex.sdk.ble.common.device.JWScanRecordParser;
import com.brivemex.sdk.ble.common.locator.DeviceAreaLocator;
import com.brivemex.sdk.ble.common.locator.DeviceLocator;
import com.brivemex.sdk.ble.common.providers.BeaconProvider;
import com.brivemex.sdk.ble.common.providers.BeaconProviderSdk;
import com.brivemex.sdk.ble.common.providers.BeaconProviderSdkLollipop;
import com.brivemex.sdk.ble.utils.CallbackPerformer;
import com.brivemex.sdk.ble.utils.LogBle;
import com.brivemex.sdk.service.JWSdKEnvironment;
import com.brivemex.sdk.service.JWSdKEnvironmentInstance;
import com.brivemex.sdk.service.JWSdKEnvironmentRegion;
import com.brivemex.sdk.service.TrackingHandler;

import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class JWSdkBleImpl implements DeviceLocator.Listener {
    /**
     * Both lists are filled only by the constructors. Their getters return these lists themselves,
     * not copies.
     */
    private final List<JWScanRecordParser> scanRecordParsers = new LinkedList<>();
    private final List<String> bluetoothDeviceNames = new LinkedList<>();
    BluetoothAdapter bluetoothAdapter; // Android bluetooth API
    private UtilityListener utilityListener;
    /**
     * Process-wide instance. It stays null until a subclass calls setupInstance.
     */
    private static JWSdkBleImpl instance;
    private DeviceAreaLocator locator;
    private TrackingHandler trackingHandler;
    /**
     * Device from the last NEAR transition. It is null after FAR_AWAY or cleanup.
     */
    private JWBleDevice device;

    /**
     * Last status reported to listeners. triggerTransactionStatus uses it to replay that state.
     */
    private Status transactionStatus = Status.FAR_AWAY;

    private List<NearDeviceDetectionListener> accessControllerListeners = new LinkedList<>();
    private List<BluetoothConnectionStatusChangedListener> connectionStatusChangedListeners = new LinkedList<>();

    /**
     * Gate for most public operations. It is set true only by a successful subscribe and false by
     * a failed one.
     */
    private boolean working = false;

    public static JWSdkBleImpl getInstance() {
        return instance;
    }

    /**
     * Package-private so that only subclasses in this package can install the shared instance. A
     * second call replaces the previous instance.
     */
    static void setupInstance(JWSdkBleImpl instance) {
        JWSdkBleImpl.instance = instance;
    }

    JWSdkBleImpl(String bluetoothDeviceName, JWScanRecordParser scanRecordParser, BluetoothAdapter bluetoothAdapter) {
        this.bluetoothDeviceNames.add(bluetoothDeviceName);
        this.scanRecordParsers.add(scanRecordParser);
        this.bluetoothAdapter = bluetoothAdapter;
    }

    JWSdkBleImpl(List<String> bluetoothDeviceNames, List<JWScanRecordParser> scanRecordParsers, BluetoothAdapter bluetoothAdapter) {
        this.bluetoothDeviceNames.addAll(bluetoothDeviceNames);
        this.scanRecordParsers.addAll(scanRecordParsers);
        this.bluetoothAdapter = bluetoothAdapter;
    }

    /**
     * Tracking Handler Initialization
     */
    public void subscribe(Context context, String brivemexApiKey, JWSdKEnvironmentRegion region, JWSdKEnvironmentInstance instance, String instanceId, Function0<Unit> successCallback, Function0<Unit> errorCallback) {
        // Resolves the region and instance to a base URL and delegates to the string overload.
        subscribe(context, brivemexApiKey, JWSdKEnvironment.Companion.getBaseURL(region, instance), instanceId, successCallback, errorCallback);
    }

    /**
     * Tracking Handler Initialization
     */
    public void subscribe(Context context, String brivemexApiKey, String apiBaseUrl, String instanceId, Function0<Unit> successCallback, Function0<Unit> errorCallback) {
        // Each call replaces the tracking handler, so track, createService and
        // isValidInstallationCode use the most recent one.
        trackingHandler = new TrackingHandler(context, apiBaseUrl, brivemexApiKey, instanceId);
        trackingHandler.subscribe(() -> {
            working = true;
            successCallback.invoke();
            return null;
        }, () -> {
            // On subscription failure, scanning is stopped and the working flag is cleared, so
            // later start calls return without doing anything.
            working = false;
            stopScanning();
            errorCallback.invoke();
            return null;
        });
    }

    /**
     * Does nothing before subscribe has created a tracking handler. A null details list is sent as
     * an empty array.
     */
    public void track(TrackingHandler.ActionKey key, JWBleDevice bleDevice, List<TrackingHandler.ActionDetailsItem> detailsItems) {
        if (trackingHandler != null) {
            trackingHandler.track(key, bleDevice, detailsItems == null ? new TrackingHandler.ActionDetailsItem[0] : detailsItems.toArray(new TrackingHandler.ActionDetailsItem[detailsItems.size()]));
        }
    }

    /**
     * Holds only one utility listener; a new registration replaces the old one.
     */
    public void registerListener(UtilityListener listener) {
        utilityListener = listener;
    }

    public UtilityListener getUtilityListener() {
        return utilityListener;
    }

    /**
     * Registration and removal are synchronized on this object. Adding the same listener twice
     * makes it receive each event twice.
     */
    public synchronized void registerListener(NearDeviceDetectionListener nearDeviceDetectionListener) {
        accessControllerListeners.add(nearDeviceDetectionListener);
    }

    public synchronized void unregisterListener(NearDeviceDetectionListener nearDeviceDetectionListener) {
        accessControllerListeners.remove(nearDeviceDetectionListener);
    }

    public synchronized void registerListener(BluetoothConnectionStatusChangedListener bluetoothConnectionStatusChangeListener) {
        connectionStatusChangedListeners.add(bluetoothConnectionStatusChangeListener);
    }

    public synchronized void unregisterListener(BluetoothConnectionStatusChangedListener bluetoothConnectionStatusChangeListener) {
        connectionStatusChangedListeners.remove(bluetoothConnectionStatusChangeListener);
    }

    /**
     * On Android 13 and later the receiver is registered as not exported. Any exception, such as a
     * repeated registration, is logged and swallowed.
     */
    public void startBluetoothEventsListener(Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.registerReceiver(receiverBluetoothEvents, filter, Context.RECEIVER_NOT_EXPORTED);
            else context.registerReceiver(receiverBluetoothEvents, filter);
        } catch (Exception ex) {
            LogBle.G.warn("", ex);
        }
    }

    /**
     * Unregistering a receiver that is not registered makes Android throw
     * IllegalArgumentException, which is logged here rather than propagated.
     */
    public void stopBluetoothEventsListener(Context context) {
        try {
            context.unregisterReceiver(receiverBluetoothEvents);
        } catch (Exception ex) {
            LogBle.G.warn("", ex);
        }
    }

    /**
     * Only STATE_OFF and STATE_ON are forwarded. The turning-on and turning-off states and a
     * missing extra (default -1) are ignored.
     */
    private BroadcastReceiver receiverBluetoothEvents = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                if (state == BluetoothAdapter.STATE_OFF) {
                    new CallbackPerformer<BluetoothConnectionStatusChangedListener>() {
                        @Override
                        public void callback(BluetoothConnectionStatusChangedListener listener) {
                            listener.onConnectionStatusChanged(ConnectionStatus.OFF);
                        }
                    }.perform(connectionStatusChangedListeners);
                } else if (state == BluetoothAdapter.STATE_ON) {
                    new CallbackPerformer<BluetoothConnectionStatusChangedListener>() {
                        @Override
                        public void callback(BluetoothConnectionStatusChangedListener listener) {
                            listener.onConnectionStatusChanged(ConnectionStatus.ON);
                        }
                    }.perform(connectionStatusChangedListeners);
                }
            }
        }
    };

    public List<JWScanRecordParser> getScanRecordParsers() {
        return scanRecordParsers;
    }

    /**
     * Reports OFF when there is no adapter and for any adapter state other than STATE_ON,
     * including turning on.
     */
    public ConnectionStatus getConnectionStatus() {
        return bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON ? ConnectionStatus.ON : ConnectionStatus.OFF;
    }

    /**
     * Pushes the current adapter state to every connection listener, for example so that a newly
     * registered listener learns the state without waiting for a broadcast.
     */
    public void triggerConnectionStatus() {
        new CallbackPerformer<BluetoothConnectionStatusChangedListener>() {
            @Override
            public void callback(BluetoothConnectionStatusChangedListener listener) {
                listener.onConnectionStatusChanged(getConnectionStatus());
            }
        }.perform(connectionStatusChangedListeners);
    }

    /**
     * Returns without error when subscribe has not succeeded or a locator already exists, so
     * repeated calls are harmless.
     */
    public synchronized void startScanning(final Context ctx) throws Exception {
        if (!working) return;
        if (locator != null) return;

        // Starts each scan session from FAR_AWAY, so a previous NEAR state is not replayed.
        transactionStatus = Status.FAR_AWAY;
        try {
            locator = new DeviceAreaLocator(this, bluetoothAdapter);
            // When startLocator returns false, the exception thrown here is caught by the catch
            // below, which logs it, cleans up and rethrows.
            if (!locator.startLocator(ctx)) {
                locator = null;
                throw new Exception("Failed to start locator.");
            }

        } catch (Exception ex) {
            LogBle.G.warn("Failed to start scanning.", ex);
            cleanup();

            // Only the message is carried into the new exception; the original exception is not
            // attached as its cause.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns true for every code when BuildConfig.isExternal is false. Otherwise subscribe must
     * have run, because the cached codes come from the tracking handler's preferences.
     */
    public boolean isValidInstallationCode(String installationCode) {
        if (!BuildConfig.isExternal) return true;
        java.util.Set<String> cachedInstallationCodes = trackingHandler.getSharedPreferences().getLastInstallationCodes();

        return cachedInstallationCodes.contains(installationCode);
    }

    /**
     * Does nothing when no locator is running. Listeners are not notified of the reset that
     * cleanup performs.
     */
    public synchronized void stopScanning() {
        if (locator == null) return;

        cleanup();
    }

    /**
     * Acts only when the shared beacon provider is the Lollipop variant; with any other provider
     * this call and its counterpart do nothing.
     */
    public void stopScanningBeforeTransaction() {
        if (BeaconProviderSdk.getInstance(bluetoothAdapter) instanceof BeaconProviderSdkLollipop)
            ((BeaconProviderSdkLollipop) BeaconProviderSdk.getInstance(bluetoothAdapter)).stopScanningDuringConnection();
    }

    /**
     * Unlike the stop call, this returns early when subscribe has not succeeded.
     */
    public void startScanningAfterTransaction() {
        if (!working) return;

        if (BeaconProviderSdk.getInstance(bluetoothAdapter) instanceof BeaconProviderSdkLollipop)
            ((BeaconProviderSdkLollipop) BeaconProviderSdk.getInstance(bluetoothAdapter)).resumeScanningAfterConnection();
    }

    /**
     * These two priority switches act only while a locator exists and subscribe has succeeded.
     */
    public void switchToBackground() {
        if (!working) return;

        if (locator != null) locator.switchPriority(BeaconProvider.Priority.P_BACKGROUND);
    }

    public void switchToForeground() {
        if (!working) return;

        if (locator != null) locator.switchPriority(BeaconProvider.Priority.P_FOREGROUND);
    }

    public synchronized boolean isScanning() {
        return locator != null;
    }

    /**
     * Locator callback: records FAR_AWAY, notifies the listeners and tracks ON_FAR_AWAY with no
     * device.
     */
    @Override
    public synchronized void farAway() {
        if (!working) return;

        moveToTransactionStatus(Status.FAR_AWAY, null);
        track(TrackingHandler.ActionKey.ON_FAR_AWAY, null, null);
    }

    @Override
    public synchronized void inField(JWBleDevice device) {
    }

    @Override
    public synchronized void inLane(JWBleDevice device) {

    }

    /**
     * With a null device, moveToTransactionStatus reports far-away instead. ON_NEAR_DEVICE is
     * still tracked here afterwards.
     */
    @Override
    public synchronized void onNear(JWBleDevice device) {
        if (!working) return;

        moveToTransactionStatus(Status.NEAR, device);
        track(TrackingHandler.ActionKey.ON_NEAR_DEVICE, device, null);
    }

    /**
     * Any scan failure stops scanning, whatever the failure reason.
     */
    @Override
    public synchronized void locatorFailed(BeaconProvider.ScanFailure scanFailure) {
        stopScanning();
    }

    /**
     * Replays the last status to the listeners. It goes through onNear or farAway, so the tracking
     * action is recorded again as well.
     */
    public synchronized void triggerTransactionStatus() {
        if (!working) return;

        if (transactionStatus == Status.NEAR) {
            onNear(device);

        } else {
            farAway();
        }
    }

    /**
     * NEAR without a device becomes farAway. Because Java monitors are reentrant, that nested
     * synchronized call does not block. A FAR_AWAY transition clears the stored device.
     */
    private synchronized void moveToTransactionStatus(Status newTransactionStatus, JWBleDevice bleDevice) {
        if (bleDevice == null && newTransactionStatus != Status.FAR_AWAY) {
            farAway();

            return;
        }

        device = bleDevice;
        transactionStatus = newTransactionStatus;
        notifyTransactionStatus(newTransactionStatus, bleDevice);
    }

    /**
     * These notifications go through performOnExecutorService, while the Bluetooth state
     * notifications use perform.
     */
    private synchronized void notifyTransactionStatus(Status status, JWBleDevice device) {
        switch (status) {
            case FAR_AWAY:
                new CallbackPerformer<NearDeviceDetectionListener>() {
                    @Override
                    public void callback(NearDeviceDetectionListener listener) {
                        listener.onFarAway();
                    }
                }.performOnExecutorService(accessControllerListeners);
                break;

            case NEAR:
                notifyOnNear(device);
                break;
        }
    }

    /**
     * Package-private so that code in this package can notify near-device listeners without
     * changing the stored status.
     */
    void notifyOnNear(JWBleDevice device) {
        new CallbackPerformer<NearDeviceDetectionListener>() {
            @Override
            public void callback(NearDeviceDetectionListener listener) {
                listener.onNear(device);
            }
        }.performOnExecutorService(accessControllerListeners);
    }

    public JWBleDevice getDevice() {
        return device;
    }

    protected void finalize() throws Throwable {
        super.finalize();

        LogBle.G.debug("JWSdkBleImpl freed.");
    }

    /**
     * Shared by stopScanning and the failure path in startScanning. It stops the locator and
     * resets the device and status without notifying listeners.
     */
    private synchronized void cleanup() {
        if (locator != null) {
            locator.stopLocator();
            locator = null;
        }

        device = null;
        transactionStatus = Status.FAR_AWAY;
    }

    /**
     * Sets a static threshold on DeviceAreaLocator, so it applies to locators in general, not only
     * to this instance's.
     */
    void setNearAreaThreshold(double threshold) {
        DeviceAreaLocator.setNearAreaThreshold(threshold);
    }

    public List<String> getBluetoothDeviceNames() {
        return bluetoothDeviceNames;
    }

    /**
     * Creates a service instance through the tracking handler.
     */
    public <T> T createService(Class<T> serviceClass) {
        // subscribe must have run first; before that, trackingHandler is null and this call throws
        // NullPointerException.
        return trackingHandler.createService(serviceClass);
    }

    /**
     * The base implementation returns null for every record; subclasses override these two
     * factories for the device types they support.
     */
    public JWBleDevice createDevice(JWScanRecord sr) {
        return null;
    }

    public JWBeacon createBeacon(String deviceKey, JWScanRecord deviceScanRecord) {
        return null;
    }


    /**
     * Proximity state kept by this class; only these two values are reported to listeners.
     */
    private enum Status {
        FAR_AWAY,
        NEAR
    }

    public enum ConnectionStatus {
        ON,
        OFF
    }

    //// Listeners definition
    public interface NearDeviceDetectionListener {
        /**
         * Called with the reported status through performOnExecutorService. onNear receives the
         * device stored in the transition.
         */
        void onFarAway();
        void onNear(JWBleDevice device);
    }

    public interface BluetoothConnectionStatusChangedListener {
        /**
         * Receives ON or OFF from the state broadcast receiver and from triggerConnectionStatus.
         */
        void onConnectionStatusChanged(ConnectionStatus status);
    }

    public interface UtilityListener {
        void log(String message);
        void log(String message, Exception ex);
    }
}
