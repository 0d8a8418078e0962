/*
 * Builds the CLEAR_DEVICE_CHANNELS request. It takes no arguments and wraps a UuidmRequestPayload
 * built with its no-argument constructor, so the message holds no caller-supplied data.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;

public class ClearDeviceChannelsRequestMessage extends RequestMessage<UuidmRequestPayload> {
    public ClearDeviceChannelsRequestMessage() {
        super(Message.Code.CLEAR_DEVICE_CHANNELS, new UuidmRequestPayload());
    }
}
