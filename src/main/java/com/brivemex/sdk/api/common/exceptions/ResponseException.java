package com.brivemex.sdk.api.common.exceptions;

import com.brivemex.sdk.api.common.ErrorCode;

public class ResponseException extends Exception
{
    ResponseException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * No status code, error code or message is set here. Callers fill them in with the setters.
     */
    public ResponseException()
    {
        super();
    }

    /** Last HTTP status code returned */
    private int statusCode;

    /** In case calling server, return a Janus World error code, otherwise return null. */
    private ErrorCode jwErrorCode = null;

    /** In case calling server, return a readable message from Janus World API backend. */
    private String jwErrorMessage = null;

    /** Object passed to the API. */
    private Object payload = null;

    public void setStatusCode(int statusCode)
    {
        this.statusCode = statusCode;
    }

    public void setJwErrorCode(ErrorCode jwErrorCode)
    {
        this.jwErrorCode = jwErrorCode;
    }

    public void setJwErrorMessage(String jwErrorMessage)
    {
        this.jwErrorMessage = jwErrorMessage;
    }

    /**
     * Returns 0 if setStatusCode was never called.
     */
    public int getStatusCode()
    {
        return statusCode;
    }

    public ErrorCode getJwErrorCode()
    {
        return jwErrorCode;
    }

    public String getJwErrorMessage()
    {
        return jwErrorMessage;
    }

    public void setPayload(Object payload)
    {
        this.payload = payload;
    }

    public Object getPayload()
    {
        return payload;
    }

    /**
     *
     * @return true if the error is caused by network.
     */
    public boolean isNetworkError()
    {
        // Returns true whenever no error code was set, including when one was parsed as null
        // because it was unknown. It never looks at statusCode, so an HTTP error with no code also
        // counts as a network error.
        return jwErrorCode == null;
    }
}
