/*
 * Carries a network status reply: the network interfaces with their mode and status, the IP
 * configuration, the configured Wi-Fi network and the addresses actually assigned. toBytes and
 * parse walk the same sequence: a count byte and one id pair per interface, a DHCP flag and four
 * strings, an SSID with a security byte, then four more strings. A missing Wi-Fi is written as an
 * empty SSID plus a zero byte, and parse turns a null or empty SSID back into no Wi-Fi.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureWifiRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.ConfiguredWiFi;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkConfiguration;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkStatus;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLENetwork;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLENetworkAssignedInfo;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;

public class GetNetworkStatusResponsePayload extends ResponsePayload {

    /**
     * Starts empty rather than null so toBytes and getNetworks work on a fresh instance.
     */
    private List<JWBLENetwork> networks = new LinkedList<>();
    private NetworkConfiguration configuration;
    private ConfiguredWiFi wifi;
    private JWBLENetworkAssignedInfo assignedInfo;

    public GetNetworkStatusResponsePayload() { }

    /**
     * Null networks or configuration are replaced by an empty list and a default
     * NetworkConfiguration so toBytes can dereference them. assignedInfo is not a parameter, so it
     * stays null here.
     */
    public GetNetworkStatusResponsePayload(List<JWBLENetwork> networks, NetworkConfiguration configuration, ConfiguredWiFi wifi) {
        if (networks != null) {
            this.networks = networks;
        }

        this.configuration = (configuration == null) ? new NetworkConfiguration() : configuration;
        this.wifi = wifi;
    }

    public List<JWBLENetwork> getNetworks() { return networks; }

    public NetworkConfiguration getConfiguration() { return configuration; }

    public JWBLENetworkAssignedInfo getAssignedInfo() { return assignedInfo; }

    public ConfiguredWiFi getWifi() { return wifi; }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray out = new ByteArray(super.toBytes());
        // One count byte is followed by a mode id and a status id per interface, so two interfaces
        // take 5 bytes.
        out.add((byte) networks.size());
        {
            for (JWBLENetwork ni : networks) {
                out.add(ni.getMode().getId());
                out.add(ni.getStatus().getId());
            }
        }

        out.addBoolean(configuration.isDHCPEnabled());
        out.addLengthAndData(configuration.getIp());
        out.addLengthAndData(configuration.getMask());
        out.addLengthAndData(configuration.getGateway());
        out.addLengthAndData(configuration.getDns());

        // Both branches write the same shape, a length-prefixed SSID plus one security byte, which
        // keeps the following fields at fixed positions.
        if (wifi == null) {
            out.addLengthAndData(new byte[0]);
            out.add((byte) 0);
        } else {
            out.addLengthAndData(wifi.getSsid());
            out.add(wifi.getSecurityType().getId());
        }

        // When assignedInfo is unset, each of the four assigned-address fields is written from
        // null.
        out.addLengthAndData((assignedInfo == null) ? null : assignedInfo.getIp());
        out.addLengthAndData((assignedInfo == null) ? null : assignedInfo.getMask());
        out.addLengthAndData((assignedInfo == null) ? null : assignedInfo.getGateway());
        out.addLengthAndData((assignedInfo == null) ? null : assignedInfo.getDns());

        return out.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader in) {
        super.parse(in);
        if (!isACK()) return;

        int count = in.readByte();
        // The list is replaced rather than appended to, so parsing twice does not accumulate
        // entries.
        networks = new LinkedList<>();
        for (int i = 0; i < count; ++i) {
            NetworkMode type = NetworkMode.fromId(in.readByte());
            NetworkStatus status = NetworkStatus.fromId(in.readByte());
            networks.add(new JWBLENetwork(status, type));
        }

        boolean dhcpEnabled = in.readBoolean();
        String ip = in.readLengthAndString();
        String mask = in.readLengthAndString();
        String gateway = in.readLengthAndString();
        String dns = in.readLengthAndString();
        configuration = new NetworkConfiguration(dhcpEnabled, ip, mask, gateway, dns);

        {
            String ssid = in.readLengthAndString();
            // The security byte is consumed even when the SSID is empty, so the reader stays
            // aligned with the assigned-address block that follows.
            ConfigureWifiRequestPayload.WiFiSecurityType securityType = ConfigureWifiRequestPayload.WiFiSecurityType.fromId(in.readByte());
            // A null or empty SSID leaves wifi untouched, which is null on a fresh instance.
            if (ssid != null && !ssid.isEmpty()) {
                wifi = new ConfiguredWiFi(ssid, securityType);
            }
        }

        {
            String ip2 = in.readLengthAndString();
            String mask2 = in.readLengthAndString();
            String gateway2 = in.readLengthAndString();
            String dns2 = in.readLengthAndString();
            // After an ACK this object is always built, even if all four strings come back null or
            // empty.
            this.assignedInfo = new JWBLENetworkAssignedInfo(ip2, mask2, gateway2, dns2);
        }
    }
}
