/*
 * Holds the Wi-Fi, Ethernet and BLE MAC addresses of a device. parse reads three fixed six-byte
 * blocks after the header and turns each into a hex string through Utils.bytesToHex. toBytes
 * appends the three stored strings as length-prefixed fields.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;
import com.brivemex.sdk.ble.utils.Utils;

import java.io.UnsupportedEncodingException;

public class GetMACAddressesResponsePayload extends ResponsePayload {

    private String macWIFI, macETH, macBLE;

    public GetMACAddressesResponsePayload() { }

    GetMACAddressesResponsePayload(String macWIFI, String macETH, String macBLE) {
        this.macWIFI = macWIFI;
        this.macETH = macETH;
        this.macBLE = macBLE;
    }

    public String getMacWIFI() { return macWIFI; }

    public String getMacETH() { return macETH; }

    public String getMacBLE() { return macBLE; }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray out = new ByteArray(super.toBytes());
        out.addLengthAndData(macWIFI);
        out.addLengthAndData(macETH);
        out.addLengthAndData(macBLE);

        return out.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader in) {
        // Unlike most replies here, there is no ACK check, so the blocks are read whatever the
        // header says.
        super.parse(in);

        // The wire order is Wi-Fi, Ethernet, then BLE, 18 bytes in total after the header.
        macWIFI = Utils.bytesToHex(in.readBytes(6));
        macETH = Utils.bytesToHex(in.readBytes(6));
        macBLE = Utils.bytesToHex(in.readBytes(6));
    }
}
