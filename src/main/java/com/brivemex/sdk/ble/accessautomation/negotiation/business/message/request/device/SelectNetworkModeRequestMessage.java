/*
 * A SELECT_NETWORK_MODE request telling the device which NetworkMode to switch to, carried in a
 * SelectNetworkModeRequestPayload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode;

public class SelectNetworkModeRequestMessage extends RequestMessage<SelectNetworkModeRequestPayload> {
    public SelectNetworkModeRequestMessage(final NetworkMode mode) {
        // No check here: any NetworkMode, NONE included, or null goes straight into the payload.
        super(Message.Code.SELECT_NETWORK_MODE, new SelectNetworkModeRequestPayload(mode));
    }
}
