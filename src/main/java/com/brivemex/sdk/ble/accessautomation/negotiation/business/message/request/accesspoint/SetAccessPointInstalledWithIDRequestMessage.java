/*
 * Builds a SET_ACCESS_POINT_INSTALLED_WITH_ID request carrying the access index and an id string,
 * using the same payload layout as the reinstall request.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class SetAccessPointInstalledWithIDRequestMessage extends RequestMessage<SetAccessPointIdRequestPayload> {
    public SetAccessPointInstalledWithIDRequestMessage(final int accessIdx, final String accessId) {
        super(Message.Code.SET_ACCESS_POINT_INSTALLED_WITH_ID, new SetAccessPointIdRequestPayload(accessIdx, accessId));
    }
}
