/*
 * Sets the clock of one access point under SET_DATE_TIME. It sends the access point's index
 * together with a timestamp.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class SetAccessPointDataTimeRequestMessage extends RequestMessage<SetAccessPointDateTimeRequestPayload> {
    /**
     * The timestamp must be in seconds. A milliseconds value has to be divided by 1000 first, so
     * 5000 ms becomes 5.
     */
    public SetAccessPointDataTimeRequestMessage(final int accessIdx, final long timestampInSeconds) {
        super(Message.Code.SET_DATE_TIME, new SetAccessPointDateTimeRequestPayload(accessIdx, timestampInSeconds));
    }
}
