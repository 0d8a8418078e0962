/*
 * Tells an access point about a software update under NOTIFY_ACCESS_POINT_SOFTWARE_UPDATE. Every
 * constructor argument is forwarded unchanged, in the same order, to
 * NotifyAccessPointSoftwareUpdateRequestPayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class NotifyAccessPointSoftwareUpdateRequestMessage extends RequestMessage<NotifyAccessPointSoftwareUpdateRequestPayload> {
    /**
     * No argument is checked here. scode is the payload's own nested Scode type, while checksum,
     * serverUrl and url are plain strings.
     */
    public NotifyAccessPointSoftwareUpdateRequestMessage(final int index, final int total, final int accessIdx, final int type, final NotifyAccessPointSoftwareUpdateRequestPayload.Scode scode, final String checksum, final String serverUrl, final String url) {
        super(Message.Code.NOTIFY_ACCESS_POINT_SOFTWARE_UPDATE, new NotifyAccessPointSoftwareUpdateRequestPayload(index, total, accessIdx, type, scode, checksum, serverUrl, url));
    }
}
