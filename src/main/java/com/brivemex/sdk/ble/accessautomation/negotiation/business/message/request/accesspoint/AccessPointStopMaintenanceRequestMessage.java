/*
 * Fixes the command number and passes it, with its checksum, to the generic set-command message.
 * The start and save messages have the same shape.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.SCChecksumEngine;

/**
 * Takes the access point out of maintenance without saving: command 1004.
 */
public class AccessPointStopMaintenanceRequestMessage extends AccessPointSetCommandRequestMessage {
    public static final int COMMAND = 1004;

    /**
     * The checksum depends only on COMMAND. The password is sent as the payload string, as in the
     * start and save messages.
     */
    public AccessPointStopMaintenanceRequestMessage(final int accessIdx, final String password) {
        super(accessIdx, COMMAND, SCChecksumEngine.INSTANCE.calculateCommandChecksum(COMMAND), password);
    }
}
