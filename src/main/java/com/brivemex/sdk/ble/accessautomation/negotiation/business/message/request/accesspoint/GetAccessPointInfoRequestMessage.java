/*
 * Builds a GET_ACCESS_POINT_INFO request for one access point. The payload carries only its index,
 * wrapped in the shared AccessPointIdxRequestPayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class GetAccessPointInfoRequestMessage extends RequestMessage<AccessPointIdxRequestPayload> {
    public GetAccessPointInfoRequestMessage(final int accessIdx) {
        super(Message.Code.GET_ACCESS_POINT_INFO, new AccessPointIdxRequestPayload(accessIdx));
    }
}
