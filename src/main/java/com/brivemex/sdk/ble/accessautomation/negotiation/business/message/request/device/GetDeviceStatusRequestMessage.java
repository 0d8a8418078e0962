/*
 * A no-argument request with code GET_DEVICE_STATUS and a plain UuidmRequestPayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;

public class GetDeviceStatusRequestMessage extends RequestMessage<UuidmRequestPayload> {
    public GetDeviceStatusRequestMessage() {
        // Code and payload are fixed at construction; the class adds no state or behaviour of its
        // own.
        super(Message.Code.GET_DEVICE_STATUS, new UuidmRequestPayload());
    }
}
