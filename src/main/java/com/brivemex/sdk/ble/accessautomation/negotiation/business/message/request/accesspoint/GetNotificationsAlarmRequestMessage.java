/*
 * Builds a GET_NOTIFICATIONS_ALARM request whose payload is just the access index; its uuidm stays
 * unset until RequestMessage.setUuidm is called before sending.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class GetNotificationsAlarmRequestMessage extends RequestMessage<AccessPointIdxRequestPayload> {
    public GetNotificationsAlarmRequestMessage(final int accessIdx) {
        super(Message.Code.GET_NOTIFICATIONS_ALARM, new AccessPointIdxRequestPayload(accessIdx));
    }
}
