/*
 * Enumerates server types, each carrying the exact string used on the wire. Gson reads that string
 * through @SerializedName, and toString() and value() return it. A static map from wire string to
 * constant is filled once when the enum initializes. It backs fromValue(), which maps unrecognised
 * non-empty strings to the ServerType_UNKNOWN fallback, a constant separate from UNKNOWN.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum ServerType {

    // @formatter:off
    @SerializedName("ServerType_UNKNOWN") ServerType_UNKNOWN("ServerType_UNKNOWN"),
    @SerializedName("CB") CB("CB"),
    @SerializedName("CMS") CMS("CMS"),
    @SerializedName("LINUS") LINUS("LINUS"),
    @SerializedName("MCS") MCS("MCS"),
    @SerializedName("MYGDONUS") MYGDONUS("MYGDONUS"),
    @SerializedName("MZM") MZM("MZM"),
    @SerializedName("TPGW") TPGW("TPGW"),
    @SerializedName("UNKNOWN") UNKNOWN("UNKNOWN");
    // @formatter:on

    private final String value;
    /**
     * Keys are the value strings, which here equal the constant names, so fromValue("UNKNOWN")
     * gives UNKNOWN, not the fallback.
     */
    private static final Map<String, ServerType> CONSTANTS = new HashMap<String, ServerType>();

    static {
        // Runs after all constants exist, so every constant is in the map before fromValue() can
        // be called.
        for (ServerType enumConstant : ServerType.values()) {
            CONSTANTS.put(enumConstant.value, enumConstant);
        }
    }

    ServerType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Returns the constant for a known wire string, and ServerType_UNKNOWN for any other non-empty
     * string; null or "" ends in IllegalArgumentException with the input as its message.
     */
    public static ServerType fromValue(String value) {
        ServerType constant = CONSTANTS.get(value);
        if (constant == null) {
            if (value != null && !value.isEmpty()) {
                return CONSTANTS.get("ServerType_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }
}
