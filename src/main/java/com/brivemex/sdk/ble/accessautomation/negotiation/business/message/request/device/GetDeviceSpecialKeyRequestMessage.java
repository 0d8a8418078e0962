/*
 * Builds the Message.Code.GET_DEVICE_SPECIAL_KEY request; its payload is a bare
 * UuidmRequestPayload, so it carries no fields beyond that class's own encoding.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;

public class GetDeviceSpecialKeyRequestMessage extends RequestMessage<UuidmRequestPayload> {
	public GetDeviceSpecialKeyRequestMessage() {
		super(Message.Code.GET_DEVICE_SPECIAL_KEY, new UuidmRequestPayload());
	}
}
