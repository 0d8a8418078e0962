/*
 * Base for protocol messages, each identified by a Code, a 16-bit command number, and a Type that
 * tells request, response, async response and push apart. Subclasses supply the wire form through
 * toBytes, getHeaderBytes and getPayloadBytes. The reader constructor decodes the common header
 * start: an unsigned 16-bit code followed by one type byte. A protocol version, 0 by default, is
 * stored separately and compared with isProtocolVersionGreater.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message;

import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public abstract class Message {
    /**
     * Each type has a one-byte id, and the four ids run from 0x00 to 0x03.
     */
    public enum Type {
        REQUEST ((byte) 0x00),
        RESPONSE ((byte) 0x01),
        ASYNC_RESPONSE ((byte) 0x02),
        PUSH ((byte) 0x03);

        private byte id;
        Type(final byte id) {
            this.id = id;
        }

        public byte getId() {
            return this.id;
        }

        /**
         * Linear scan over the four values; an unmatched byte returns null, so a decoded Message
         * can hold a null type. Being private, it is used only by the reader constructor.
         */
        private static Type fromId(byte id) {
            for (Type type : Type.values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * The reader constructor fills the code from an unsigned 16-bit value, so it can only decode
     * ids in 0x0000..0xFFFF. The ids here are distinct but not in numeric order.
     */
    public enum Code {
        GET_DEVICE_INFO                             (0x0000),
        GET_ACCESS_POINTS                           (0x0001),
        SET_ACCESS_POINT_ID                         (0x0002),
        GET_ACCESS_POINT_INFO                       (0x0003),
        CONFIGURE_BROKER                            (0x0004),
        GET_AVAILABLE_WIFIS                         (0x0005),
        CONFIGURE_WIFI                              (0x0006),
        GET_ALL_WHITELIST                           (0x0007),
        CONFIGURE_NETWORK                           (0x0008),
        SELECT_NETWORK_MODE                         (0x0009),
        SET_ACCESS_POINT_INSTALLED                  (0x000A),
        SET_ACCESS_POINT_REINSTALLED                (0x000C),
        CLEAR_DEVICE_CHANNELS                       (0x0F0A),

        GET_STATUS                                  (0x00F1),
        GET_REAL_TIME_STATUS                        (0x00FE),
        SET_PARAMETER                               (0x00F2),
        GET_PARAMETER                               (0x00F3),
        GET_ALL_PARAMETERS                          (0x00F8),
        GET_NOTIFICATIONS                           (0x00F4),
        GET_NOTIFICATIONS_ERROR                     (0x00B4),
        GET_NOTIFICATIONS_ALARM                     (0x00D4),
        GET_NOTIFICATIONS_INFO                      (0x00C4),
        GET_NETWORK_STATUS                          (0x00F5),
        NOTIFY_DEVICE_SOFTWARE_UPDATE               (0x00F6),
        NOTIFY_ACCESS_POINT_SOFTWARE_UPDATE         (0x00F7),
        SET_PASSWORD                                (0x00F9),
        SET_COMMAND                                 (0x00FA),
        ADD_WHITELIST_ITEM                          (0x00FB),
        REMOVE_WHITELIST_ITEM                       (0x00FC),
        SET_LIVE                                    (0x00FD),
        NOTIFY_NWTWORK_CONNECTION_CHANGED           (0x0F02),
        NOTIFY_MQTT_CONNECTION_CHANGED              (0x0F03),
        ADD_ME                                      (0x0F00),
        ADD_ME_WITH_OTK                             (0x0F0F),
        WHO_AM_I                                    (0x0F01),
        SET_DATE_TIME                               (0x000B),
        SET_APN_INFO                                (0x0F04),
        GET_APN_INFO                                (0x0F06),
        GET_BROKER_CONFIGURATION                    (0x0F07),
        GET_BUS2EASY_AND_INTERCOMS                  (0x0F08),
        GET_MAC_ADDRESSES                           (0x0F05),
        SET_PARAMETERS                              (0x00F0),
        GET_MOBILE_INFO                             (0x0F09),

        GET_DEVICE_STATUS                           (0x0F0B),
        NOTIFY_FRAME_REQUEST                        (0x0F0C),
        SET_ACCESS_POINT_INSTALLED_WITH_ID          (0x001A),
        GET_DEVICE_SPECIAL_KEY                      (0x0F0E),
        FORCE_SIM_EXP                               (0x0F0D),

        // Monitoring support
        SET_MONITORING_CFG                          (0x0F1A),
        PUSH_MONITORING                             (0x0F1B),

        // Timeband support
        SET_TIMEBAND                                (0x0F1C),
        SET_TIMEBAND_JOLLY_PERIOD                   (0x0F1D),

        // Radio support
        RADIO_INFO                                  (0x0F1E),
        GET_RADIO_RTX                               (0x0F1F),
        SET_RADIO_RTX                               (0x0F20),
        SET_RADIO_CONFIG                            (0x0F21),

        CLEAR_RADIO                                 (0x0E0A),

        // Codes the app names that no request of this SDK sends
        ADD_ME_OTT                                  (0x0F30),
        CLEAR_DEVICE                                (0x0F31),
        FORCE_SIM_EXPIRATION                        (0x0F32),
        GET_DEVICE_NETWORK_STATUS                   (0x0F33),
        SET_AS_INSTALLED                            (0x0F34),
        REINSTALL_ACCESS_POINT                      (0x0F35),
        GET_ACCESS_POINT_RADIO_INFO                 (0x0F36),
        VALIDATE_WIFI_SETTINGS                      (0x0F37),
        GET_ACCESS_POINT_RTX_SETTINGS               (0x0F38),
        UPDATE_ACCESS_POINT_OTHER_SETTINGS          (0x0F39),
        UPDATE_ACCESS_POINT_RTX_SETTINGS            (0x0F3A),
        GET_ACCESS_POINT_RTX_INFO                   (0x0F3B),
        CREATE_UPDATE_DEVICE_NETWORK                (0x0F3C),
        GET_DEVICE_NETWORKS                         (0x0F3D),
        DELETE_DEVICE_NETWORK                       (0x0F3E),
        DELETE_ALL_DEVICE_NETWORK                   (0x0F3F),
        UPDATE_DEVICE_NETWORK_OTHER_SETTINGS        (0x0F40),
        UPDATE_DEVICE_NETWORK_RTX_SETTINGS          (0x0F41),
        UPDATE_DEVICE_NETWORK_FIREWALL_SETTINGS     (0x0F42),
        GET_DEVICE_NETWORK_SETTINGS                 (0x0F43);

        private int id;
        Code(final int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }

        /**
         * Linear scan that returns the only constant with a matching id, or null when none has it;
         * for example, 0x000D has no constant, so it gives null.
         */
        public static Code fromId(int id) {
            for (Code code : Code.values()) {
                if (code.id == id) {
                    return code;
                }
            }
            return null;
        }
    }

    protected Code code;
    protected Type type;
    /**
     * Neither constructor sets this, so it stays 0 until setProtocolVersion is called.
     */
    private int protocolVersion;

    public Message(final Code code, final Type type) {
        this.code = code;
        this.type = type;
    }

    /**
     * Reads the code first and the type byte second; unknown values decode to null rather than
     * throwing. Example: a code value of 0x00F1 with type byte 0x01 gives GET_STATUS and RESPONSE.
     */
    public Message(final ByteArrayReader reader) {
        this.code = Code.fromId(reader.readUnsignedShort());
        this.type = Type.fromId(reader.readByte());
    }

    public Code getCode() {
        return this.code;
    }

    public void setCode(final Code code) {
        this.code = code;
    }

    public Type getType() {
        return this.type;
    }

    public void setType(final Type type) {
        this.type = type;
    }

    public void setProtocolVersion(final Integer protocolVersion) {
        // Null maps to 0, the same value the field holds when it is never set.
        this.protocolVersion = (protocolVersion == null) ? 0 : protocolVersion;
    }

    public int getProtocolVersion() {
        return this.protocolVersion;
    }

    /**
     * Strictly greater: with 3 stored, isProtocolVersionGreater(3) is false and
     * isProtocolVersionGreater(2) is true.
     */
    public boolean isProtocolVersionGreater(final int version) {
        return this.protocolVersion > version;
    }

    /**
     * Builds the whole message; getHeaderBytes and getPayloadBytes return its parts separately.
     */
    public abstract byte[] toBytes() throws UnsupportedEncodingException;

    public abstract byte[] getHeaderBytes();

    public abstract byte[] getPayloadBytes() throws UnsupportedEncodingException;

    /**
     * True only for ASYNC_RESPONSE; a null type from an unknown byte gives false.
     */
    public boolean isAsync() {
        return type == Type.ASYNC_RESPONSE;
    }
}
