package com.brivemex.sdk.api.common.exceptions;

/**
 * The server answered with a 4xx status code.
 */
public class ResponseErrorWith4xxException extends ResponseException
{
    public ResponseErrorWith4xxException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
