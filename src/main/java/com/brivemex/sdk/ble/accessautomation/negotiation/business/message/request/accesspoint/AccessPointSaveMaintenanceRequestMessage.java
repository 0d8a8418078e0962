package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.SCChecksumEngine;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

/**
 * Saves the parameters changed in maintenance and ends it: command 1005.
 */
public class AccessPointSaveMaintenanceRequestMessage extends RequestMessage<SetCommandRequestPayload> {
    public static final int COMMAND = 1005;

    public AccessPointSaveMaintenanceRequestMessage(final int accessIdx, final String password) {
        super(Message.Code.SET_COMMAND, new SetCommandRequestPayload(accessIdx, COMMAND, SCChecksumEngine.INSTANCE.calculateCommandChecksum(COMMAND), password));
    }
}
