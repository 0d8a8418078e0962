/*
 * Models one reply in the negotiation protocol, either decoded from a byte reader or built locally
 * and serialised. Decoding lets the parent constructor read from the reader first, then reads two
 * four-byte timestamps and an unsigned two-byte payload length. When that length is non-zero,
 * parsePayload picks a payload class from the message code and lets it read its own fields.
 * Serialising goes the other way: header bytes, a two-byte payload length, then the payload bytes.
 * The protocol version must be on the payload before it is parsed or written, since payloads may
 * branch on it.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.GetRadioInfoResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.GetRadioRTXResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.SetRadioConfigResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.SetRadioRTXResponsePayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.timeband.TimebandResponsePayload;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class ResponseMessage extends Message {
    /**
     * Size of the header as getHeaderBytes lays it out: a short code, a one-byte type and two
     * ints, 2 + 1 + 4 + 4 = 11.
     */
    public static final int HEADER_LENGTH = 11; //byte
    private static final boolean TIMESTAMP_ENABLED = true;

    /**
     * Pairs this reply with the request it answers; stored and returned through setRequestMessage
     * and getRequestMessage.
     */
    private RequestMessage requestMessage;
    private ResponsePayload payload;
    private long timestampInSeconds;
    private long timestampInSecondsId;
    private byte[] rawData;

    /**
     * The reader must be positioned at the start of a reply, since the parent constructor reads
     * from it before the timestamps are taken here.
     */
    public ResponseMessage(Integer protocolVersion, ByteArrayReader reader) {
        super(reader);
        // Set before parsePayload runs, because parsePayload copies this version into the payload
        // ahead of its parse.
        this.setProtocolVersion(protocolVersion);

        this.timestampInSeconds = reader.readInt();
        this.timestampInSecondsId = reader.readInt();

        // The length is only tested against zero; the chosen payload class decides how many bytes
        // it reads. A zero length leaves payload null.
        int payloadLength = reader.readUnsignedShort();
        if (payloadLength > 0)
            payload = parsePayload(reader);

        this.rawData = reader.getBytes();
    }

    public ResponseMessage(Code code, ResponsePayload payload) {
        this(code);
        this.payload = payload;
    }

    public ResponseMessage(Code code) {
        super(code, Type.RESPONSE);
    }

    /**
     * Maps the message code to the payload class that knows its layout. Several codes share one
     * class: the three notification variants all use GetNotificationsResponsePayloadV6, and six
     * set/notify codes share AccessPointIdxResponsePayload. Codes not listed fall to a plain
     * ResponsePayload, which reads just the result byte.
     */
    private ResponsePayload parsePayload(ByteArrayReader reader) {
        ResponsePayload responsePayload;
        switch (code) {
            case ADD_ME:
                responsePayload = new AddMeResponsePayload();
                break;
            case ADD_ME_WITH_OTK:
                responsePayload = new AddMeWithOTKResponsePayload();
                break;
            case GET_DEVICE_INFO:
                responsePayload = new GetDeviceInfoResponsePayload();
                break;
            case GET_ACCESS_POINTS:
                responsePayload = new GetAccessPointsResponsePayload();
                break;
            case GET_ACCESS_POINT_INFO:
                responsePayload = new GetAccessPointInfoResponsePayload();
                break;
            case SET_ACCESS_POINT_ID:
                responsePayload = new SetAccessPointIdResponsePayload();
                break;
            case GET_NETWORK_STATUS:
                responsePayload = new GetNetworkStatusResponsePayload();
                break;
            case GET_AVAILABLE_WIFIS:
                responsePayload = new GetAvailableWiFisResponsePayload();
                break;
            case GET_STATUS:
                responsePayload = new GetStatusResponsePayload();
                break;
            case GET_REAL_TIME_STATUS:
                responsePayload = new GetRealTimeStatusResponsePayload();
                break;
            case SET_PARAMETER:
                responsePayload = new SetParameterResponsePayload();
                break;
            case GET_PARAMETER:
                responsePayload = new GetParameterResponsePayload();
                break;
            case GET_ALL_PARAMETERS:
                responsePayload = new GetAllParametersResponsePayload();
                break;
            case SET_COMMAND:
                responsePayload = new SetCommandResponsePayload();
                break;
            case GET_NOTIFICATIONS:
                responsePayload = new GetNotificationsResponsePayload();
                break;

            case GET_NOTIFICATIONS_ERROR:
            case GET_NOTIFICATIONS_ALARM:
            case GET_NOTIFICATIONS_INFO:
                responsePayload = new GetNotificationsResponsePayloadV6();
                break;

            case SET_LIVE:
                responsePayload = new SetAccessPointLiveResponsePayload();
                break;
            case GET_ALL_WHITELIST:
                responsePayload = new GetAllWhitelistResponsePayload();
                break;

            case NOTIFY_ACCESS_POINT_SOFTWARE_UPDATE:
            case SET_PASSWORD:
            case SET_PARAMETERS:
            case SET_ACCESS_POINT_INSTALLED:
            case SET_ACCESS_POINT_REINSTALLED:
            case SET_ACCESS_POINT_INSTALLED_WITH_ID:
                responsePayload = new AccessPointIdxResponsePayload();
                break;
            case NOTIFY_NWTWORK_CONNECTION_CHANGED:
                responsePayload = new NotifyConnectionStatusChangedResponsePayload();
                break;
            case NOTIFY_MQTT_CONNECTION_CHANGED:
                responsePayload = new NotifyMQTTConnectionStatusChangedResponsePayload();
                break;
            case GET_BROKER_CONFIGURATION:
                responsePayload = new GetBrokerConfigurationResponsePayload();
                break;
            case GET_APN_INFO:
                responsePayload = new GetAPNInfoResponsePayload();
                break;
            case GET_MOBILE_INFO:
                responsePayload = new GetMobileInfoResponsePayload();
                break;
            case GET_MAC_ADDRESSES:
                responsePayload = new GetMACAddressesResponsePayload();
                break;
            case GET_BUS2EASY_AND_INTERCOMS:
                responsePayload = new GetAccessPointBus2EasyAndIntercomsResponsePayload();
                break;
            case GET_DEVICE_STATUS:
                responsePayload = new GetDeviceStatusResponsePayload();
                break;
            case NOTIFY_FRAME_REQUEST:
                responsePayload = new NotifyFrameRequestResponsePayload();
                break;
            case GET_DEVICE_SPECIAL_KEY:
                responsePayload = new GetDeviceSpecialKeyResponsePayload();
                break;
            case PUSH_MONITORING:
                responsePayload = new PushMonitoringResponsePayload();
                break;
            case SET_TIMEBAND:
            case SET_TIMEBAND_JOLLY_PERIOD:
                responsePayload = new TimebandResponsePayload();
                break;
            case RADIO_INFO:
                responsePayload = new GetRadioInfoResponsePayload();
                break;
            case GET_RADIO_RTX:
                responsePayload = new GetRadioRTXResponsePayload();
                break;
            case SET_RADIO_RTX:
                responsePayload = new SetRadioRTXResponsePayload();
                break;
            case SET_RADIO_CONFIG:
                responsePayload = new SetRadioConfigResponsePayload();
                break;
            default:
                responsePayload = new ResponsePayload();
                break;
        }

        // Version first, so any version check inside parse sees this message's value rather than
        // the field's default of zero.
        responsePayload.setProtocolVersion(this.getProtocolVersion());
        responsePayload.parse(reader);

        return responsePayload;
    }

    private ResponseMessage setPayload(ResponsePayload payload) {
        this.payload = payload;
        return this;
    }

    public byte[] getRawData() {
        return this.rawData;
    }

    public long getTimestampInSeconds() {
        return timestampInSeconds;
    }

    public void setTimestampInSeconds(long timestampInSeconds) {
        this.timestampInSeconds = timestampInSeconds;
    }

    public long getTimestampInSecondsId() {
        return timestampInSecondsId;
    }

    public void setTimestampInSecondsId(long timestampInSecondsId) {
        this.timestampInSecondsId = timestampInSecondsId;
    }

    public ResponsePayload getPayload() {
        return payload;
    }

    public void setRequestMessage(RequestMessage requestMessage) {
        this.requestMessage = requestMessage;
    }

    public RequestMessage getRequestMessage() {
        return requestMessage;
    }

    /**
     * Every type other than ASYNC_RESPONSE counts as a single-part reply.
     */
    public boolean isLast() {
        if (type != Type.ASYNC_RESPONSE) return true;
        // The payload decides whether more parts follow; an empty reply announces none.
        return payload == null || payload.isLast();
    }

    /**
     * The field order here is the wire order, and HEADER_LENGTH is its size: code id, type id,
     * then timestampInSeconds and timestampInSecondsId.
     */
    public byte[] getHeaderBytes() {
        ByteArray byteArray = new ByteArray();
        byteArray.addShort(this.code.getId());
        byteArray.add(type.getId());
        byteArray.addInt(timestampInSeconds);
        byteArray.addInt(timestampInSecondsId);
        return byteArray.toBytes();
    }

    /**
     * Returns an empty array rather than null when there is no payload, and uses whatever protocol
     * version the payload already holds.
     */
    public byte[] getPayloadBytes() throws UnsupportedEncodingException {
        return this.payload == null ? new byte[0] : this.payload.toBytes();
    }

    /**
     * Produces header, length, then payload. For example, a 5-byte payload gives the header bytes,
     * a length of 5, and those 5 bytes.
     */
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray();
        byteArray.addBytes(this.getHeaderBytes());

        // add payload
        if (this.payload == null) {
            byteArray.addShort(0);
            byteArray.addBytes(null);
        } else {
            // Copied here so a locally built payload serialises with this message's version
            // layout.
            this.payload.setProtocolVersion(this.getProtocolVersion());
            byte[] payloadBytes = payload.toBytes();
            // The cast keeps the low 16 bits of the length, and the decoder reads it back
            // unsigned, so lengths up to 65535 round-trip. For example, 40000 is written as a
            // negative short and read back as 40000.
            byteArray.addShort((short) payloadBytes.length);
            byteArray.addBytes(payloadBytes);
        }

        return byteArray.toBytes();
    }
}
