package com.brivemex.sdk.api.common;

/**
 * A response carrying an unpaginated array of items; items is null when the JSON omits it.
 */
public class ResponseItems<I> extends Response
{
    public I[] items;
}
