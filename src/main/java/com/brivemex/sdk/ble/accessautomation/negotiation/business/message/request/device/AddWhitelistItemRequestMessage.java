/*
 * Adds one entry to a device whitelist under ADD_WHITELIST_ITEM. The JWBLEWhitelistItem is wrapped
 * as given in the payload, so its own fields decide what is sent.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem;

public class AddWhitelistItemRequestMessage extends RequestMessage<AddWhitelistItemRequestPayload> {
    public AddWhitelistItemRequestMessage(final JWBLEWhitelistItem whitelistItem) {
        super(Message.Code.ADD_WHITELIST_ITEM, new AddWhitelistItemRequestPayload(whitelistItem));
    }
}
