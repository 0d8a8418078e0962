/*
 * Builds and reads request messages laid out as a three-byte header, a two-byte payload length and
 * the payload bytes. Outgoing messages take a code and a ready payload. Incoming ones come from a
 * ByteArrayReader: the Message constructor reads from it first, then the length is read. When the
 * length is non-zero, a payload class chosen from the code parses the rest. Before a payload is
 * parsed or serialized it is given the message's protocol version, so its fields can depend on
 * that version through isProtocolVersionGreater. Typed subclasses fix P and build the payload for
 * one code.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointIdxRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetParameterRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointIdRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointLiveRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointPasswordRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetCommandRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetParametersRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.AddMeRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.AddMeWithOTKRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.AddWhitelistItemRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureBrokerRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureNetworkRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureWifiRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.SelectNetworkModeRequestPayload;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

/**
 * P is the payload class that getPayload returns; typed subclasses fix it, while the parsing
 * constructor fills it with whatever class the code selects.
 */
public class RequestMessage<P extends UuidmRequestPayload> extends Message {
    /**
     * Equals the two bytes of code id plus the one byte of type id that getHeaderBytes writes.
     */
    public static final int HEADER_LENGTH = 3;

    /**
     * Stays null when a parsed message declares a zero payload length or a caller passes null;
     * toBytes and getPayloadBytes handle that case, setUuidm does not.
     */
    private P payload;

    public RequestMessage(final Code code, final P payload) {
        super(code, Type.REQUEST);
        this.payload = payload;
    }

    /**
     * The cast is unchecked: because of erasure nothing here verifies that the class chosen by the
     * code matches P, so a mismatch shows up only as a ClassCastException where a caller uses the
     * payload as P.
     */
    @SuppressWarnings("unchecked")
    public RequestMessage(final ByteArrayReader reader) {
        super(reader);
        // The length is only tested against zero; a non-zero value does not limit how many bytes
        // are read, since each payload class reads its own fields.
        if (reader.readUnsignedShort() > 0) {
            payload = (P) parsePayload(reader);
        }
    }

    private UuidmRequestPayload parsePayload(final ByteArrayReader reader) {
        final UuidmRequestPayload uuidmRequestPayload;
        // Without a code only the base layout, a length-prefixed uuidm, is read.
        if (code == null) {
            uuidmRequestPayload = new UuidmRequestPayload();
        } else switch (code) {
            case ADD_ME:
                uuidmRequestPayload = new AddMeRequestPayload();
                break;
            case ADD_ME_WITH_OTK:
                uuidmRequestPayload = new AddMeWithOTKRequestPayload();
                break;
            case ADD_WHITELIST_ITEM:
                uuidmRequestPayload = new AddWhitelistItemRequestPayload();
                break;
            case CONFIGURE_BROKER:
                uuidmRequestPayload = new ConfigureBrokerRequestPayload();
                break;
            case SELECT_NETWORK_MODE:
                uuidmRequestPayload = new SelectNetworkModeRequestPayload();
                break;
            case CONFIGURE_WIFI:
                uuidmRequestPayload = new ConfigureWifiRequestPayload();
                break;
            case CONFIGURE_NETWORK:
                uuidmRequestPayload = new ConfigureNetworkRequestPayload();
                break;
            // Unlike SET_ACCESS_POINT_INSTALLED_WITH_ID, this code carries only the access index,
            // with no id string.
            case SET_ACCESS_POINT_INSTALLED:
                uuidmRequestPayload = new AccessPointIdxRequestPayload();
                break;
            // These three codes share the uuidm, index and access id layout.
            case SET_ACCESS_POINT_ID:
            case SET_ACCESS_POINT_INSTALLED_WITH_ID:
            case SET_ACCESS_POINT_REINSTALLED:
                uuidmRequestPayload = new SetAccessPointIdRequestPayload();
                break;
            case SET_PASSWORD:
                uuidmRequestPayload = new SetAccessPointPasswordRequestPayload();
                break;
            case GET_PARAMETER:
                uuidmRequestPayload = new GetParameterRequestPayload();
                break;
            case SET_PARAMETERS:
                uuidmRequestPayload = new SetParametersRequestPayload();
                break;
            case SET_LIVE:
                uuidmRequestPayload = new SetAccessPointLiveRequestPayload();
                break;
            case SET_COMMAND:
                uuidmRequestPayload = new SetCommandRequestPayload();
                break;
            // For these codes the parsed payload keeps only the uuidm and access index.
            case GET_ALL_PARAMETERS:
            case NOTIFY_ACCESS_POINT_SOFTWARE_UPDATE:
            case GET_ACCESS_POINT_INFO:
            case GET_NOTIFICATIONS:
            case GET_NOTIFICATIONS_ERROR:
            case GET_NOTIFICATIONS_ALARM:
            case GET_NOTIFICATIONS_INFO:
            case GET_STATUS:
            case SET_DATE_TIME:
            case GET_BUS2EASY_AND_INTERCOMS:
                uuidmRequestPayload = new AccessPointIdxRequestPayload();
                break;
            // Codes not listed fall back to the uuidm-only payload.
            default:
                uuidmRequestPayload = new UuidmRequestPayload();
                break;
        }

        // The version must be set before parse so that the payload's parse can consult
        // isProtocolVersionGreater.
        uuidmRequestPayload.setProtocolVersion(getProtocolVersion());
        uuidmRequestPayload.parse(reader);

        return uuidmRequestPayload;
    }

    /**
     * Delegates to the payload's package-private setter; throws NullPointerException when payload
     * is null.
     */
    public void setUuidm(final String uuidm) {
        payload.setUuidm(uuidm);
    }


    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {

        final ByteArray byteArray = new ByteArray();

        byteArray.addBytes(getHeaderBytes());

        // A zero length makes the parsing constructor leave payload null, so an empty request
        // round-trips.
        if (payload == null) {
            byteArray.addShort(0);
            byteArray.addBytes(null);
        } else {
            // Copied again at send time so the payload serializes for the version the message
            // holds now.
            payload.setProtocolVersion(getProtocolVersion());
            byte[] payloadBytes = payload.toBytes();
            // The length goes in two bytes, matching the readUnsignedShort in the parsing
            // constructor; the cast keeps only the low 16 bits of the array length.
            byteArray.addShort((short) payloadBytes.length);
            byteArray.addBytes(payloadBytes);
        }

        return byteArray.toBytes();

    }

    @Override
    public byte[] getHeaderBytes() {
        final ByteArray byteArray = new ByteArray();

        // code must be non-null here; the id is written as a short and the type id as one byte,
        // three bytes in all.
        byteArray.addShort(code.getId());
        byteArray.add((byte) type.getId());

        return byteArray.toBytes();
    }

    @Override
    public byte[] getPayloadBytes() throws UnsupportedEncodingException {
        // Returns an empty array for a null payload; unlike toBytes, it does not refresh the
        // payload's protocol version first.
        return payload == null ? new byte[0] : payload.toBytes();
    }

    public P getPayload() {
        return payload;
    }

    /**
     * Expects the whole message, header first; the raw type is returned because the payload class
     * is known only after the code is read.
     */
    public static RequestMessage parse(final byte[] message) {
        return new RequestMessage<>(new ByteArrayReader(message));
    }

    /**
     * Requests always report themselves as synchronous.
     */
    @Override
    public boolean isAsync() {
        return false;
    }
}
