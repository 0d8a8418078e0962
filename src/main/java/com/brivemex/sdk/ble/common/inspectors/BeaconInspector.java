package com.brivemex.sdk.ble.common.inspectors;

import com.brivemex.sdk.ble.common.device.BeaconSample;
import com.brivemex.sdk.ble.common.device.GenericBeacon;

/**
 * Recognises the beacons of one kind: returns a beacon for a sample it knows, else null.
 */
public abstract class BeaconInspector {
    public abstract GenericBeacon inspectBeacon(BeaconSample sample);
}
