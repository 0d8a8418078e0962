/*
 * Builds a GET_NOTIFICATIONS_ERROR request whose payload is just the access index; its uuidm stays
 * unset until RequestMessage.setUuidm is called before sending.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class GetNotificationsErrorRequestMessage extends RequestMessage<AccessPointIdxRequestPayload> {
    public GetNotificationsErrorRequestMessage(final int accessIdx) {
        super(Message.Code.GET_NOTIFICATIONS_ERROR, new AccessPointIdxRequestPayload(accessIdx));
    }
}
