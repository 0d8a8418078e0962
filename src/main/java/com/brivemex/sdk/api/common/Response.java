/*
 * Carries a response's status and optional error; the enums' @SerializedName values let Gson read
 * them from JSON, and both setup methods replace the two fields at once.
 */
package com.brivemex.sdk.api.common;

import com.google.gson.annotations.SerializedName;

public class Response
{
    private Error error;
    private Status status;

    public void setup(Status status, Error error)
    {
        this.status = status;
        this.error = error;
    }

    /**
     * Copies references, so both responses share the same Error object.
     */
    public void setup(Response response)
    {
        this.status = response.status;
        this.error = response.error;
    }

    public Status getStatus()
    {
        return status;
    }

    public Error getError()
    {
        return error;
    }

    public class Error
    {
        private ErrorCode code;

        private String message;

        public ErrorCode getCode()
        {
            return code;
        }

        public String getMessage()
        {
            return message;
        }
    }

    /**
     * Gson reads status from "error", "not_authorized" or "ok".
     */
    public enum Status {
        @SerializedName("error")
        ERROR("error"),

        @SerializedName("not_authorized")
        NOT_AUTHORIZED("not_authorized"),

        @SerializedName("ok")
        OK("ok");

        private final String statusName;

        Status(String statusName) {
            this.statusName = statusName;
        }
    }
}
