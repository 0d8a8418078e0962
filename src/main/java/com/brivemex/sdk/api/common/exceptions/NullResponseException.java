package com.brivemex.sdk.api.common.exceptions;

/**
 * The call succeeded but carried no body or no item where one was read.
 */
public class NullResponseException extends Exception
{
    public NullResponseException(Throwable cause)
    {
        super(cause);
    }
}
