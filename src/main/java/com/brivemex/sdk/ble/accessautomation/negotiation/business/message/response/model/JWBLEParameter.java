package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model;

/**
 * One parameter of an access point's control board: index, value and the value's checksum.
 */
public class JWBLEParameter {
    private final int idx;
    private final long value;
    private final int checksum;

    public JWBLEParameter(int idx, long value, int checksum) {
        this.idx = idx;
        this.value = value;
        this.checksum = checksum;
    }

    public int getIdx() {
        return idx;
    }

    public long getValue() {
        return value;
    }

    public int getChecksum() {
        return checksum;
    }
}
