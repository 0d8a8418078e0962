/*
 * Adds a page of items and a total, null until set, to a response.
 */
package com.brivemex.sdk.api.common;

public class ResponsePaginatedItems<I> extends Response
{
    public Page<I> page;
    public Integer total = null;
}
