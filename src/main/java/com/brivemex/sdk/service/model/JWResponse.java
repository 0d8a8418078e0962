/*
 * Base response holding a status and an optional error, extended by the item, items and register
 * responses.
 */
package com.brivemex.sdk.service.model;

import com.google.gson.annotations.SerializedName;

public class JWResponse {
    private Status status;
    private Error error;

    public Status getStatus() { return status; }

    public Error getError() {  return error; }

    /**
     * The SerializedName values map lowercase wire strings such as not_authorized onto these
     * constants.
     */
    public enum Status {
        @SerializedName("error") ERROR,
        @SerializedName("not_authorized") NOT_AUTHORIZED,
        @SerializedName("ok") OK
    }

    public class Error {
        private String code;
        private String message;

        public String getCode() { return code; }

        public String getMessage() { return message; }
    }
}
