/*
 * Builds a GET_STATUS request for one access point. Its index is the only data sent, in
 * AccessPointIdxRequestPayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class GetStatusRequestMessage extends RequestMessage<AccessPointIdxRequestPayload> {
    public GetStatusRequestMessage(final int accessIdx) {
        super(Message.Code.GET_STATUS, new AccessPointIdxRequestPayload(accessIdx));
    }
}
