package com.brivemex.sdk.api.services.accessautomation.request.device;

/**
 * Asks whether this mobile holds a temporary uuidm (from a one-time key) on the device.
 */
public class CheckTemporaryUuidmRequest {

    private String mobileId;

    private CheckTemporaryUuidmRequest(Builder builder) {
        mobileId = builder.mobileId;
    }

    public static final class Builder {
        private String mobileId;

        public Builder() {
        }

        public Builder mobileId(String val) {
            mobileId = val;
            return this;
        }

        public CheckTemporaryUuidmRequest build() {
            return new CheckTemporaryUuidmRequest(this);
        }
    }
}
