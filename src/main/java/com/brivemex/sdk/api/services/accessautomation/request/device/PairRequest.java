/*
 * Bundles an email, a UserType, an access point id and an organization id into one request object
 * that can only be created through its Builder. Setters store values and return the Builder for
 * chaining, and build() copies them through the private constructor without checks, so unset
 * fields stay null.
 */
package com.brivemex.sdk.api.services.accessautomation.request.device;

public class PairRequest {

    public enum UserType {MANAGER_USER, STANDARD_USER, INSTALLER}

    private String email;
    private UserType userType;
    private String accessPointId;

    private String organizationId;

    public static final class Builder {
        private String email;
        private UserType userType;
        private String accessPointId;

        private String organizationId;

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder userType(UserType userType) {
            this.userType = userType;
            return this;
        }

        public Builder accessPointId(String accessPointId) {
            this.accessPointId = accessPointId;
            return this;
        }

        public Builder organizationId(String organizationId) {
            this.organizationId = organizationId;
            return this;
        }

        public PairRequest build() {
            return new PairRequest(this);
        }
    }

    private PairRequest(Builder builder) {
        email = builder.email;
        userType = builder.userType;
        accessPointId = builder.accessPointId;
        organizationId = builder.organizationId;
    }
}
