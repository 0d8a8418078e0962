/*
 * Immutable pairing of a NetworkStatus with a NetworkMode, e.g. WIFI and CONNECTED for a joined
 * Wi-Fi interface; the constructor stores both as given, nulls included, and nothing here checks
 * that the pair is consistent.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkStatus;

/**
 * One network interface of the device and its state.
 */
public class JWBLENetwork {
    private final NetworkStatus status;
    private final NetworkMode mode;

    public JWBLENetwork(NetworkStatus status, NetworkMode mode) {
        this.status = status;
        this.mode = mode;
    }

    public NetworkStatus getStatus() {
        return status;
    }

    public NetworkMode getMode() {
        return mode;
    }
}
