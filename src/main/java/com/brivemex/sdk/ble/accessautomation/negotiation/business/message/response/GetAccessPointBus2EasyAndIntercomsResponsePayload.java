/*
 * Extends the access-point index response with three length-prefixed byte arrays (securities,
 * commands, intercoms) and two motor-encoder flags. toBytes appends them after the index byte in
 * that order, and parse reads them in the same order but only when the base reports an ACK. On a
 * non-ACK the index is still read and the other fields keep their initial values.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class GetAccessPointBus2EasyAndIntercomsResponsePayload extends AccessPointIdxResponsePayload {

    private byte[] bus2EasySecurities;
    private byte[] bus2EasyCommands;
    private byte[] intercoms;
    private boolean bus2EasyMotor1EncoderActive;
    private boolean bus2EasyMotor2EncoderActive;

    /**
     * Fields start as empty arrays and false flags rather than null, so getters on a non-ACK
     * response return usable values and toBytes writes zero-length fields.
     */
    GetAccessPointBus2EasyAndIntercomsResponsePayload() {
        bus2EasySecurities = new byte[0];
        bus2EasyCommands = new byte[0];
        intercoms = new byte[0];
        bus2EasyMotor1EncoderActive = false;
        bus2EasyMotor2EncoderActive = false;
    }

    public GetAccessPointBus2EasyAndIntercomsResponsePayload(int accessIdx, byte[] bus2EasySecurities, byte[] bus2EasyCommands,
                                                             byte[] intercoms, boolean bus2EasyMotor1EncoderActive, boolean bus2EasyMotor2EncoderActive) {
        super(accessIdx);
        this.bus2EasySecurities = bus2EasySecurities;
        this.bus2EasyCommands = bus2EasyCommands;
        this.intercoms = intercoms;
        this.bus2EasyMotor1EncoderActive = bus2EasyMotor1EncoderActive;
        this.bus2EasyMotor2EncoderActive = bus2EasyMotor2EncoderActive;
    }

    public byte[] getBus2EasySecurities() {
        return bus2EasySecurities;
    }

    public byte[] getBus2EasyCommands() {
        return bus2EasyCommands;
    }

    public byte[] getIntercoms() {
        return intercoms;
    }

    public boolean isBus2EasyMotor1EncoderActive() {
        return bus2EasyMotor1EncoderActive;
    }

    public boolean isBus2EasyMotor2EncoderActive() {
        return bus2EasyMotor2EncoderActive;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());
        byteArray.addLengthAndData(bus2EasySecurities);
        byteArray.addLengthAndData(bus2EasyCommands);
        byteArray.addLengthAndData(intercoms);
        byteArray.addBoolean(bus2EasyMotor1EncoderActive);
        byteArray.addBoolean(bus2EasyMotor2EncoderActive);
        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader byteArrayReader) {
        super.parse(byteArrayReader);

        // super.parse has already read the index byte, so a non-ACK response keeps accessIdx while
        // the arrays stay empty.
        if (!this.isACK())
            return;

        bus2EasySecurities = byteArrayReader.readLengthAndBytes();
        bus2EasyCommands = byteArrayReader.readLengthAndBytes();
        intercoms = byteArrayReader.readLengthAndBytes();

        // The two flags come straight after the third array; reading them before the arrays would
        // shift every field out of place.
        bus2EasyMotor1EncoderActive = byteArrayReader.readBoolean();
        bus2EasyMotor2EncoderActive = byteArrayReader.readBoolean();
    }


}
