/*
 * Groups beacons reported by a shared BeaconProvider into devices and relays appear, change,
 * disappear and failure events to registered listeners. Devices are keyed by brand, installation
 * code, device type, lane and dispenser. One instance is shared through getInstance. Scanning is
 * shared by owner objects: the provider starts with the first owner and stops, clearing every
 * device, when the last one leaves. Provider callbacks update the device map under the instance
 * lock and notify listeners directly while that lock is held.
 */
package com.brivemex.sdk.ble.common.providers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.brivemex.sdk.ble.JWSdkBleImpl;
import com.brivemex.sdk.ble.common.device.BeaconSample;
import com.brivemex.sdk.ble.common.device.GenericBeacon;
import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.brivemex.sdk.ble.utils.LogBle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class should be used to scan for devices.
 * It groups the supported beacons reported by the beacon provider into devices.
 */
public class DeviceProvider implements BeaconProvider.Listener {

    /**
     * Singleton instance.
     */
    private static DeviceProvider instance;

    /**
     * Provider.
     */
    private BeaconProvider provider;

    /**
     * Devices.
     */
    private HashMap<Key, JWBleDevice> devices;

    /**
     * Listeners.
     */
    private List<DeviceProvider.Listener> listeners;

    /**
     * Owners of this class.
     */
    private List<Object> owners;

    /**
     * Priority.
     */
    private BeaconProvider.Priority priority = BeaconProvider.Priority.P_FOREGROUND;

    // region SINGLETON

    private DeviceProvider(BluetoothAdapter bluetoothAdapter) {
        // The provider comes from its own shared instance, so starting or stopping here acts on
        // that shared scanner.
        provider = BeaconProviderSdk.getInstance(bluetoothAdapter);
        this.devices = new HashMap<>();
        this.listeners = new ArrayList<>();
        this.owners = new ArrayList<>();
    }

    public BeaconProvider getProvider() {
        return provider;
    }

    /**
     * @return Singleton instance or created instance.
     */
    public static synchronized DeviceProvider getInstance(BluetoothAdapter bluetoothAdapter) {
        // Only the first call's adapter is used; later calls return the existing instance whatever
        // adapter they pass.
        if (instance == null) {
            instance = new DeviceProvider(bluetoothAdapter);
        }
        return instance;
    }

    // endregion

    // region STATE

    /**
     * Registers an owner for scanning, starting the provider if nothing is scanning yet.
     *
     * @param owner   Client registering scanning.
     * @param context Android context.
     * @return True if scanning can be performed or is performed already.
     */
    public synchronized boolean startScanning(Context context, Object owner) {
        // If already contains, return true
        if (owners.contains(owner)) {
            return true;
        } else {
            // The provider is started only when no owner is registered yet, with this instance as
            // its listener; a refused start returns false without recording the owner.
            if (!isRunning()) {
                if (!provider.startScanning(context, this)) {
                    return false;
                }
            }

            // build some list to populate scanning interested parties to have something to show right away
            for (GenericBeacon beacon : provider.getBeaconMap().values()) {
                // The replay runs even when scanning was already running, so known devices get
                // addBeacon again and listeners receive a change notification for them; beacons
                // failing the filters in onBeaconAppeared are dropped as usual.
                onBeaconAppeared(beacon);
            }
        }

        // The owner is recorded only after a successful start, so isRunning becomes true only
        // then; the contains check keeps at most one entry per owner.
        owners.add(owner);

        return true;
    }

    public synchronized void stopScanning(Object owner) {
        // A null owner drops every owner and forces a full stop, which onScanFailed relies on.
        if(owner == null){
            owners.clear();
        } else {
            owners.remove(owner);
        }

        // Example: with owners A and B, stopScanning(A) leaves B and returns here with the
        // provider still scanning; stopScanning(B) then reaches the stop below.
        if (!owners.isEmpty()) {
            return;
        }

        provider.stopScanning(this);

        // Devices are cleared without disappear notifications, so listeners learn of the stop only
        // from their own call or from onDeviceProviderFailed.
        devices.clear();
    }

    /**
     * @return True if scanning is running.
     */
    public synchronized boolean isRunning() {
        // Running is tracked solely by registered owners, not by the provider's own state.
        return !owners.isEmpty();
    }

    // endregion

    // region LISTENER

    /**
     * Register a listener.
     *
     * @param listener Listener.
     */
    public synchronized void registerListener(DeviceProvider.Listener listener) {
        // Duplicates are not checked, so a listener added twice receives each event twice.
        listeners.add(listener);
    }

    /**
     * Unregister a listener.
     *
     * @param listener Listener.
     */
    public synchronized void unregisterListener(DeviceProvider.Listener listener) {
        listeners.remove(listener);
    }

    // endregion

    // region DEVICES

    /**
     * @return Build device list.
     */
    public Collection<JWBleDevice> buildList() {
        // Returns the map's live values view, not a copy, so it reflects later additions and
        // removals; this method takes no lock.
        return devices.values();
    }

    /**
     * Notifies all the listeners about a change on any device.
     */
    public void notifyAllListeners() {
        // Every known device is reported as changed; none is reported as appeared.
        for (JWBleDevice deviceWithActivity : buildList()) {
            notifyDeviceChanged(deviceWithActivity);
        }
    }

    // endregion

    // region LISTENER

    @Override
    public synchronized void onBeaconAppeared(GenericBeacon beacon) {
        // Only JWBeacon instances can form devices; other beacons are ignored here and in
        // getDevice.
        if (!(beacon instanceof JWBeacon)) {
            return;
        }

        JWBeacon jwBeacon = (JWBeacon) beacon;

        // Station types pass only when the SDK accepts the scan record's installation code; the
        // listed access automation types need no such check, and any other device type is ignored.
        switch (jwBeacon.getDeviceType()) {
            case ENTRY:
            case PASS_BY_STATION:
            case PAYMENT_STATION:
            case EXIT:
            case PAYMENT_STATION_AND_EXIT:
                // Ensure installation code is valid
                if(!JWSdkBleImpl.getInstance().isValidInstallationCode(jwBeacon.scanRecord.getInstallationCode())) {
                    return;
                }
                break;
            case ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0:
            case ACCESS_AUTOMATION_DEVICE_PLUG_ETH_A1:
            case ACCESS_AUTOMATION_DEVICE_EXT_GSM_A2:
            case ACCESS_AUTOMATION_DEVICE_EXT_WIFI_A3:
            case ACCESS_AUTOMATION_DEVICE_EXT_ETH_A4:
            case ACCESS_AUTOMATION_DEVICE_PLUG_GSM_A5:
            case ACCESS_AUTOMATION_DEVICE_PLUG_GSM_A6:
            case ACCESS_AUTOMATION_DEVICE_EXT_GSM_A7:
            case ACCESS_AUTOMATION_DEVICE_WSC_B0:
            case ACCESS_AUTOMATION_DEVICE_MWBL_B1:
            case ACCESS_AUTOMATION_DEVICE_MMBX_B2:
            case ACCESS_AUTOMATION_DEVICE_WSC_B3:
            case ACCESS_AUTOMATION_DEVICE_XMBX_B4:
                break;
            default:
                return;
        }

        // Beacons whose scan records yield equal keys are merged into the same device.
        Key key = new Key(jwBeacon);
        JWBleDevice deviceWithActivity = devices.get(key);
        // First time a beacon appears
        if (deviceWithActivity == null) {
            // The device is built from the first beacon's scan record; a null result drops the
            // beacon without adding anything to the map.
            deviceWithActivity = JWBleDevice.create(jwBeacon.scanRecord);
            if (deviceWithActivity == null) {
                return;
            }
            devices.put(key, deviceWithActivity);
            deviceWithActivity.addBeacon(jwBeacon);
            notifyDeviceAppeared(deviceWithActivity);
        } else // Beacon reappeared, or another beacon of the device appeared
        {
            // A beacon with an address the device already holds replaces it; one with a new address
            // that produces the same key joins the device.
            deviceWithActivity.addBeacon(jwBeacon);
            notifyDeviceChanged(deviceWithActivity);
        }

    }

    @Override
    public synchronized void onBeaconDisappeared(GenericBeacon beacon) {
        if (!(beacon instanceof JWBeacon)) {
            return;
        }

        JWBeacon jwBeacon = (JWBeacon) beacon;
        // The device is found by searching each device for this beacon, not by key.
        JWBleDevice deviceWithActivity = getDevice(beacon);
        if (deviceWithActivity == null) {
            return;
        }

        // A device that reported containing the beacon must also remove it; a null result is
        // thrown as a RuntimeException out of this callback.
        if (deviceWithActivity.removeBeacon(beacon) == null) {
            throw new RuntimeException("Failed to remove a beacon that should be there.");
        }

        // Example: a device with two beacons loses one and is reported as changed; when its last
        // beacon goes it is removed from the map and reported as disappeared.
        if (deviceWithActivity.countBeacons() > 0) {
            notifyDeviceChanged(deviceWithActivity);
        } else {
            Key key = new Key(jwBeacon);
            // The key is rebuilt from the disappearing beacon; when no stored entry matches, only
            // a warning is logged and listeners are still notified.
            if (devices.remove(key) == null) {
                LogBle.G.warn("Failed to remove device.");
            }

            LogBle.G.debug("Removed device from the map " + devices.size());
            notifyDeviceDisappeared(deviceWithActivity);
        }
    }

    @Override
    public synchronized void onBeaconEstRssiChanged(GenericBeacon beacon) {
        // Non-JWBeacon beacons and beacons belonging to no device yield null here and produce no
        // notification.
        JWBleDevice deviceWithActivity = getDevice(beacon);
        if (deviceWithActivity == null) {
            return;
        }
        notifyDeviceChanged(deviceWithActivity);
    }

    @Override
    public synchronized void onScanResult(ScanResult result) {

    }

    @Override
    public synchronized void onScanFailed(BeaconProvider.ScanFailure failure) {
        // Stopping with a null owner drops all owners, stops the provider and clears devices
        // before listeners hear of the failure.
        stopScanning(null);
        notifyDeviceProviderFailed(failure);
    }

    @Override
    public void onBeaconSample(BeaconSample sample) {
    }

    @Override
    public BeaconProvider.Priority getPriority() {
        // Starts as foreground and changes only through switchPriority.
        return this.priority;
    }

    // endregion

    // region HELPER

    private JWBleDevice getDevice(GenericBeacon beacon) {
        if (!(beacon instanceof JWBeacon)) {
            return null;
        }

        try {
            // Linear search over all devices; any exception thrown while iterating or checking is
            // logged and treated as no device found.
            for (Map.Entry<Key, JWBleDevice> deviceWithActivityEntry : devices.entrySet()) {
                if (deviceWithActivityEntry.getValue().containsBeacon(beacon)) {
                    return deviceWithActivityEntry.getValue();
                }
            }
            return null;
        } catch (Exception e) {
            LogBle.G.warn("Failed to find device for beacon " + beacon + ".", e);
            return null;
        }
    }

    private synchronized void notifyDeviceAppeared(JWBleDevice deviceWithActivity) {
        // Listeners are called in registration order on the caller's thread while the instance
        // lock is held.
        for (DeviceProvider.Listener listener : listeners) {
            listener.onDeviceAppeared(deviceWithActivity);
        }
    }

    private synchronized void notifyDeviceDisappeared(JWBleDevice deviceWithActivity) {
        for (DeviceProvider.Listener listener : listeners) {
            listener.onDeviceDisappeared(deviceWithActivity);
        }
    }

    private synchronized void notifyDeviceChanged(JWBleDevice deviceWithActivity) {
        for (DeviceProvider.Listener listener : listeners) {
            listener.onDeviceChanged(deviceWithActivity);
        }
    }

    private synchronized void notifyDeviceProviderFailed(BeaconProvider.ScanFailure failure) {
        for (DeviceProvider.Listener listener : listeners) {
            listener.onDeviceProviderFailed(failure);
        }
    }

    // endregion

    /**
     * Switches the scanning priority and resets the provider's priority when it changes.
     *
     * @param priority New priority.
     */
    public void switchPriority(BeaconProvider.Priority priority) {
        // A null or unchanged priority does nothing, so the provider is reset only on a real
        // change.
        if (priority == null || priority == this.priority) {
            return;
        }

        this.priority = priority;
        this.provider.resetPriority();
    }

    // region INNER INFRASTRUCTURE

    private class Key {
        private JWBleDevice.Brand brandType;
        private final JWBleDevice.DeviceType deviceType;

        private String installationCode;

        private int laneNumber;

        private int dispenser;

        /**
         * Every field comes from the beacon's scan record, so beacons with matching records map to
         * the same key.
         */
        Key(JWBeacon beacon) {
            brandType = beacon.scanRecord.getBrandType();
            installationCode = beacon.scanRecord.getInstallationCode();
            laneNumber = beacon.scanRecord.getLane();
            dispenser = beacon.scanRecord.getDispenserId();
            deviceType = beacon.scanRecord.getDeviceType();
        }

        @Override
        public int hashCode() {
            // The fields are joined with underscores, brand and device type as lower-case names,
            // and the joined string is hashed; for lane 3 and dispenser 1 the string ends in
            // "_3_1".
            return (brandType.name().toLowerCase() + "_" + installationCode + "_" + deviceType.name().toLowerCase() + "_" + laneNumber + "_" + dispenser).hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }

            if (!(o instanceof Key)) {
                return false;
            }

            // Equality checks brand, installation code, lane and dispenser; a null brand or code
            // on this key skips that check.
            if (brandType != null && !brandType.equals(((Key) o).brandType)) {
                return false;
            }

            if (installationCode != null && !installationCode.equals(((Key) o).installationCode)) {
                return false;
            }

            if (!(laneNumber == ((Key) o).laneNumber)) {
                return false;
            }

            if (!(dispenser == ((Key) o).dispenser)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Interface to be implemented by owners of this class.
     */
    public interface Listener {
        /**
         * All callbacks run while the DeviceProvider lock is held, on the thread that delivered
         * the provider event.
         */
        void onDeviceAppeared(JWBleDevice deviceWithActivity);

        void onDeviceDisappeared(JWBleDevice deviceWithActivity);

        void onDeviceChanged(JWBleDevice deviceWithActivity);

        void onDeviceProviderFailed(BeaconProvider.ScanFailure failure);
    }

    // endregion

}
