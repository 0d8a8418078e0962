package com.brivemex.sdk.ble.accessautomation.negotiation.business;

/**
 * Why a BLE request got no usable reply.
 */
public enum ErrorCode {
    FAILURE,
    INCOMING_ERROR,
    OUTGOING_ERROR,
    TIME_OUT,
    PARSE_ERROR
}
