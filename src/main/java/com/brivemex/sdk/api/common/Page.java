package com.brivemex.sdk.api.common;

/**
 * One page of a paginated list: index is the page number, size the requested page size.
 */
public class Page<I>
{
    public Integer index;
    public Integer size;
    public Integer totalCount;
    public I[] items;
}
