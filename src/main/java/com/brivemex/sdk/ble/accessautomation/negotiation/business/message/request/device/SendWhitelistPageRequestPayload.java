/*
 * Serializes and parses one page of a whitelist sent to a device, after the bytes of the
 * UuidmRequestPayload base. The fields go in a fixed order: page index, page count and item count,
 * then for each item a length-prefixed uuidm, a length-prefixed public key and a key-type id byte.
 * toBytes and parse must keep this order in step, so a change to one needs the same change to the
 * other.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;

public class SendWhitelistPageRequestPayload extends UuidmRequestPayload {

    private int pageIndex;
    private int totalPages;
    private List<JWBLEWhitelistItem> items;

    public SendWhitelistPageRequestPayload() {
    }

    /**
     * Package-private, so pages are built inside this package; the public no-argument constructor
     * leaves every field for parse to fill.
     */
    SendWhitelistPageRequestPayload(int pageIndex, int totalPages, List<JWBLEWhitelistItem> items) {
        this.pageIndex = pageIndex;
        this.totalPages = totalPages;
        this.items = items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<JWBLEWhitelistItem> getItems() {
        return items;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());

        // Page index and total are each cast to a single byte, which drops the higher bits, e.g.
        // 258 is sent as 2.
        byteArray.add((byte) pageIndex);
        byteArray.add((byte) totalPages);
        // A null list is sent as a count of zero, so after a round trip parse yields an empty list
        // rather than null.
        if (items == null) {
            byteArray.add((byte) 0);
        } else {
            byteArray.add((byte) items.size());
            for (JWBLEWhitelistItem item : items) {
                byteArray.addLengthAndData(item.getUuidm());
                byteArray.addLengthAndData(item.getPublicKey());
                byteArray.add(item.getKeyType().getId());
            }
        }

        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader byteArrayReader) {
        super.parse(byteArrayReader);
        pageIndex = byteArrayReader.readByte();
        totalPages = byteArrayReader.readByte();

        // The count is read unsigned, matching the single count byte that toBytes writes. Each
        // call builds a new list, which replaces any items from before.
        int itemCount = byteArrayReader.readUnsignedByte();
        items = new LinkedList<>();
        for (int i = 0; i < itemCount; i++) {
            String uuidm = byteArrayReader.readLengthAndString();
            byte[] publicKey = byteArrayReader.readLengthAndBytes();
            JWBLEWhitelistItem.KeyType keyType = JWBLEWhitelistItem.KeyType.fromId(byteArrayReader.readByte());
            items.add(new JWBLEWhitelistItem(uuidm, publicKey, keyType));
        }
    }
}
