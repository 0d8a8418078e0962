/*
 * Asks one access point, by index, for its parameters under GET_ALL_PARAMETERS. Only the index is
 * sent.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

/**
 * Answered in parts by asynchronous responses, the last one without parameters.
 */
public class GetAllParameterRequestMessage extends RequestMessage<AccessPointIdxRequestPayload> {
    /**
     * Uses the same index-only payload as the info and status requests, so a single message starts
     * the whole parameter transfer.
     */
    public GetAllParameterRequestMessage(final int accessIdx) {
        super(Message.Code.GET_ALL_PARAMETERS, new AccessPointIdxRequestPayload(accessIdx));
    }
}
