/*
 * Builds the Message.Code.FORCE_SIM_EXP request, passing the expiration period in seconds and the
 * SIM service id unchanged into a ForceSimExpRequestPayload, which does the encoding.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class ForceSimExpRequestMessage extends RequestMessage<ForceSimExpRequestPayload> {

	public ForceSimExpRequestMessage(long simExpirationPeriodInSeconds, String simServiceId) {
		super(Message.Code.FORCE_SIM_EXP, new ForceSimExpRequestPayload(simExpirationPeriodInSeconds, simServiceId));
	}
}
