/*
 * Lists the error kinds a media session can report, each with a wire string equal to its constant
 * name; MediaError uses it for both rxError and txError. fromValue maps wire text back through a
 * map built once from values(), returning MediaErrorType_UNKNOWN for unmatched non-empty text.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum MediaErrorType {
    @SerializedName("MediaErrorType_UNKNOWN")
    MediaErrorType_UNKNOWN("MediaErrorType_UNKNOWN"),
    @SerializedName("NO_ERROR")
    NO_ERROR("NO_ERROR"),
    @SerializedName("DEVICE_ERROR")
    DEVICE_ERROR("DEVICE_ERROR"),
    @SerializedName("LOAD_LIBRARY_ERROR")
    LOAD_LIBRARY_ERROR("LOAD_LIBRARY_ERROR"),
    @SerializedName("MCS_SESSION_CONNECT_ERROR")
    MCS_SESSION_CONNECT_ERROR("MCS_SESSION_CONNECT_ERROR"),
    @SerializedName("CB_SESSION_CREATE_ERROR")
    CB_SESSION_CREATE_ERROR("CB_SESSION_CREATE_ERROR"),
    @SerializedName("NO_FRAME_DECODE_ERROR")
    NO_FRAME_DECODE_ERROR("NO_FRAME_DECODE_ERROR"),
    @SerializedName("NO_PACKET_RECV_ERROR")
    NO_PACKET_RECV_ERROR("NO_PACKET_RECV_ERROR"),
    @SerializedName("LOW_VOLUME_ERROR")
    LOW_VOLUME_ERROR("LOW_VOLUME_ERROR"),
    @SerializedName("INITIAL_MEMORY_ERROR")
    INITIAL_MEMORY_ERROR("INITIAL_MEMORY_ERROR"),
    @SerializedName("MAC_VIRTUAL_AUDIO_DRV_ERROR")
    MAC_VIRTUAL_AUDIO_DRV_ERROR("MAC_VIRTUAL_AUDIO_DRV_ERROR");
    private final String value;
    /**
     * The enum constructor cannot use this static map, so the static block fills it after every
     * constant exists. A newly added constant is therefore found by fromValue with no other
     * change.
     */
    private final static Map<String, MediaErrorType> CONSTANTS = new HashMap<String, MediaErrorType>();

    static {
        for (MediaErrorType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private MediaErrorType(String value) {
        this.value = value;
    }

    /**
     * Returns the wire string, which equals the constant name for every constant here, so toString
     * matches name().
     */
    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Exact, case-sensitive lookup: "NO_ERROR" gives NO_ERROR, "no_error" gives
     * MediaErrorType_UNKNOWN, and null or "" throw IllegalArgumentException.
     */
    public static MediaErrorType fromValue(String value) {
        MediaErrorType constant = CONSTANTS.get(value);
        if (constant == null) {
            if (value != null && !value.isEmpty()) {
                return CONSTANTS.get("MediaErrorType_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }
}
