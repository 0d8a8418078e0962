package com.brivemex.sdk.ble.common.device;

import android.os.SystemClock;

import java.io.Serializable;

/**
 * One sighting of a beacon: its MAC, the parsed advertisement, the RSSI and when it was seen.
 */
public class BeaconSample implements Serializable {
    private final String mac;
    private final ScanRecord scanRecord;
    private final int rssi;
    private final long lastSeenNanos;

    public BeaconSample(String mac, byte[] scanRecordBytes, int rssi) {
        this.mac = mac;
        this.scanRecord = ScanRecordFactory.parseScanRecord(scanRecordBytes);
        this.rssi = rssi;
        this.lastSeenNanos = SystemClock.elapsedRealtimeNanos();
    }

    public String getMac() {
        return mac;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    public int getRssi() {
        return rssi;
    }

    public long getLastSeenNanos() {
        return lastSeenNanos;
    }

    /**
     * Distance in metres for the given RSSI, by the free-space path loss model: the advertised
     * measured power (a signed byte) is the RSSI at one metre, and each 20 dB less is ten times
     * farther.
     */
    public double recomputeDistance(double rssi) {
        return Math.pow(10, ((byte) scanRecord.measuredPower - rssi) / 20.0);
    }
}
