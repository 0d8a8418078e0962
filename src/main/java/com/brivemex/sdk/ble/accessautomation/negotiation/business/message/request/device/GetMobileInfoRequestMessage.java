/*
 * A no-argument request with code GET_MOBILE_INFO and a plain UuidmRequestPayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;

public class GetMobileInfoRequestMessage extends RequestMessage<UuidmRequestPayload> {
    public GetMobileInfoRequestMessage() {
        // The fixed code is what distinguishes this request; the payload is the same plain type
        // the sibling get requests use.
        super(Message.Code.GET_MOBILE_INFO, new UuidmRequestPayload());
    }
}
