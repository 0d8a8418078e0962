/*
 * Device details nested in a Register; the model is their only value.
 */
package com.brivemex.sdk.api.services.tracking.request;

public interface Details {
    String getModel();
}
