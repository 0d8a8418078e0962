package com.brivemex.sdk.ble.common.device;

/**
 * Turns the manufacturer data of an advertisement into a JWScanRecord, or throws when the data
 * belongs to no device it knows.
 */
public interface JWScanRecordParser {
    JWScanRecord parseFromManufacturerData(byte[] manufacturerData) throws ScanRecordFactory.InvalidScanRecordException;
}
