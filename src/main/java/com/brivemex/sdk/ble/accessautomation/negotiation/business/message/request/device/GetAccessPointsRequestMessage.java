/*
 * A no-argument request with code GET_ACCESS_POINTS and a plain UuidmRequestPayload, adding
 * nothing beyond RequestMessage.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;

public class GetAccessPointsRequestMessage extends RequestMessage<UuidmRequestPayload> {
    public GetAccessPointsRequestMessage() {
        // A fresh payload per instance keeps messages from sharing mutable payload state.
        super(Message.Code.GET_ACCESS_POINTS, new UuidmRequestPayload());
    }
}
