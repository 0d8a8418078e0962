/*
 * Immutable device request body, filled in through the nested Builder, much like the component
 * request. Each Builder setter stores one value and returns the Builder for chaining. build()
 * copies the values into a new DeviceRequest through the private constructor. Any field whose
 * setter is never called stays null.
 */
package com.brivemex.sdk.api.services.accessautomation.request.device;

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO;
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceCommonDTO;

/**
 * A device to install or update; unset fields are left out.
 */
public class DeviceRequest {

    private String id;
    private String serialNumber;
    /**
     * manufacturer uses the enum from AccessPointDTO, while type uses the one from
     * DeviceCommonDTO.
     */
    private AccessPointDTO.Manufacturer manufacturer;
    private DeviceCommonDTO.Type type;
    private String firmware;
    private String hardware;
    private String timezone;
    /**
     * The key byte arrays are held by reference, so changing an array after build() also changes
     * the request.
     */
    private byte[] publicKey;
    private byte[] specialKey;

    /**
     * Every field is copied from the Builder; the arrays are not cloned.
     */
    private DeviceRequest(Builder builder) {
        id = builder.id;
        serialNumber = builder.serialNumber;
        manufacturer = builder.manufacturer;
        type = builder.type;
        firmware = builder.firmware;
        hardware = builder.hardware;
        timezone = builder.timezone;
        publicKey = builder.publicKey;
        specialKey = builder.specialKey;
    }

    public static final class Builder {
        private String id;
        private String serialNumber;
        private AccessPointDTO.Manufacturer manufacturer;
        private DeviceCommonDTO.Type type;
        private String firmware;
        private String hardware;
        private String timezone;
        private byte[] publicKey;
        private byte[] specialKey;

        public Builder() {
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder serialNumber(String val) {
            serialNumber = val;
            return this;
        }

        public Builder manufacturer(AccessPointDTO.Manufacturer val) {
            manufacturer = val;
            return this;
        }

        public Builder type(DeviceCommonDTO.Type val) {
            type = val;
            return this;
        }

        public Builder firmware(String val) {
            firmware = val;
            return this;
        }

        public Builder hardware(String val) {
            hardware = val;
            return this;
        }

        public Builder timezone(String val) {
            timezone = val;
            return this;
        }

        /**
         * The array itself is stored, and a null argument unsets the key.
         */
        public Builder publicKey(byte[] val) {
            publicKey = val;
            return this;
        }

        public Builder specialKey(byte[] val) {
            specialKey = val;
            return this;
        }

        /**
         * There is no validation: a request with no serial number or keys is still built.
         */
        public DeviceRequest build() {
            return new DeviceRequest(this);
        }
    }
}
