/*
 * Carries a user id, an id and name for either a mobile or a browser, and the raw key bytes. The
 * Builder gathers the values, and build() hands them to the private constructor, which copies them
 * as given. Any mix of mobile and browser fields reaches the request, including none at all.
 */
package com.brivemex.sdk.api.services.accessautomation.request.publickey;

/**
 * The public key of a mobile or browser of a user, as stored and whitelisted on access points.
 */
public class PublicKeyRequest {

    private String userId;
    private String mobileId;
    private String mobileName;
    private String browserId;
    private String browserName;
    /**
     * Holds the caller's array reference rather than a copy, so later writes to that array are
     * visible here.
     */
    private byte[] key;

    private PublicKeyRequest(Builder builder) {
        userId = builder.userId;
        mobileId = builder.mobileId;
        mobileName = builder.mobileName;
        browserId = builder.browserId;
        browserName = builder.browserName;
        key = builder.key;
    }

    public static final class Builder {
        private String userId;
        private String mobileId;
        private String mobileName;
        private String browserId;
        private String browserName;
        private byte[] key;

        public Builder() {
        }

        public Builder userId(String val) {
            userId = val;
            return this;
        }

        public Builder mobileId(String val) {
            mobileId = val;
            return this;
        }

        public Builder mobileName(String val) {
            mobileName = val;
            return this;
        }

        public Builder browserId(String val) {
            browserId = val;
            return this;
        }

        public Builder browserName(String val) {
            browserName = val;
            return this;
        }

        public Builder key(byte[] val) {
            key = val;
            return this;
        }

        /**
         * Each call creates a new request. Unset fields stay null.
         */
        public PublicKeyRequest build() {
            return new PublicKeyRequest(this);
        }
    }
}
