/*
 * Marks the access point at the given index as installed, under SET_ACCESS_POINT_INSTALLED. Like
 * the info and status requests, it sends only that index.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class SetAccessPointInstalledRequestMessage extends RequestMessage<AccessPointIdxRequestPayload> {
    public SetAccessPointInstalledRequestMessage(final int accessIdx) {
        super(Message.Code.SET_ACCESS_POINT_INSTALLED, new AccessPointIdxRequestPayload(accessIdx));
    }
}
