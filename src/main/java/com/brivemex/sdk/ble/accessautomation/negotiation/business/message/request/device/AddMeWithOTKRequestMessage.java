/*
 * Builds the ADD_ME_WITH_OTK request. Like ADD_ME, it carries a public key and a serial number,
 * plus a new uuidm string placed first.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class AddMeWithOTKRequestMessage extends RequestMessage<AddMeWithOTKRequestPayload> {
    public AddMeWithOTKRequestMessage(final String newUuidm, final byte[] publicKey, final String serialNumber) {
        super(Message.Code.ADD_ME_WITH_OTK, new AddMeWithOTKRequestPayload(newUuidm, publicKey, serialNumber));
    }
}
