package com.brivemex.sdk.api.common;

/**
 * A response carrying one item; item is null when the JSON omits it.
 */
public class ResponseItem<T> extends Response
{
    public T item;
}
