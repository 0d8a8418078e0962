/*
 * A no-argument request with code GET_AVAILABLE_WIFIS and a plain UuidmRequestPayload; only the
 * code tells it apart from its sibling requests.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;

public class GetAvailableWiFisRequestMessage extends RequestMessage<UuidmRequestPayload> {
    public GetAvailableWiFisRequestMessage() {
        // The payload is created here for each message, never shared.
        super(Message.Code.GET_AVAILABLE_WIFIS, new UuidmRequestPayload());
    }
}
