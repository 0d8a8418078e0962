/*
 * A no-argument request with code GET_DEVICE_INFO and a plain UuidmRequestPayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;

public class GetDeviceInfoRequestMessage extends RequestMessage<UuidmRequestPayload> {
    public GetDeviceInfoRequestMessage() {
        // Nothing to validate: the payload is built fresh and the code is the same for every
        // instance.
        super(Message.Code.GET_DEVICE_INFO, new UuidmRequestPayload());
    }
}
