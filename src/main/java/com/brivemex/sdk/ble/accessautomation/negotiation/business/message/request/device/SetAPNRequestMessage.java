/*
 * A SET_APN_INFO request carrying an APN url, username and password in a SetAPNRequestPayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class SetAPNRequestMessage extends RequestMessage<SetAPNRequestPayload> {
    public SetAPNRequestMessage(final String url, final String username, final String password) {
        // Keep the argument order: the payload writes url, then username, then password.
        super(Message.Code.SET_APN_INFO, new SetAPNRequestPayload(url, username, password));
    }
}
