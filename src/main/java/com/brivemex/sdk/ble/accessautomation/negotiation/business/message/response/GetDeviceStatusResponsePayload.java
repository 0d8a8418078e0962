/*
 * Decodes a device status reply. It holds the network mode, two connection flags, IP and operator,
 * signal figures, a list of access-point states and the whitelist size, plus optional operator
 * type and detailed Wi-Fi and MQTT states. parse reads these in a fixed order after an ACK header,
 * while toBytes emits only the inherited header. Fields start at NONE and UNKNOWN, so callers see
 * those values when the reply is not an ACK or the trailing bytes are absent. AccessPointStatus
 * holds one access point's id and online flag.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.MQTTConnectionStatus;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.WIFIConnectionStatus;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class GetDeviceStatusResponsePayload extends ResponsePayload {

    private NetworkMode networkType = NetworkMode.NONE;
    private boolean networkConnectionStatus;
    private boolean mqttConnectionStatus;
    private String ip;
    private String operator;
    /**
     * Boxed so that null can stand for no reported type; parse assigns it only from a positive
     * byte.
     */
    private Integer operatorType;
    private int signalPowerRssi;
    private int bitErrorRatio;
    private AccessPointStatus[] accessPointStatuses;
    private int numberOfUsersInWhitelist;
    private WIFIConnectionStatus networkStatus = WIFIConnectionStatus.UNKNOWN;
    private MQTTConnectionStatus mqttSubStatus = MQTTConnectionStatus.UNKNOWN;

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray payload = new ByteArray(super.toBytes());
        return payload.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader bytes) {
        super.parse(bytes);
        if (!isACK()) return;

        networkType = NetworkMode.fromId(bytes.readByte());
        networkConnectionStatus = bytes.readBoolean();
        mqttConnectionStatus = bytes.readBoolean();
        ip = bytes.readLengthAndString();
        operator = bytes.readLengthAndString();
        // Both values are stored as signed bytes, so a raw 0xC4 becomes -60.
        signalPowerRssi = bytes.readByte();
        bitErrorRatio = bytes.readByte();

        {
            // Each entry is an id string followed by an online flag. An entry whose id reads as
            // null leaves a null slot in the array, so callers must skip nulls.
            byte count = bytes.readByte();
            AccessPointStatus[] accessPointStatuses = new AccessPointStatus[count];
            for (int i = 0; i < count; ++i) {
                String id = bytes.readLengthAndString();
                boolean online = bytes.readBoolean();
                if (id != null) {
                    accessPointStatuses[i] = new AccessPointStatus(id, online);
                }
            }
            this.accessPointStatuses = accessPointStatuses;
        }

        // Read as two unsigned bytes, giving 0 to 65535.
        numberOfUsersInWhitelist = bytes.readUnsignedShort();
        // The last three bytes are treated as optional. If any of these reads throws, all three
        // fields go back to null or UNKNOWN, so a partial tail is discarded as a whole.
        try {
            byte type = bytes.readByte();
            // A zero byte, or one above 127 (negative when signed), leaves operatorType unset; a
            // byte of 2 gives 2.
            if (type > 0) {
                operatorType = (int) type;
            }

            networkStatus = WIFIConnectionStatus.fromId(bytes.readByte());
            mqttSubStatus = MQTTConnectionStatus.fromId(bytes.readByte());
        } catch (Exception e) {
            operatorType = null;
            networkStatus = WIFIConnectionStatus.UNKNOWN;
            mqttSubStatus = MQTTConnectionStatus.UNKNOWN;
        }
    }

    public NetworkMode getNetworkType() {
        return networkType;
    }

    public boolean isNetworkConnectionStatus() {
        return networkConnectionStatus;
    }

    public boolean isMqttConnectionStatus() {
        return mqttConnectionStatus;
    }

    public String getIp() {
        return ip;
    }

    public String getOperator() {
        return operator;
    }

    public Integer getOperatorType() { return operatorType; }

    public int getSignalPowerRssi() {
        return signalPowerRssi;
    }

    public int getBitErrorRatio() {
        return bitErrorRatio;
    }

    public AccessPointStatus[] getAccessPointStatuses() {
        return accessPointStatuses;
    }

    public int getNumberOfUsersInWhitelist() {
        return numberOfUsersInWhitelist;
    }

    public WIFIConnectionStatus getNetworkStatus() {
        return networkStatus;
    }

    public MQTTConnectionStatus getMqttSubStatus() {
        return mqttSubStatus;
    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to the enclosing
     * payload. Instances are created only in parse.
     */
    public class AccessPointStatus {
        private String id;
        private boolean online;

        AccessPointStatus(String id, boolean online) {
            this.id = id;
            this.online = online;
        }

        public String getId() {
            return id;
        }

        public boolean isOnline() {
            return online;
        }
    }
}
