/*
 * Assigns a string id to the access point at the given index under SET_ACCESS_POINT_ID. The index
 * and the new id travel together in one payload, with the index first.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class SetAccessPointIdRequestMessage extends RequestMessage<SetAccessPointIdRequestPayload> {
    public SetAccessPointIdRequestMessage(final int accessIdx, final String accessId) {
        super(Message.Code.SET_ACCESS_POINT_ID, new SetAccessPointIdRequestPayload(accessIdx, accessId));
    }
}
