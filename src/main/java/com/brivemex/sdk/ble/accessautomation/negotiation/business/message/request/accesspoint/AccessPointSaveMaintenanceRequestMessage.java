/*
 * Fixes the command number and hands it, with its checksum, to the generic set-command message. It
 * has the same shape as the start and stop messages, and only COMMAND differs.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.SCChecksumEngine;

/**
 * Saves the parameters changed in maintenance and ends it: command 1005.
 */
public class AccessPointSaveMaintenanceRequestMessage extends AccessPointSetCommandRequestMessage {
    public static final int COMMAND = 1005;

    /**
     * The checksum is computed from the command number alone. The password travels as the payload
     * string.
     */
    public AccessPointSaveMaintenanceRequestMessage(final int accessIdx, final String password) {
        super(accessIdx, COMMAND, SCChecksumEngine.INSTANCE.calculateCommandChecksum(COMMAND), password);
    }
}
