/*
 * Holds the email, access point id, organization id and key bytes for sending a one-time key. The
 * Builder collects them and build() passes the builder to the private constructor, which copies
 * each field as given.
 */
package com.brivemex.sdk.api.services.accessautomation.request.device;

/**
 * Sends a one-time key, encrypted with the device key, to the invited user or organization.
 */
public class SendOTKRequest {

    private String email;
    private String accessPointId;
    private String organizationId;
    /**
     * Only the array reference is passed through the builder and constructor, not a copy. Later
     * writes to the caller's array after otk(...) therefore show up in the built request.
     */
    private byte[] otk;

    private SendOTKRequest(Builder builder) {
        email = builder.email;
        accessPointId = builder.accessPointId;
        organizationId = builder.organizationId;
        otk = builder.otk;
    }

    public static final class Builder {
        private String email;
        private String accessPointId;
        private String organizationId;
        private byte[] otk;

        public Builder() {
        }

        public Builder email(String val) {
            email = val;
            return this;
        }

        public Builder accessPointId(String val) {
            accessPointId = val;
            return this;
        }

        public Builder organizationId(String val) {
            organizationId = val;
            return this;
        }

        public Builder otk(byte[] val) {
            otk = val;
            return this;
        }

        /**
         * Creates a fresh request each time. Any field not set stays null.
         */
        public SendOTKRequest build() {
            return new SendOTKRequest(this);
        }
    }
}
