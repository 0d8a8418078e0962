/*
 * Payload that sends a command to an access point. After the uuidm and index it writes the command
 * index in two bytes, the password as a length-prefixed string, and the checksum last through
 * addChecksum. parse reads the fields in that same order and takes the checksum as a single
 * unsigned byte. The wire order therefore differs from the order in which the fields are declared.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class SetCommandRequestPayload extends AccessPointIdxRequestPayload {
    public static int RADIO_ACTION_DELETE_FROM_DEVICE = 1001;
    public static int RADIO_ACTION_DELETE_FROM_DEVICE_AND_BOARD = 1002;


    private int commandIdx;
    private int checksum;
    private String password;

    public SetCommandRequestPayload() {
    }


    /**
     * Package-private; stores the values that toBytes serializes, with the checksum supplied by
     * the caller rather than computed here.
     */
    SetCommandRequestPayload(final int accessIdx, final int commandIdx, final int checksum, final String password) {
        super(accessIdx);
        this.commandIdx = commandIdx;
        this.checksum = checksum;
        this.password= password;

    }

    public int getCommandIdx() {
        return commandIdx;
    }

    public int getChecksum() {
        return checksum;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        final ByteArray byteArray = new ByteArray(super.toBytes());

        byteArray.addShort(commandIdx);
        byteArray.addLengthAndData(password);
        byteArray.addChecksum(checksum);

        return byteArray.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader reader) {
        super.parse(reader);

        // Unsigned, so parsed command indexes range from 0 to 65535.
        commandIdx = reader.readUnsignedShort();
        password = reader.readLengthAndString();
        // Taken as one unsigned byte, so a parsed checksum lies in 0 to 255.
        checksum = reader.readUnsignedByte();

    }
}
