/*
 * Carries a device's connectivity report, MQTT settings, local network settings and GSM details,
 * as a request assembled through its Builder. Each Builder setter stores one value and returns the
 * Builder; build() passes the Builder to the private constructor, which copies every field across
 * unchanged. Nothing is validated, so unset fields stay null, and two GSM fields are mapped by
 * Gson's SerializedName to short JSON keys.
 */
package com.brivemex.sdk.api.services.accessautomation.request.device;

import com.google.gson.annotations.SerializedName;

public class  DeviceConnectivityInfoRequest {

    /**
     * None is an actual mode value, separate from leaving networkMode null when the mode was never
     * set; Gson writes these constants by name, for example WiFi.
     */
    public enum DeviceNetworkMode {WiFi, Ethernet, GSM, None}

    // MQTT settings
    private String mqttIp;

    /**
     * The port is kept as text rather than a number, so a value such as "1883" passes through
     * without parsing and a malformed one is not caught here.
     */
    private String mqttPort;

    private String mqttUsername;

    // Network settings
    private String networkIp;

    private DeviceNetworkMode networkMode;

    private String networkWiFiSSID;

    /**
     * Boxed, so a report whose Builder never called networkDHCP sends null instead of false.
     */
    private Boolean networkDHCP;

    private String networkMask;

    private String networkGateway;

    private String networkDNS;

    private String macWiFi;

    private String macEthernet;

    private String macBLE;

    private String rev;

    // GSM Info
    private String imsi;

    /**
     * Boxed Integer, so null means no reading was supplied, which is different from 0.
     */
    private Integer rssi;

    private String iccid;

    /**
     * Gson reads and writes this field under the key ntwk instead of networkName.
     */
    @SerializedName("ntwk")
    private String networkName;

    /**
     * Likewise, this field appears under ntwk_type in JSON.
     */
    @SerializedName("ntwk_type")
    private String networkType;

    /**
     * Copies all nineteen Builder values, so changing or reusing the Builder after build() leaves
     * this request unchanged.
     */
    private DeviceConnectivityInfoRequest(Builder builder) {
            mqttIp = builder.mqttIp;
            mqttPort = builder.mqttPort;
            mqttUsername = builder.mqttUsername;
            networkIp = builder.networkIp;
            networkMode = builder.networkMode;
            networkWiFiSSID = builder.networkWiFiSSID;
            networkDHCP = builder.networkDHCP;
            networkMask = builder.networkMask;
            networkGateway = builder.networkGateway;
            networkDNS = builder.networkDNS;
            macWiFi = builder.macWiFi;
            macEthernet = builder.macEthernet;
            macBLE = builder.macBLE;
            rev = builder.rev;
            imsi = builder.imsi;
            rssi = builder.rssi;
            iccid = builder.iccid;
            networkName = builder.networkName;
            networkType = builder.networkType;
    }

    public static final class Builder {
        // MQTT settings
        private String mqttIp;
        private String mqttPort;
        private String mqttUsername;

        // Network settings
        private String networkIp;
        private DeviceNetworkMode networkMode;
        private String networkWiFiSSID;
        private Boolean networkDHCP;
        private String networkMask;
        private String networkGateway;
        private String networkDNS;
        private String macWiFi;
        private String macEthernet;
        private String macBLE;
        private String rev;

        // GSM info
        private String imsi;
        private Integer rssi;
        private String iccid;
        private String networkName;
        private String networkType;

        public Builder mqttIp(String mqttIp) {
            this.mqttIp = mqttIp;
            return this;
        }

        public Builder mqttPort(String mqttPort) {
            this.mqttPort = mqttPort;
            return this;
        }

        public Builder mqttUsername(String mqttUsername) {
            this.mqttUsername = mqttUsername;
            return this;
        }

        public Builder networkIp(String networkIp) {
            this.networkIp = networkIp;
            return this;
        }

        public Builder networkMode(DeviceNetworkMode networkMode) {
            this.networkMode = networkMode;
            return this;
        }

        public Builder networkWiFiSSID(String networkWiFiSSID) {
            this.networkWiFiSSID = networkWiFiSSID;
            return this;
        }

        /**
         * Takes a primitive boolean, so once this is called the stored value can no longer be
         * null; it is boxed into the Boolean field.
         */
        public Builder networkDHCP(boolean dhcp) {
            this.networkDHCP = dhcp;
            return this;
        }

        public Builder networkMask(String networkMask) {
            this.networkMask = networkMask;
            return this;
        }

        public Builder networkGateway(String networkGateway) {
            this.networkGateway = networkGateway;
            return this;
        }

        public Builder networkDNS(String networkDNS) {
            this.networkDNS = networkDNS;
            return this;
        }

        public Builder macWiFi(String macWiFi) {
            this.macWiFi = macWiFi;
            return this;
        }

        public Builder macEthernet(String macEthernet) {
            this.macEthernet = macEthernet;
            return this;
        }

        public Builder macBLE(String macBLE) {
            this.macBLE = macBLE;
            return this;
        }

        public Builder rev(String rev) {
            this.rev = rev;
            return this;
        }

        /**
         * Sets the value that Gson emits under the ntwk key.
         */
        public Builder networkName(String networkName) {
            this.networkName = networkName;
            return this;
        }

        public Builder networkType(String networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder imsi(String imsi) {
            this.imsi = imsi;
            return this;
        }

        public Builder iccid(String iccid) {
            this.iccid = iccid;
            return this;
        }

        public Builder rssi(Integer rssi) {
            this.rssi = rssi;
            return this;
        }

        public DeviceConnectivityInfoRequest build() {
            return new DeviceConnectivityInfoRequest(this);
        }
    }
}
