/*
 * Carries the serial number, email and mobile id for a uuidm request. The Builder collects the
 * values one call at a time, and build() hands the builder to the private constructor, which
 * copies each field once.
 */
package com.brivemex.sdk.api.services.accessautomation.request.device;

/**
 * Asks a new uuidm of this mobile for the device with this serial number.
 */
public class GenerateUuidmRequest {

    private String serialNumber;
    private String email;
    private String mobileId;

    /**
     * Private, so a request can only be made through Builder.build(). Any value not set on the
     * builder stays null.
     */
    private GenerateUuidmRequest(Builder builder) {
        serialNumber = builder.serialNumber;
        email = builder.email;
        mobileId = builder.mobileId;
    }

    public static final class Builder {
        private String serialNumber;
        private String email;
        private String mobileId;

        public Builder() {
        }

        public Builder serialNumber(String val) {
            serialNumber = val;
            return this;
        }

        public Builder email(String val) {
            email = val;
            return this;
        }

        public Builder mobileId(String val) {
            mobileId = val;
            return this;
        }

        public GenerateUuidmRequest build() {
            return new GenerateUuidmRequest(this);
        }
    }
}
