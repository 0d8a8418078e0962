/*
 * Carries a device-info reply and converts it to and from bytes. toBytes writes the inherited
 * header, then the type and manufacturer ids, three length-prefixed strings, the broker flag and a
 * SIM block. parse reads the same layout back into a new JWBLEDeviceInfo, but it reads the SIM
 * block only when isProtocolVersionGreater(3) holds. Otherwise it uses NOT_ACTIVE status and a
 * null expiry and service id.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEDeviceInfo;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class GetDeviceInfoResponsePayload extends ResponsePayload {
    private JWBLEDeviceInfo info;

    GetDeviceInfoResponsePayload() {}

    public GetDeviceInfoResponsePayload(JWBLEDeviceInfo info) {
        this.info = info;
    }

    public JWBLEDeviceInfo getDeviceInfo() {
        return info;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        // The variable named checksum is just the output buffer: the header followed by every
        // field in order.
        ByteArray checksum = new ByteArray(super.toBytes());
        checksum.add(info.getType().getId());
        checksum.add(info.getManufacturer().getId());
        checksum.addLengthAndData(info.getSerialNumber());
        checksum.addLengthAndData(info.getFirmware());
        checksum.addLengthAndData(info.getHardware());
        checksum.addBoolean(info.isBrokerConfigured());

        // SIM status is sent as its enum ordinal, so reordering the SimStatus constants changes
        // the bytes. parse maps the ordinal back through values().
        checksum.add((byte) info.getSimStatus().ordinal());
        checksum.addInt(info.getSimExpirationTimestampInSeconds());
        checksum.addLengthAndData(info.getSimServiceId());

        return checksum.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader byteArrayReader) {
        super.parse(byteArrayReader);
        // For a non-ACK reply, info keeps whatever the constructor set, which is null for the
        // no-arg constructor.
        if(!isACK()) return;

        JWBleDevice.DeviceType deviceType = JWBleDevice.DeviceType.fromId(byteArrayReader.readByte());
        JWBleDevice.Brand manufacturer = JWBleDevice.Brand.fromId(byteArrayReader.readByte());
        String serialNumber = byteArrayReader.readLengthAndString();
        String firmware = byteArrayReader.readLengthAndString();
        String hardware = byteArrayReader.readLengthAndString();
        boolean isConfigured = byteArrayReader.readBoolean();

        JWBLEDeviceInfo.SimStatus simStatus = JWBLEDeviceInfo.SimStatus.NOT_ACTIVE;
        Long simExpirationTimestampInSeconds = null;
        String simServiceId = null;
        // When this check is false, the SIM bytes are not read at all and the defaults set just
        // above go into the result.
        if (isProtocolVersionGreater(3)) {
            int simStatusIdx = byteArrayReader.readUnsignedByte();
            JWBLEDeviceInfo.SimStatus[] simStatuses = JWBLEDeviceInfo.SimStatus.values();
            // An index outside values(), for example one equal to values().length, keeps
            // NOT_ACTIVE instead of throwing.
            if (simStatusIdx >= 0 && simStatusIdx < simStatuses.length) {
                simStatus = simStatuses[simStatusIdx];
            }
            simExpirationTimestampInSeconds = byteArrayReader.readUnsignedInt();
            simServiceId = byteArrayReader.readLengthAndString();
        }

        info = new JWBLEDeviceInfo(deviceType, manufacturer, serialNumber, firmware, hardware, isConfigured, simStatus, simExpirationTimestampInSeconds, simServiceId);
    }
}
