/*
 * A no-argument request with code GET_MAC_ADDRESSES and a plain UuidmRequestPayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;

public class GetMACAddressesRequestMessage extends RequestMessage<UuidmRequestPayload> {
    public GetMACAddressesRequestMessage() {
        // Each call builds a new payload, so instances never share one payload object.
        super(Message.Code.GET_MAC_ADDRESSES, new UuidmRequestPayload());
    }
}
