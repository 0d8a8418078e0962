/*
 * Base reply payload: one result byte, parsed and written here, plus the protocol version handed
 * down by the enclosing message. Subclasses call super.parse or super.toBytes first and then
 * handle their own fields, usually only when isACK holds.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class ResponsePayload {
    private int protocolVersion;
    /**
     * Defaults to ACK, so locally built payloads serialise as success unless set otherwise.
     */
    private Result result = Result.ACK;

    public ResponsePayload() {}

    public ResponsePayload(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray();
        byteArray.add(result.id);
        return byteArray.toBytes();
    }

    public void parse(ByteArrayReader reader) {
        byte byteResult = reader.readByte();
        result = Result.fromId(byteResult);
    }

    public boolean isACK() {
        return getResult() == Result.ACK;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * Strict comparison: with version 6, isProtocolVersionGreater(5) is true and
     * isProtocolVersionGreater(6) is false. The version is zero until setProtocolVersion is
     * called.
     */
    public boolean isProtocolVersionGreater(int version) {
        return this.protocolVersion > version;
    }

    /**
     * Single-part by default; it only matters for ASYNC_RESPONSE messages, where subclasses may
     * override it.
     */
    public boolean isLast() {
        return true;
    }

    /**
     * Ids are compared as signed bytes. ACK's 0xFF is -1, and NOT_AUTHORIZED and NOT_ALLOWED are
     * -2 and -11, which are 0xFE and 0xF5 on the wire.
     */
    public enum Result {
        NACK((byte) 0x00),
        WRONG_PASSWORD((byte) 0x01),
        NOT_AUTHORIZED((byte) -2),
        NOT_ALLOWED((byte) -11),
        BOARD_NOT_VALID((byte)0x02),
        TIME_OUT((byte) 0x03),
        TOKEN_FAIL((byte) 0x07),
        BUSY((byte) 0x08),
        CFG_LOST((byte) 0x09),
        ACK((byte) 0xFF);

        private byte id;

        Result(Byte id) {
            this.id = id;
        }

        public byte getId() {
            return id;
        }

        /**
         * Linear scan over all values. An unknown byte maps to NACK, so parse never leaves result
         * unset.
         */
        public static Result fromId(byte id) {
            Result[] results = values();
            for (Result result : results)
                if (result.id == id) return result;

            return NACK;
        }
    }
}
