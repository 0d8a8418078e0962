/*
 * Response carrying a list of items of type T plus status and error.
 */
package com.brivemex.sdk.service.model;

import java.util.List;

@SuppressWarnings("unused")
public class ItemsResponse<T> extends JWResponse {
    private List<T> items;

    public ItemsResponse() {}

    public List<T> getItems() { return items; }
}
