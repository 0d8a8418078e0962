package com.brivemex.sdk.ble.common.device;

/**
 * A sample with the RSSI and distance its beacon's filter estimates from the recent samples.
 */
public class BeaconSampleFiltered {
    public final BeaconSample sample;
    public final double filteredRssi;
    public final double filteredDistanceM;

    public BeaconSampleFiltered(BeaconSample sample, double filteredRssi, double filteredDistanceM) {
        this.sample = sample;
        this.filteredRssi = filteredRssi;
        this.filteredDistanceM = filteredDistanceM;
    }
}
