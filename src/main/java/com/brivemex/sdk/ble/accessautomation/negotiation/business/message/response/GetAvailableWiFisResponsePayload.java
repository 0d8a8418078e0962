/*
 * Carries a batch of Wi-Fi networks seen by a device as a one-byte count and, for each network, a
 * length-prefixed SSID, a power byte and a protected flag, written and read in that order. isLast
 * is true when a batch has none.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.AvailableWiFi;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;

public class GetAvailableWiFisResponsePayload extends ResponsePayload {

    /**
     * Starts empty; a null list passed to the constructor keeps it, and parse appends to it.
     */
    private List<AvailableWiFi> availableWiFis = new LinkedList<>();

    public GetAvailableWiFisResponsePayload() {
    }

    public GetAvailableWiFisResponsePayload(List<AvailableWiFi> availableWiFis) {
        if (availableWiFis != null) {
            this.availableWiFis = availableWiFis;
        }
    }

    @Override
    public boolean isLast() {
        return availableWiFis.isEmpty();
    }

    public List<AvailableWiFi> getAvailableWiFis() {
        return availableWiFis;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());

        byteArray.add((byte) availableWiFis.size());
        for (AvailableWiFi wifi : availableWiFis) {
            byteArray.addLengthAndData(wifi.getSsid());
            // Power is narrowed to one byte and read back as a signed byte, so values from -128 to
            // 127 round-trip unchanged.
            byteArray.add((byte) wifi.getPower());
            byteArray.addBoolean(wifi.isProtected());
        }

        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader byteArrayReader) {
        super.parse(byteArrayReader);

        // A non-ACK response leaves the list as it was.
        if (!this.isACK())
            return;

        byte itemCount = byteArrayReader.readByte();
        for (int i = 0; i < itemCount; i++) {
            String ssid = byteArrayReader.readLengthAndString();
            byte power = byteArrayReader.readByte();
            boolean isProtected = byteArrayReader.readBoolean();

            AvailableWiFi wifi = new AvailableWiFi(ssid, power, isProtected);
            availableWiFis.add(wifi);
        }
    }
}
