package com.brivemex.sdk.ble.common.device;

/**
 * Exceptions from the Janus World parse never leave this class.
 */
public class ScanRecordFactory {
    ////////////////////////////////////////////////////////////
    // CONST

    private static final boolean VERBOSE_ERRORS_LOGS = false;

    ////////////////////////////////////////////////////////////


    /**
     * Parse the byte array of scan record into ScanRecord object
     *
     * @param payload scan record to parse
     * @return a ScanRecord object describing the scan result
     */
    public static ScanRecord parseScanRecord(final byte[] payload) {
        // JWScanRecord parsing is the most time consuming operation of the scanning process.
        // Cheap checks ASAP to stop early invalid, non-conform scan records.
        if (payload != null) {
            // 15 is the minimal length for a valid packet
            if (payload.length >= 15) {
                // Janus World parsing is tried first. An exception or a null result falls through
                // to the iBeacon check.
                try {
                    ScanRecord sr = JWScanRecord.parseScanRecord(payload);
                    if (sr != null) {
                        return sr;
                    }
                } catch (Exception e) {
                    // invalid packets are rejected silently
                }
            }

            // 30 bytes is the size of total packet for iBeacon
            // 2 bytes located at index 7 and 8 are fixed for iBeacon
            if (payload.length >= 30 && payload[7] == 0x02 && payload[8] == 0x15) {
                // Also reached when the payload looked like Janus World data but could not be
                // parsed as such.
                return IBeaconScanRecord.parseScanRecord(payload);
            }
        }

        // Fallback for a null, short or unrecognised payload. measuredPower -1 marks no usable
        // power, and scanRecord may be null.
        ScanRecord result = new ScanRecord(ScanRecord.Type.UNKNOWN);
        result.measuredPower = -1;
        result.scanRecord = payload;
        return result;
    }

    // EXTENSION //

    public static class InvalidScanRecordException extends Exception {
        public InvalidScanRecordException(String detailMessage) {
            super(detailMessage);
        }
    }
}
