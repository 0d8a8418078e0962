/*
 * Holds a device's network settings with no setters, so the values are fixed once it is
 * constructed.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model;

public class NetworkConfiguration {

    /**
     * After the no-argument constructor DHCP is on and ip, mask, gateway and dns are all null. The
     * full constructor stores any combination without checking it against the DHCP flag.
     */
    private boolean isDHCPEnabled = true;
    private String ip = null;
    private String mask = null;
    private String gateway = null;
    private String dns = null;

    public NetworkConfiguration() {
    }

    public NetworkConfiguration(boolean isDHCPEnabled, String ip, String mask, String gateway, String dns) {
        this.isDHCPEnabled = isDHCPEnabled;
        this.ip = ip;
        this.mask = mask;
        this.gateway = gateway;
        this.dns = dns;
    }

    public boolean isDHCPEnabled() {
        return isDHCPEnabled;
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
