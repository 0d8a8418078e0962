/*
 * Adapts the shared BLE scanning core to access-automation hardware. It installs itself as the
 * process-wide instance with its own scan-record parser and Bluetooth device name. It then turns
 * parsed scan records into device or beacon objects when their device type is one of a fixed list
 * of access-automation types. The base class keeps the single shared instance, so the first
 * successful getInstance call decides which variant exists; later calls return that object and do
 * not use the adapter passed in.
 */
package com.brivemex.sdk.ble;

import android.bluetooth.BluetoothAdapter;

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBeacon;
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice;
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationScanRecordParserImpl;
import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.brivemex.sdk.ble.common.device.JWScanRecord;

public class JWSdkBleAccessAutomation extends JWSdkBleImpl {

    /**
     * Creates and registers an instance only when none exists yet. If a different JWSdkBleImpl
     * subclass registered first, the cast below throws ClassCastException.
     */
    public static JWSdkBleAccessAutomation getInstance(BluetoothAdapter bluetoothAdapter) {
        if (JWSdkBleImpl.getInstance() == null) {
            JWSdkBleAccessAutomation sdkBle = new JWSdkBleAccessAutomation(new JWAccessAutomationScanRecordParserImpl(), bluetoothAdapter);
            JWSdkBleImpl.setupInstance(sdkBle);
        }

        return (JWSdkBleAccessAutomation) JWSdkBleImpl.getInstance();
    }

    private JWSdkBleAccessAutomation(JWAccessAutomationScanRecordParserImpl scanRecordParser, BluetoothAdapter bluetoothAdapter) {
        // Registers "SC" as the sole Bluetooth device name and the access-automation parser as the
        // sole parser.
        super("SC", scanRecordParser, bluetoothAdapter);
    }

    /**
     * Builds a device from the record's name, brand type, device type and installation code for
     * the thirteen listed types (A0 to A7 and B0 to B4); any other type falls through and yields
     * null, as in the base class.
     */
    @Override
    public JWBleDevice createDevice(JWScanRecord sr) {
        switch (sr.getDeviceType()) {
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
                return new JWAccessAutomationBleDevice(sr.getName(), sr.getBrandType(), sr.getDeviceType(), sr.getInstallationCode());
        }

        return null;
    }

    /**
     * Same thirteen types as createDevice; anything else yields null.
     */
    @Override
    public JWBeacon createBeacon(String deviceKey, JWScanRecord deviceScanRecord) {
        switch (deviceScanRecord.getDeviceType()) {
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
                // Uses the package-private adapter field inherited from the base class.
                return new JWAccessAutomationBeacon(deviceKey, deviceScanRecord, bluetoothAdapter);
        }

        return null;
    }
}
