/*
 * Enumerates session types with wire strings that equal the constant names. The strings are used
 * by Gson through @SerializedName and by lookup through fromValue(). The static block builds a map
 * from string to constant once, when the enum initializes. fromValue() resolves exact matches,
 * returns SessionType_UNKNOWN for any other non-empty string, and throws for null or empty input.
 * The fallback SessionType_UNKNOWN is a separate constant from UNKNOWN, so "UNKNOWN" resolves to
 * UNKNOWN.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum SessionType {

    // @formatter:off
    @SerializedName("SessionType_UNKNOWN") SessionType_UNKNOWN("SessionType_UNKNOWN"),
    @SerializedName("AD_HOC") AD_HOC("AD_HOC"),
    @SerializedName("CMR_MEETING") CMR_MEETING("CMR_MEETING"),
    @SerializedName("JABBER") JABBER("JABBER"),
    @SerializedName("MEDIA") MEDIA("MEDIA"),
    @SerializedName("BUTLER") BUTLER("BUTLER"),
    @SerializedName("ZTM") ZTM("ZTM"),
    @SerializedName("HALF_ZTM") HALF_ZTM("HALF_ZTM"),
    @SerializedName("SPARK_CALL") SPARK_CALL("SPARK_CALL"),
    @SerializedName("SPARK_MEETING") SPARK_MEETING("SPARK_MEETING"),
    @SerializedName("SPARK_SIP_CALL") SPARK_SIP_CALL("SPARK_SIP_CALL"),
    @SerializedName("SPARK_SIP_MEETING") SPARK_SIP_MEETING("SPARK_SIP_MEETING"),
    @SerializedName("SIP_CALL") SIP_CALL("SIP_CALL"),
    @SerializedName("SIP_MEETING") SIP_MEETING("SIP_MEETING"),
    @SerializedName("CFNA") CFNA("CFNA"),
    @SerializedName("ANSWERED_ELSEWHERE") ANSWERED_ELSEWHERE("ANSWERED_ELSEWHERE"),
    @SerializedName("DPC_CONTROL") DPC_CONTROL("DPC_CONTROL"),
    @SerializedName("SINGLE_PARTICIPANT") SINGLE_PARTICIPANT("SINGLE_PARTICIPANT"),
    @SerializedName("NO_JOINS") NO_JOINS("NO_JOINS"),
    @SerializedName("WIRELESS_SHARE") WIRELESS_SHARE("WIRELESS_SHARE"),
    @SerializedName("WHITEBOARD_ONLY_SHARE") WHITEBOARD_ONLY_SHARE("WHITEBOARD_ONLY_SHARE"),
    @SerializedName("UNKNOWN") UNKNOWN("UNKNOWN"),
    @SerializedName("SPACE_MEETING") SPACE_MEETING("SPACE_MEETING"),
    @SerializedName("EVENT_CENTER_MEETING") EVENT_CENTER_MEETING("EVENT_CENTER_MEETING"),
    @SerializedName("SPACE_SHARE") SPACE_SHARE("SPACE_SHARE"),
    @SerializedName("MS_TEAMS") MS_TEAMS("MS_TEAMS");
    // @formatter:on

    private final String value;
    /**
     * Keys are the value strings; since each equals its constant's name, the map mirrors valueOf()
     * except for the fallback handling in fromValue().
     */
    private static final Map<String, SessionType> CONSTANTS = new HashMap<String, SessionType>();

    static {
        // Fills the map only after every constant is created, so all constants are present before
        // any lookup.
        for (SessionType enumConstant : SessionType.values()) {
            CONSTANTS.put(enumConstant.value, enumConstant);
        }
    }

    SessionType(String value) {
        this.value = value;
    }

    /**
     * Returns the wire string, so string concatenation or String.valueOf on a constant gives text
     * such as "AD_HOC".
     */
    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Exact, case-sensitive match: "AD_HOC" resolves, "ad_hoc" gives SessionType_UNKNOWN, and null
     * or empty input throws IllegalArgumentException.
     */
    public static SessionType fromValue(String value) {
        SessionType constant = CONSTANTS.get(value);
        if (constant == null) {
            if (value != null && !value.isEmpty()) {
                return CONSTANTS.get("SessionType_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }
}
