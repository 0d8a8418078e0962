/*
 * Sends one page of access point parameters under SET_PARAMETERS. Each page carries its page
 * index, whether it is the last page, and whether the whole parameter set is being sent.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEParameter;
import java.util.List;

public class SetParametersRequestMessage extends RequestMessage<SetParametersRequestPayload> {
    /**
     * The password comes fourth here but last in the payload constructor. Adding a parameter must
     * keep both orders in step.
     */
    public SetParametersRequestMessage(final int accessIdx, final int pageIndex, final List<JWBLEParameter> parameters, final String password, final boolean isLast, final boolean isSendingAllParameters) {
        super(Message.Code.SET_PARAMETERS, new SetParametersRequestPayload(accessIdx, pageIndex, parameters, isLast, isSendingAllParameters, password));
    }
}
