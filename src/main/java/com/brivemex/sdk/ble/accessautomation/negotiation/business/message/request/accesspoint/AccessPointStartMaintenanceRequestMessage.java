/*
 * Fixes the command number and passes it, with its checksum, to the generic set-command message.
 * The save and stop messages have the same shape.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.SCChecksumEngine;

/**
 * Puts the access point in maintenance (programming) mode: command 1003.
 */
public class AccessPointStartMaintenanceRequestMessage extends AccessPointSetCommandRequestMessage {
    public static final int COMMAND = 1003;

    /**
     * The checksum depends only on COMMAND, not on the index or the password. The password becomes
     * the payload string.
     */
    public AccessPointStartMaintenanceRequestMessage(final int accessIdx, final String password) {
        super(accessIdx, COMMAND, SCChecksumEngine.INSTANCE.calculateCommandChecksum(COMMAND), password);
    }
}
