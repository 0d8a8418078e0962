/*
 * Builds a GET_BUS2EASY_AND_INTERCOMS request for one access point. The payload carries only that
 * access point's index, wrapped in AccessPointIdxRequestPayload, like the info and status
 * requests.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class GetAccessPointBus2EasyAndIntercomsRequestMessage extends RequestMessage<AccessPointIdxRequestPayload> {
    public GetAccessPointBus2EasyAndIntercomsRequestMessage(final int accessIdx) {
        super(Message.Code.GET_BUS2EASY_AND_INTERCOMS, new AccessPointIdxRequestPayload(accessIdx));
    }
}
