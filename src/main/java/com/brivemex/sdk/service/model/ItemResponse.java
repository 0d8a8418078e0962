/*
 * Response carrying a single item of type T plus status and error.
 */
package com.brivemex.sdk.service.model;

public class ItemResponse<T> extends JWResponse {
    private T item;
    
    public ItemResponse() {}

    public T getItem() { return item; }
}
