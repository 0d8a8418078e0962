package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.SCChecksumEngine;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

/**
 * Puts the access point in maintenance (programming) mode: command 1003.
 */
public class AccessPointStartMaintenanceRequestMessage extends RequestMessage<SetCommandRequestPayload> {
    public static final int COMMAND = 1003;

    public AccessPointStartMaintenanceRequestMessage(final int accessIdx, final String password) {
        super(Message.Code.SET_COMMAND, new SetCommandRequestPayload(accessIdx, COMMAND, SCChecksumEngine.INSTANCE.calculateCommandChecksum(COMMAND), password));
    }
}
