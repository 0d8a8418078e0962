/*
 * Turns a scan sample into a beacon only when its record is of the JANUS_WORLD type and has a
 * device type. The beacon is created by the SDK singleton, and the sample is registered on it.
 */
package com.brivemex.sdk.ble.common.inspectors;

import com.brivemex.sdk.ble.JWSdkBleImpl;
import com.brivemex.sdk.ble.common.device.BeaconSample;
import com.brivemex.sdk.ble.common.device.GenericBeacon;
import com.brivemex.sdk.ble.common.device.JWBeacon;
import com.brivemex.sdk.ble.common.device.JWScanRecord;
import com.brivemex.sdk.ble.common.device.ScanRecord;

public class JWBeaconInspector extends BeaconInspector {

    @Override
    public GenericBeacon inspectBeacon(BeaconSample sample) {
        String mac = sample.getMac();
        JWBeacon beacon = null;
        if (sample.getScanRecord().type != ScanRecord.Type.JANUS_WORLD) {
            return null;
        }
        ScanRecord s = sample.getScanRecord();

        // A JANUS_WORLD record that is not a JWScanRecord falls through and yields null.
        if (s instanceof JWScanRecord) {
            JWScanRecord record = (JWScanRecord)sample.getScanRecord();
            if (record.getDeviceType() == null) {
                return null;
            }

            beacon = JWSdkBleImpl.getInstance().createBeacon(mac, record);
            // createBeacon may return null, which is passed on to the caller.
            if (beacon != null) {
                beacon.registerSample(sample);
            }
        }
        return beacon;
    }
}
