/*
 * Builds the request sent under Message.Code.SET_MONITORING_CFG by wrapping the constructor's six
 * arguments in a SetMonitoringCfgRequestPayload, which does all of the byte encoding.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class SetMonitoringCfgMessage extends RequestMessage<SetMonitoringCfgRequestPayload> {

	public SetMonitoringCfgMessage(int accessPointIdx, int pageNumber, byte[] booleanCodes, byte[] structCodes, byte[] valuesCodes, byte[] graphicCodes) {
		// Arguments pass through in the same order, so valuesCodes and graphicCodes land in the
		// payload's valueCodes and graphCodes.
		super(Message.Code.SET_MONITORING_CFG, new SetMonitoringCfgRequestPayload(accessPointIdx, pageNumber, booleanCodes, structCodes, valuesCodes, graphicCodes));
	}

}
