/*
 * Immutable set of four address strings: ip, mask, gateway and dns. They are stored as given,
 * without parsing or format checks, so malformed text or null reaches callers unchanged.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model;

/**
 * The addresses the device's network actually assigned to it.
 */
public class JWBLENetworkAssignedInfo {
    private final String ip;
    private final String mask;
    private final String gateway;
    private final String dns;

    public JWBLENetworkAssignedInfo(String ip, String mask, String gateway, String dns) {
        this.ip = ip;
        this.mask = mask;
        this.gateway = gateway;
        this.dns = dns;
    }

    public String getIp() {
        return ip;
    }

    public String getMask() {
        return mask;
    }

    public String getGateway() {
        return gateway;
    }

    public String getDns() {
        return dns;
    }
}
