/*
 * Carries a batch of whitelist entries in which only the uuidm and key type travel. Public keys
 * are neither written nor read, so parsed items hold a null key. isLast is true for an empty
 * batch.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public class GetAllWhitelistResponsePayload extends ResponsePayload {

    private List<JWBLEWhitelistItem> whitelist = new LinkedList<>();

    GetAllWhitelistResponsePayload() {
    }

    public GetAllWhitelistResponsePayload(List<JWBLEWhitelistItem> whitelist) {
        if (whitelist != null) {
            this.whitelist = whitelist;
        }
    }

    @Override
    public boolean isLast() {
        return whitelist.isEmpty();
    }

    public List<JWBLEWhitelistItem> getWhitelist() {
        return whitelist;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());

        // Layout is one count byte, then for each item a length-prefixed uuidm and a key-type id
        // byte, in the same order parse reads them.
        byteArray.add((byte) whitelist.size());
        for (JWBLEWhitelistItem item : whitelist) {
            byteArray.addLengthAndData(item.getUuidm());
            byteArray.add(item.getKeyType().getId());
        }

        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader byteArrayReader) {
        super.parse(byteArrayReader);

        if (!this.isACK())
            return;

        // Items are appended to the existing list, so parsing into a reused instance adds to the
        // earlier entries.
        int itemCount = byteArrayReader.readUnsignedByte();
        for (int i = 0; i < itemCount; i++) {
            String uuidm = byteArrayReader.readLengthAndString();
            JWBLEWhitelistItem.KeyType keyType = JWBLEWhitelistItem.KeyType.fromId(byteArrayReader.readByte());

            JWBLEWhitelistItem item = new JWBLEWhitelistItem(uuidm, null, keyType);
            whitelist.add(item);
        }
    }

    /**
     * Returns a batch of seven items, each with a random UUID string as uuidm, no public key and
     * the PUBLIC_KEY type; the loop runs from 1 while below 8, which is seven passes.
     */
    public static ResponsePayload fake() {
        List<JWBLEWhitelistItem> fakeWhitelist = new LinkedList<>();
        for (int i = 1; i < 8; i++) {
            fakeWhitelist.add(new JWBLEWhitelistItem(UUID.randomUUID().toString(), null, JWBLEWhitelistItem.KeyType.PUBLIC_KEY));
        }
        return new GetAllWhitelistResponsePayload(fakeWhitelist);
    }
}
