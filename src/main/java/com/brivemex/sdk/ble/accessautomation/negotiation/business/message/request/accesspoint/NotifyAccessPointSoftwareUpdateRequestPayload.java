/*
 * Payload announcing one part of an access-point software update. After the uuidm and index bytes
 * it writes index, total and type as single bytes, then the Scode id byte, then the checksum,
 * server URL and URL as length-prefixed strings. parse reads the same sequence back in the same
 * order. The enum maps each Scode to a fixed byte.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class NotifyAccessPointSoftwareUpdateRequestPayload extends AccessPointIdxRequestPayload {

    /**
     * The ids run from 1 to 3 and are what goes on the wire, not the ordinals.
     */
    public enum Scode {
        BOARD((byte) 1),
        AUX((byte) 2),
        SECONDARY_AUX((byte) 3);

        private byte id;

        Scode(final byte id) {
            this.id = id;
        }

        public byte getId() {
            return id;
        }

        /**
         * Linear search over the three values; any other byte, such as 0, yields null.
         */
        public static Scode fromId(final byte id) {
            for (final Scode scode : values()) {
                if (scode.id == id) {
                    return scode;
                }
            }
            return null;
        }
    }

    private int index;
    private int total;
    private int type;
    private Scode scode;
    private String checksum;
    private String serverUrl;
    private String url;

    public NotifyAccessPointSoftwareUpdateRequestPayload() {
    }

    public NotifyAccessPointSoftwareUpdateRequestPayload(final int index, final int total, final int accessIdx, final int type, final Scode scode, final String checksum, final String serverUrl, final String url) {
        super(accessIdx);

        this.index = index;
        this.total = total;
        this.type = type;
        this.scode = scode;
        this.checksum = checksum;
        this.serverUrl = serverUrl;
        this.url = url;
    }

    /**
     * Lets total be changed after construction, before serialization.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        final ByteArray byteArray = new ByteArray(super.toBytes());

        // Byte casts keep the low 8 bits and parse reads them unsigned, so index, total and type
        // round-trip only within 0 to 255.
        byteArray.add((byte) index);
        byteArray.add((byte) total);
        byteArray.add((byte) type);
        // scode must be non-null here; a payload parsed from an unknown id byte holds null.
        byteArray.add(scode.getId());
        byteArray.addLengthAndData(checksum);
        byteArray.addLengthAndData(serverUrl);
        byteArray.addLengthAndData(url);

        return byteArray.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader reader) {
        super.parse(reader);

        index = reader.readUnsignedByte();
        total = reader.readUnsignedByte();
        type = reader.readUnsignedByte();
        // Read signed to match the byte ids that fromId compares.
        scode = Scode.fromId(reader.readByte());
        checksum = reader.readLengthAndString();
        serverUrl = reader.readLengthAndString();
        url = reader.readLengthAndString();
    }
}
