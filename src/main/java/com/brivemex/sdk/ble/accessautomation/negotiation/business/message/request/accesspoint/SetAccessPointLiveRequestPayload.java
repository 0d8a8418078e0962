/*
 * Payload for switching an access point's live mode: after the uuidm and index it writes the
 * mode's ordinal as one byte and the timeout with addInt. Parsing maps the byte back through the
 * ordinal and turns an out-of-range value into DISABLED rather than failing.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class SetAccessPointLiveRequestPayload extends AccessPointIdxRequestPayload {
    /**
     * The ordinal is the wire value (DISABLED 0, ENABLED 1, ADVANCED 2), so reordering or
     * inserting constants changes what is sent.
     */
    public enum Mode {
        DISABLED,
        ENABLED,
        ADVANCED
    }

    private Mode mode;
    private long timeout;

    public SetAccessPointLiveRequestPayload(){}

    SetAccessPointLiveRequestPayload(final int accessIdx, final Mode mode, final long timeout) {
        super(accessIdx);
        this.mode = mode;
        this.timeout = timeout;
    }

    public Mode getMode() {
        return mode;
    }

    public long getTimeout() {
        return timeout;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        final ByteArray byteArray = new ByteArray(super.toBytes());

        // mode must be non-null here.
        byteArray.add((byte) mode.ordinal());
        byteArray.addInt(timeout);

        return byteArray.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader reader) {
        super.parse(reader);

        try {
            // readByte is signed, so a byte of 3 or a negative value indexes outside values() and
            // the catch falls back to DISABLED, while 2 maps to ADVANCED.
            mode = Mode.values()[reader.readByte()];
        } catch (Exception e) {
            mode = Mode.DISABLED;
        }

        timeout = reader.readInt();
    }
}
