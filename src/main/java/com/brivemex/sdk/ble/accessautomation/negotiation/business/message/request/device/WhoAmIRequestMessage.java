/*
 * A no-argument request with code WHO_AM_I and a plain UuidmRequestPayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;

public class WhoAmIRequestMessage extends RequestMessage<UuidmRequestPayload> {
    public WhoAmIRequestMessage() {
        // Like the sibling get requests, each instance gets its own payload and the code never
        // varies.
        super(Message.Code.WHO_AM_I, new UuidmRequestPayload());
    }
}
