/*
 * Asks with code GET_BROKER_CONFIGURATION; like the other get requests here, it carries a plain
 * UuidmRequestPayload and takes no arguments.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;

public class GetBrokerConfigurationRequestMessage extends RequestMessage<UuidmRequestPayload> {
    public GetBrokerConfigurationRequestMessage() {
        // Only the code differs from the other parameterless requests in this package.
        super(Message.Code.GET_BROKER_CONFIGURATION, new UuidmRequestPayload());
    }
}
