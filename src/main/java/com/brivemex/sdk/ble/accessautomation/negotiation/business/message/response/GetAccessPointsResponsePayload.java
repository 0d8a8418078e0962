/*
 * Lists the access points of a device as a one-byte count followed, for each point, by a status id
 * byte, a category id byte and a length-prefixed access id. parse appends each entry to the list
 * in wire order and gives it a position that starts from 1.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;

public class GetAccessPointsResponsePayload extends ResponsePayload {

    /**
     * Starts empty, so getAccessPoints and toBytes work on a payload that was never filled; a null
     * list passed to the constructor keeps this empty one.
     */
    private List<JWBleAccessPoint> accessPoints = new LinkedList<>();

    GetAccessPointsResponsePayload() {
    }

    /**
     * @param accessPoints {@link JWBleAccessPoint}
     */
    public GetAccessPointsResponsePayload(List<JWBleAccessPoint> accessPoints) {
        if (accessPoints != null) {
            this.accessPoints = accessPoints;
        }
    }

    public List<JWBleAccessPoint> getAccessPoints() {
        return accessPoints;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());

        byteArray.add((byte) accessPoints.size());
        for (JWBleAccessPoint point : accessPoints) {
            byteArray.add(point.getStatus().getId());
            // An inactive point is written with category 0 and an empty access id, so every entry
            // has the same shape for parse.
            if (point.getStatus() == JWBleAccessPoint.AccessPointActivationStatus.S00_NOT_ACTIVE) {
                byteArray.add((byte) 0);
                byteArray.addLengthAndData(new byte[0]);
            } else {
                // A missing category is also sent as 0.
                if (point.getCategory() == null) {
                    byteArray.add((byte) 0);
                } else {
                    byteArray.add(point.getCategory().getId());
                }
                byteArray.addLengthAndData(point.getAccessId());
            }
        }

        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader byteArrayReader) {
        super.parse(byteArrayReader);

        if (!this.isACK())
            return;

        byte pointCount = byteArrayReader.readByte();
        for (int i = 0; i < pointCount; i++) {
            JWBleAccessPoint.AccessPointActivationStatus status = JWBleAccessPoint.AccessPointActivationStatus.fromId(byteArrayReader.readByte());
            JWBleAccessPoint.AccessPointCategory category = JWBleAccessPoint.AccessPointCategory.fromId(byteArrayReader.readByte());
            String accessId = byteArrayReader.readLengthAndString();

            // Position i + 1 numbers points from 1, e.g. the third entry on the wire becomes point
            // 3.
            accessPoints.add(new JWBleAccessPoint(i + 1, category, status, accessId));
        }
    }
}
