/*
 * A no-argument request with code GET_NETWORK_STATUS and a plain UuidmRequestPayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;

public class GetNetworkStatusRequestMessage extends RequestMessage<UuidmRequestPayload> {
    public GetNetworkStatusRequestMessage() {
        // A new payload per instance; this class declares no fields of its own.
        super(Message.Code.GET_NETWORK_STATUS, new UuidmRequestPayload());
    }
}
