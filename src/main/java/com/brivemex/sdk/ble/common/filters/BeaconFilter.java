/*
 * Takes beacon samples one by one and returns a BeaconSampleFiltered for each call.
 */
package com.brivemex.sdk.ble.common.filters;

import com.brivemex.sdk.ble.common.device.BeaconSample;
import com.brivemex.sdk.ble.common.device.BeaconSampleFiltered;

public interface BeaconFilter {
    BeaconSampleFiltered offerSample(BeaconSample sample);
}
