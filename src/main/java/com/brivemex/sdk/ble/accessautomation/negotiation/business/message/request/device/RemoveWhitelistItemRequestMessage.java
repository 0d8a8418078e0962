/*
 * A REMOVE_WHITELIST_ITEM request naming the item to remove by its uuidm.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;

public class RemoveWhitelistItemRequestMessage extends RequestMessage<RemoveWhitelistItemRequestPayload> {
    public RemoveWhitelistItemRequestMessage(final String uuidm) {
        // The uuidm is passed on unchecked, so a null value reaches the payload as given.
        super(Message.Code.REMOVE_WHITELIST_ITEM, new RemoveWhitelistItemRequestPayload(uuidm));
    }
}
