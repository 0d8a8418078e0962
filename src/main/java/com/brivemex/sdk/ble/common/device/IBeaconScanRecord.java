package com.brivemex.sdk.ble.common.device;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * An iBeacon advertisement: proximity UUID at bytes 9-24, major at 25-26, minor at 27-28 and the
 * signed measured power at 29.
 */
public class IBeaconScanRecord extends ScanRecord {
    public UUID uuid;
    public int major;
    public int minor;

    private IBeaconScanRecord() {
        super(Type.IBEACON);
    }

    static ScanRecord parseScanRecord(byte[] payload) {
        ByteBuffer buffer = ByteBuffer.wrap(payload);
        IBeaconScanRecord record = new IBeaconScanRecord();
        record.scanRecord = payload;
        record.uuid = new UUID(buffer.getLong(9), buffer.getLong(17));
        record.major = buffer.getShort(25) & 0xFFFF;
        record.minor = buffer.getShort(27) & 0xFFFF;
        record.measuredPower = payload[29];
        return record;
    }
}
