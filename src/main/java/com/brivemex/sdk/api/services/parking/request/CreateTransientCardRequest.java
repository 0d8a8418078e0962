/*
 * Assembles a transient-card registration body through a builder. Each builder setter stores one
 * value and returns the same builder for chaining. build then hands the builder to the private
 * constructor, which copies all eight values into a new request.
 */
package com.brivemex.sdk.api.services.parking.request;

/**
 * A ticket to register; creationDateGmt is in minutes.
 */
public class CreateTransientCardRequest {

    private String installationCode;
    private String identifier;
    private String mediaType;
    private String reference;
    private String creationDate;
    private Long creationDateGmt;
    private Integer timeToExitInMinutes;
    /**
     * The constructor assigns this array reference without copying it, so later writes to the
     * caller's array show through in the request.
     */
    private byte[] binaryData;

    /**
     * Private, so Builder.build is the only way to obtain an instance.
     */
    private CreateTransientCardRequest(Builder builder) {
        installationCode = builder.installationCode;
        identifier = builder.identifier;
        mediaType = builder.mediaType;
        reference = builder.reference;
        creationDate = builder.creationDate;
        creationDateGmt = builder.creationDateGmt;
        timeToExitInMinutes = builder.timeToExitInMinutes;
        binaryData = builder.binaryData;
    }

    public static final class Builder {
        private String installationCode;
        private String identifier;
        private String mediaType;
        private String reference;
        private String creationDate;
        private Long creationDateGmt;
        private Integer timeToExitInMinutes;
        private byte[] binaryData;

        /**
         * Every field starts out null, and build checks nothing, so any value left unset stays
         * null in the request.
         */
        public Builder() {
        }

        public Builder installationCode(String val) {
            installationCode = val;
            return this;
        }

        public Builder identifier(String val) {
            identifier = val;
            return this;
        }

        public Builder mediaType(String val) {
            mediaType = val;
            return this;
        }

        public Builder reference(String val) {
            reference = val;
            return this;
        }

        public Builder creationDate(String val) {
            creationDate = val;
            return this;
        }

        /**
         * A boxed Long, so it can stay null when never set, unlike the primitive long in the
         * Kotlin CreateTransientCard.
         */
        public Builder creationDateGmt(Long val) {
            creationDateGmt = val;
            return this;
        }

        public Builder timeToExitInMinutes(Integer val) {
            timeToExitInMinutes = val;
            return this;
        }

        public Builder binaryData(byte[] val) {
            binaryData = val;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * produce several requests, and these share any byte array it holds.
         */
        public CreateTransientCardRequest build() {
            return new CreateTransientCardRequest(this);
        }
    }
}
