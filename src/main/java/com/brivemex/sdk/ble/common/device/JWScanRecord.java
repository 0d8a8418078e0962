package com.brivemex.sdk.ble.common.device;

import com.brivemex.sdk.ble.JWSdkBleImpl;
import com.brivemex.sdk.ble.utils.LogBle;
import com.brivemex.sdk.ble.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Encapsulation of BLE ScanRecord used to recreate application specific
 * protocol
 */
public class JWScanRecord extends ScanRecord {
    /**
     * Int field - Version of the protocol
     */
    private int protocolVersion;
    /**
     * Int field - Lane number
     */
    private int lane;
    /**
     * Int field - associated dispenser id
     */
    private int dispenserId;
    /**
     * Installation code of the station
     */
    private String installationCode;
    /**
     * Brand of the dispenser
     */
    private JWBleDevice.Brand brandType;
    /**
     * Type of the dispenser
     */
    private JWBleDevice.DeviceType deviceType;
    /**
     * The declared beacon area type
     */
    private JWBeacon.AreaType deviceAreaType;
    /**
     * Device flags array
     */
    public byte[] flags;

    //
    //
    // // // // // // // // CONSTRUCTOR // // // // // // // //
    //
    //

    /**
     * Sole constructor
     *
     * @param t record type
     */
    private JWScanRecord(Type t) {
        super(t);
    }

    //
    //
    // // // // // // /// // PARSER // // // // // // // // /
    //
    //

    /**
     * Parses Scan Records
     *
     * @param scanRecord raw advertising data
     * @return the parsed scan record
     * @throws Exception if the data cannot be parsed
     */
    static ScanRecord parseScanRecord(byte[] scanRecord) throws Exception {
        // Walks the advertisement as consecutive [length][type][data] segments, where length
        // counts the type and data bytes but not itself.
        String name = null;
        ScanRecord sr = null;
        // Extended data are vendor-specific bytes that will be sum up to the
        // currently parsed scan record trace. We use the invariant that the
        // data length is coded in the first byte of each segment, and that each segment are
        // consecutive.
        for (int position = 0; position < scanRecord.length; ) {
            // The length byte is signed, so values 0x80 to 0xFF read as negative and stop the walk
            // like a zero terminator.
            int fieldSize = scanRecord[position];
            if (fieldSize <= 0)
                break;

            // End of the segment: the length byte is not counted in fieldSize
            int packetSize = fieldSize + position + 1;
            // Field type is int, byte read is unsigned
            byte currentByte = scanRecord[position + 1];
            // If the length byte is the last byte, reading the type throws
            // ArrayIndexOutOfBoundsException. That propagates out of this method.
            int fieldType = currentByte & 0xFF;
            try {
                // Manufacturer-specific data (type 0xFF). The packet passed to parsers excludes
                // the length and type bytes. E.g. at position 0 with fieldSize 5, packetSize is 6
                // and the packet is bytes 2 to 5. A length running past the array end gives
                // zero-padded bytes from copyOfRange rather than an exception.
                if (currentByte == (byte) 0xFF) {
                    byte[] packet = Arrays.copyOfRange(scanRecord, position + 2, packetSize);
                    // Parsers are tried in order, and the first non-null, non-UNKNOWN result wins.
                    // A later 0xFF segment in the same record can still replace sr.
                    for (JWScanRecordParser p : JWSdkBleImpl.getInstance().getScanRecordParsers()) {
                        try {
                            ScanRecord local = null;
                            local = p.parseFromManufacturerData(packet);
                            // Determining if is null or the place where we stop in the setup
                            if (local != null && local.type != Type.UNKNOWN) {
                                sr = local;
                                break; // if we have a result we stop immediately;
                            }
                        } catch (ScanRecordFactory.InvalidScanRecordException e) {
                            // just silently ignore because of checks
                        }
                    }
                } else {
                    try {
                        // 0x08 is the shortened local name and 0x09 the complete one. The
                        // shortened name is kept only if no name is set yet, while the complete
                        // name always overrides.
                        if (fieldType == 0x08 && name == null) {
                            name = new String(Arrays.copyOfRange(scanRecord, position + 2, packetSize), "UTF-8");
                        } else if (fieldType == 0x09) {
                            name = new String(Arrays.copyOfRange(scanRecord, position + 2, packetSize), "UTF-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                    }
                }
            } finally {
                // Skips the length byte plus fieldSize bytes, landing on the next segment's length
                // byte.
                position += fieldSize + 1;
            }
        }

        // The name is applied after the walk, so a name segment that follows the manufacturer data
        // is still attached.
        if (sr != null) {
            sr.setName(name);
        }
        // A record whose name is not in the SDK's device-name list is downgraded to unknown
        // instead of returned as parsed.
        if (sr != null && JWSdkBleImpl.getInstance().getBluetoothDeviceNames().contains(sr.getName()) == false) {
            sr.setAsUnknonw();
        }
        return sr;
    }


    /**
     * Extract bytes from an array
     *
     * @param array  source
     * @param start  start position
     * @param length number of bytes to extract
     * @return bytes extracted
     */
    public static byte[] parseArray(byte[] array, int start, int length) {
        // Returns null rather than throwing when the range exceeds the array, so callers must
        // check for null.
        if (array.length < start + length) {
            LogBle.G.warn("Array has length " + length + " but sr is too short.");
            return null;
        }
        return Arrays.copyOfRange(array, start, start + length);
    }

    //
    //
    // // // // // // // // // GETTER METHODS // // // // // // // //
    //
    //

    /**
     * Brand of the device
     *
     * @return Brand
     */
    public JWBleDevice.Brand getBrandType() {
        return brandType;
    }

    /**
     * Device type
     *
     * @return DeviceType
     */
    public JWBleDevice.DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * Declared installation code
     *
     * @return String installation code
     */
    public String getInstallationCode() {
        return this.installationCode;
    }

    /**
     * Protocol version
     *
     * @return int
     */
    public int getProtocolVersion() {
        return this.protocolVersion;
    }

    /**
     * Lane number
     *
     * @return lane
     */
    public int getLane() {
        return this.lane;
    }

    /**
     * Associated dispenser ID
     *
     * @return associated dispenser id
     */
    public int getDispenserId() {
        return this.dispenserId;
    }

    /**
     * The type area where beacon is located
     *
     * @return the declared area type
     */
    public JWBeacon.AreaType getDeviceAreaType() {
        return deviceAreaType;
    }

    //
    //
    // // // // // // // // // CUSTOM METHODS // // // // // // // //
    //
    //

    @Override
    public String toString() {
        // Throws NullPointerException if deviceType or brandType was never set on the builder.
        return "{" +
                "lane: " + lane + ", " +
                "type: " + deviceType.name() + ", " +
                "installationCode: " + installationCode + " - " +
                brandType.name() + "" +
                '}';
    }

    /**
     * Check if a flag is enabled or not
     *
     * @param flagIndex index of the flag byte
     * @param bit       bit to test
     * @return true if the bit is set
     */
    public boolean isFlagsBitSet(int flagIndex, int bit) {
        // A null flags array reads as unset. An out-of-range flagIndex throws.
        return (this.flags != null) && Utils.isBitSet(this.flags[flagIndex], bit);
    }

    //
    //
    // // // // // // // // // BUILDER // // // // // // // //
    //
    //

    /**
     * Fluent builder class for {@link com.brivemex.sdk.ble.common.device.JWScanRecord}
     */
    public static class Builder {
        private byte[] scanRecord;
        private int protocolVersion;
        private int lane;
        private int dispenserId;
        private byte[] flags;
        private String installationCode;
        private int measuredPower;
        private JWBleDevice.Brand brandType;
        private JWBleDevice.DeviceType deviceType;
        private JWBeacon.AreaType deviceAreaType;

        public Builder setScanRecord(byte[] scanRecord) {
            this.scanRecord = scanRecord;
            return this;
        }

        public Builder setMeasuredPower(int measuredPower) {
            this.measuredPower = measuredPower;
            return this;
        }

        public Builder setBrandType(JWBleDevice.Brand brandType) {
            this.brandType = brandType;
            return this;
        }

        public Builder setDeviceType(JWBleDevice.DeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setInstallationCode(String installationCode) {
            this.installationCode = installationCode;
            return this;
        }

        public Builder setProtocolVersion(int protocolVersion) {
            this.protocolVersion = protocolVersion;
            return this;
        }

        public Builder setLane(int lane) {
            this.lane = lane;
            return this;
        }

        public Builder setDispenserId(int dispenserId) {
            this.dispenserId = dispenserId;
            return this;
        }

        public Builder setDeviceAreaType(JWBeacon.AreaType deviceAreaType) {
            this.deviceAreaType = deviceAreaType;
            return this;
        }

        public Builder setFlags(byte[] flags) {
            this.flags = flags;
            return this;
        }

        /**
         * No validation: unset fields stay null or 0. scanRecord and measuredPower are the fields
         * inherited from ScanRecord.
         */
        public JWScanRecord build() {
            JWScanRecord jwScanRecord = new JWScanRecord(Type.JANUS_WORLD);
            jwScanRecord.scanRecord = this.scanRecord;
            jwScanRecord.brandType = this.brandType;
            jwScanRecord.deviceType = this.deviceType;
            jwScanRecord.protocolVersion = this.protocolVersion;
            jwScanRecord.measuredPower = this.measuredPower;
            jwScanRecord.installationCode = this.installationCode;
            jwScanRecord.dispenserId = this.dispenserId;
            jwScanRecord.lane = this.lane;
            jwScanRecord.deviceAreaType = this.deviceAreaType;
            jwScanRecord.flags = this.flags;
            return jwScanRecord;
        }
    }
}
