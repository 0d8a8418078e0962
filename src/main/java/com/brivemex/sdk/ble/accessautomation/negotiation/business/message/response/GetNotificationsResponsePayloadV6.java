/*
 * Carries a list of notification codes for one access point. After the access-point header the
 * list is one count byte followed by two bytes per entry. parse reads the count as unsigned,
 * allowing 0 to 255 entries, and reads each entry as an unsigned short from 0 to 65535.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class GetNotificationsResponsePayloadV6 extends AccessPointIdxResponsePayload {
    private int[] notifications;

    /**
     * Leaves notifications null until parse runs on an ACK.
     */
    GetNotificationsResponsePayloadV6() { }

    public GetNotificationsResponsePayloadV6(int accessPointIdx, int[] notifications) {
        super(accessPointIdx);
        if (notifications != null) {
            // Copies the whole input, so later changes to the caller's array do not reach this
            // payload. A null argument leaves the field null.
            this.notifications = Arrays.copyOfRange(notifications, 0, notifications.length);
        }
    }

    public int[] getNotifications() {
        return notifications;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray out = new ByteArray(super.toBytes());
        // For example, three codes take 1 + 3 × 2 = 7 bytes after the header.
        out.add((byte) notifications.length);
        for (int i = 0; i < notifications.length; i++) {
            out.addShort(notifications[i]);
        }

        return out.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader in) {
        super.parse(in);
        if (!isACK()) return;

        int count = in.readUnsignedByte();
        notifications = new int[count];
        for (int i = 0; i < count; i++) {
            notifications[i] = in.readUnsignedShort();
        }
    }
}
