/*
 * Builds a SET_ACCESS_POINT_REINSTALLED request; it differs from the installed-with-id request
 * only in its code and shares the same payload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class SetAccessPointReinstalledRequestMessage extends RequestMessage<SetAccessPointIdRequestPayload> {
    public SetAccessPointReinstalledRequestMessage(final int accessIdx, final String accessId) {
        super(Message.Code.SET_ACCESS_POINT_REINSTALLED, new SetAccessPointIdRequestPayload(accessIdx, accessId));
    }
}
