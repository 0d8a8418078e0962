/*
 * Holds an invitee email, a role typed as WhitelistedUserDTO.Permission and an access point id.
 * Values are gathered on the mutable Builder and copied into a new request by the private
 * constructor when build() is called.
 */
package com.brivemex.sdk.api.services.accessautomation.request.device;

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserDTO;

/**
 * Invites an end user by email to an access point of the device, with the given role.
 */
public class PairEndUserRequest {

    private String email;
    /**
     * The role reuses the whitelist permission enum, so it can only take the values of
     * WhitelistedUserDTO.Permission.
     */
    private WhitelistedUserDTO.Permission userType;
    private String accessPointId;

    private PairEndUserRequest(Builder builder) {
        email = builder.email;
        userType = builder.userType;
        accessPointId = builder.accessPointId;
    }

    public static final class Builder {
        private String email;
        private WhitelistedUserDTO.Permission userType;
        private String accessPointId;

        public Builder() {
        }

        public Builder email(String val) {
            email = val;
            return this;
        }

        public Builder userType(WhitelistedUserDTO.Permission val) {
            userType = val;
            return this;
        }

        public Builder accessPointId(String val) {
            accessPointId = val;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values and leaves the builder
         * unchanged, so one builder can produce several requests.
         */
        public PairEndUserRequest build() {
            return new PairEndUserRequest(this);
        }
    }
}
