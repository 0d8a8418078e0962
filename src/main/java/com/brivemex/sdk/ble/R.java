package com.brivemex.sdk.ble;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}
}
