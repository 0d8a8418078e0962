/*
 * Immutable snapshot of a device's identity and connectivity details. It is filled once through
 * the constructor and read back only through getters. Nothing is validated or copied, so nulls
 * pass straight through.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model;

import com.brivemex.sdk.ble.common.device.JWBleDevice;

public class JWBLEDeviceInfo {
    /**
     * SIM state as three named values. Unlike the byte-coded status enums beside it, it carries no
     * id, so it has no fromId lookup.
     */
    public enum SimStatus {
        NOT_ACTIVE,
        ACTIVE,
        EXPIRED
    }

    private final JWBleDevice.DeviceType type;
    private final String serialNumber;
    private final JWBleDevice.Brand manufacturer;
    private final String firmware;
    private final String hardware;
    private final boolean brokerConfigured;
    private final SimStatus simStatus;
    /**
     * Boxed, so it may be null. Unboxing a null result of the getter into a long throws
     * NullPointerException, so callers must check for null before doing arithmetic.
     */
    private final Long simExpirationTimestampInSeconds;
    private final String simServiceId;

    /**
     * Brand comes before serialNumber here, unlike the field order. serialNumber, firmware and
     * hardware are three adjacent Strings, so a swapped argument still compiles.
     */
    public JWBLEDeviceInfo(JWBleDevice.DeviceType type,
                           JWBleDevice.Brand manufacturer,
                           String serialNumber,
                           String firmware,
                           String hardware,
                           boolean brokerConfigured,
                           SimStatus simStatus,
                           Long simExpirationTimestampInSeconds,
                           String simServiceId) {

        this.type = type;
        this.serialNumber = serialNumber;
        this.manufacturer = manufacturer;
        this.firmware = firmware;
        this.hardware = hardware;
        this.brokerConfigured = brokerConfigured;
        this.simStatus = simStatus;
        this.simExpirationTimestampInSeconds = simExpirationTimestampInSeconds;
        this.simServiceId = simServiceId;
    }

    public JWBleDevice.DeviceType getType() {
        return type;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public JWBleDevice.Brand getManufacturer() {
        return manufacturer;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getHardware() {
        return hardware;
    }

    public boolean isBrokerConfigured() {
        return brokerConfigured;
    }

    public SimStatus getSimStatus() {
        return simStatus;
    }

    public Long getSimExpirationTimestampInSeconds() {
        return simExpirationTimestampInSeconds;
    }

    public String getSimServiceId() {
        return simServiceId;
    }
}
