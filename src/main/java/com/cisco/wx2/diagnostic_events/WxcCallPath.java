/*
 * Maps call-path strings to enum constants and back. Each constant carries its wire string, which
 * is also the name Gson's @SerializedName uses, and a static lookup table built from values() lets
 * fromValue resolve text to a constant, with a fallback for unrecognized input.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum WxcCallPath {

    @SerializedName("WxcCallPath_UNKNOWN") WxcCallPath_UNKNOWN("WxcCallPath_UNKNOWN"), @SerializedName("CLOUD_PSTN") CLOUD_PSTN("CLOUD_PSTN"), @SerializedName("ENTERPRISE_LGW") ENTERPRISE_LGW("ENTERPRISE_LGW"), @SerializedName("TEAMS") TEAMS("TEAMS"), @SerializedName("WXC_MEETING") WXC_MEETING("WXC_MEETING"), @SerializedName("WXC_URI") WXC_URI("WXC_URI"), @SerializedName("WXC_HOSTED") WXC_HOSTED("WXC_HOSTED"), @SerializedName("WXC_SERVICES") WXC_SERVICES("WXC_SERVICES"), @SerializedName("WXC_VOICEMAIL") WXC_VOICEMAIL("WXC_VOICEMAIL"), @SerializedName("UNKNOWN") UNKNOWN("UNKNOWN");

    private final String value;
    /**
     * Filled once by the static block below. Each key is a constant's value, which here equals its
     * name, so the map holds ten entries.
     */
    private final static Map<String, WxcCallPath> CONSTANTS = new HashMap<String, WxcCallPath>();

    static {
        // The enum constants are created before this static block runs, so values() already
        // returns every constant.
        for (WxcCallPath c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private WxcCallPath(String value) {
        this.value = value;
    }

    /**
     * Returns the wire string rather than the default enum name, although the two are identical
     * for every constant here.
     */
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    /**
     * An exact, case-sensitive match gives its constant, any other non-empty input gives
     * WxcCallPath_UNKNOWN, and null or empty throws IllegalArgumentException with the input.
     */
    public static WxcCallPath fromValue(String value) {
        WxcCallPath constant = CONSTANTS.get(value);
        if (constant == null) {
            if ((value != null) && !value.isEmpty()) {
                // Unrecognized text such as "SATELLITE" resolves to WxcCallPath_UNKNOWN, not to
                // the separate UNKNOWN constant, whose key is the literal "UNKNOWN".
                return CONSTANTS.get("WxcCallPath_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        }
        return constant;
    }

}
