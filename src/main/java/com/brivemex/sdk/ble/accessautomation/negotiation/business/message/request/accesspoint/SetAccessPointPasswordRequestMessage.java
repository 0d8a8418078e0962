/*
 * Changes the password of the access point at the given index under SET_PASSWORD. The payload
 * carries both the old and the new password, in that order, so the device can check the old one.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class SetAccessPointPasswordRequestMessage extends RequestMessage<SetAccessPointPasswordRequestPayload> {
    public SetAccessPointPasswordRequestMessage(final int accessIdx, final String oldPassword, final String newPassword) {
        super(Message.Code.SET_PASSWORD, new SetAccessPointPasswordRequestPayload(accessIdx, oldPassword, newPassword));
    }
}
