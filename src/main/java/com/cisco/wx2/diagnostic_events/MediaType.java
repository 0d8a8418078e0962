package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the same wire strings as MediaStatus.MediaType but is a separate type, so a value of one
 * cannot be assigned where the other is expected. fromValue follows the same rule: an exact match,
 * MediaType_UNKNOWN for any other non-empty string, or IllegalArgumentException.
 */
public enum MediaType {
    @SerializedName("MediaType_UNKNOWN")
    MediaType_UNKNOWN("MediaType_UNKNOWN"),

    @SerializedName("audio")
    AUDIO("audio"),

    @SerializedName("video")
    VIDEO("video"),

    @SerializedName("share")
    SHARE("share"),

    @SerializedName("share_audio")
    SHARE_AUDIO("share_audio"),

    @SerializedName("whiteboard")
    WHITEBOARD("whiteboard");

    private final String value;
    private static final Map<String, MediaType> CONSTANTS = new HashMap<>();

    static {
        for (MediaType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    MediaType(String value) {
        this.value = value;
    }

    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static MediaType fromValue(String value) {
        MediaType constant = CONSTANTS.get(value);
        if (constant == null) {
            if (value != null && !value.isEmpty()) {
                return CONSTANTS.get("MediaType_UNKNOWN");
            }

            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
