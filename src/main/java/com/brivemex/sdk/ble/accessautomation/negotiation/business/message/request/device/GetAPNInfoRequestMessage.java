/*
 * A no-argument request for the device's APN settings, sent with code GET_APN_INFO and a plain
 * UuidmRequestPayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;

public class GetAPNInfoRequestMessage extends RequestMessage<UuidmRequestPayload> {
    public GetAPNInfoRequestMessage() {
        // Each message builds its own payload, so setting fields on one never touches another.
        super(Message.Code.GET_APN_INFO, new UuidmRequestPayload());
    }
}
