/*
 * Parses the description of one access point into a JWBLEAccessPointInfo. The description holds
 * the identifier, category, manufacturer, board, configuration, firmware and hardware, then
 * optional auxiliary entries and a radio flag. Parsing starts after the base has read the index
 * byte and stops there on a non-ACK. toBytes writes the identifier through the hardware field in
 * the same order parse reads them, taking each value from the info given to the constructor.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEAccessPointAuxInfo;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEAccessPointInfo;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;

public class GetAccessPointInfoResponsePayload extends AccessPointIdxResponsePayload {

    private boolean isRadioPresent = false;
    private JWBLEAccessPointInfo info;

    GetAccessPointInfoResponsePayload() {
    }

    /**
     * The base index is taken from info, so info must be non-null here; toBytes also reads from it
     * later.
     */
    public GetAccessPointInfoResponsePayload(JWBLEAccessPointInfo info, boolean isRadioPresent) {
        super(info.getAccessIdx());
        this.info = info;
        this.isRadioPresent = isRadioPresent;
    }

    public boolean isRadioPresent() {
        return isRadioPresent;
    }

    public JWBLEAccessPointInfo getAccessPointInfo() {
        return info;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());
        byteArray.addLengthAndData(info.getAccessId());
        // Category and manufacturer are each one id byte, matching the fromId reads in parse.
        byteArray.add(info.getCategory().getId());
        byteArray.add(info.getManufacturer().getId());
        byteArray.addLengthAndData(info.getBoard());
        byteArray.addLengthAndData(info.getConfiguration());
        byteArray.addLengthAndData(info.getFirmware());
        byteArray.addLengthAndData(info.getHardware());

        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader byteArrayReader) {
        super.parse(byteArrayReader);

        if (!this.isACK())
            return;

        String accessId = byteArrayReader.readLengthAndString();
        JWBleAccessPoint.AccessPointCategory category = JWBleAccessPoint.AccessPointCategory.fromId(byteArrayReader.readByte());
        JWBleDevice.Brand brand = JWBleDevice.Brand.fromId(byteArrayReader.readByte());
        String board = byteArrayReader.readLengthAndString();
        String configuration = byteArrayReader.readLengthAndString();
        String firmware = byteArrayReader.readLengthAndString();
        String hardware = byteArrayReader.readLengthAndString();

        // Aux info is optional; a truncated payload leaves the list as read so far
        List<JWBLEAccessPointAuxInfo> auxInfo = new LinkedList<>();
        try {
            // The aux count is a single byte, and each entry is an unsigned index byte followed by
            // a length-prefixed string.
            byte auxInfoCount = byteArrayReader.readByte();
            for (int i = 0; i < auxInfoCount; i++) {
                int accessIdx = byteArrayReader.readUnsignedByte();
                String auxData = byteArrayReader.readLengthAndString();
                auxInfo.add(new JWBLEAccessPointAuxInfo(accessIdx, auxData));
            }
        } catch (Exception ignored) {
        }

        // Uses the index already read by super.parse, so info and the payload report the same
        // accessIdx.
        info = new JWBLEAccessPointInfo(getAccessIdx(), accessId, category, brand, board, configuration, firmware, hardware, auxInfo);
        // The radio flag is read last, after the aux block, and only when
        // isProtocolVersionGreater(6) holds; otherwise it keeps its initial false.
        if (isProtocolVersionGreater(6)) {
            isRadioPresent = byteArrayReader.readBoolean();
        }
    }
}
