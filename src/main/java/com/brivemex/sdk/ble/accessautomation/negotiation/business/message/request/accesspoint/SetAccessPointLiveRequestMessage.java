/*
 * Builds a SET_LIVE request whose payload carries the access index, the live mode sent as its
 * ordinal byte, and the timeout.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class SetAccessPointLiveRequestMessage extends RequestMessage<SetAccessPointLiveRequestPayload> {
    public SetAccessPointLiveRequestMessage(final int accessIdx, final SetAccessPointLiveRequestPayload.Mode mode, final long timeout) {
        super(Message.Code.SET_LIVE, new SetAccessPointLiveRequestPayload(accessIdx, mode, timeout));
    }
}
