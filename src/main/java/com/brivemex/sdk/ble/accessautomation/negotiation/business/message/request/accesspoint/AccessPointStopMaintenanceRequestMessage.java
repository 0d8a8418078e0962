package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.SCChecksumEngine;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

/**
 * Takes the access point out of maintenance without saving: command 1004.
 */
public class AccessPointStopMaintenanceRequestMessage extends RequestMessage<SetCommandRequestPayload> {
    public static final int COMMAND = 1004;

    public AccessPointStopMaintenanceRequestMessage(final int accessIdx, final String password) {
        super(Message.Code.SET_COMMAND, new SetCommandRequestPayload(accessIdx, COMMAND, SCChecksumEngine.INSTANCE.calculateCommandChecksum(COMMAND), password));
    }
}
