/*
 * Builds the ADD_ME request, which carries a public key as raw bytes and a serial number in one
 * payload.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class AddMeRequestMessage extends RequestMessage<AddMeRequestPayload> {
    public AddMeRequestMessage(final byte[] publicKey, final String serialNumber) {
        super(Message.Code.ADD_ME, new AddMeRequestPayload(publicKey, serialNumber));
    }
}
