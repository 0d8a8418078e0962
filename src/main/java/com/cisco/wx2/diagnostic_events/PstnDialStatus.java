/*
 * Lists the outcomes of a PSTN dial as an enum whose wire strings are the upper-case constant
 * names. PstnDialStatus_UNKNOWN is the fallback that fromValue returns for any unrecognized
 * non-empty string. Gson uses the SerializedName values, and toString and value return the same
 * string.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum PstnDialStatus {

    @SerializedName("PstnDialStatus_UNKNOWN")
    PstnDialStatus_UNKNOWN("PstnDialStatus_UNKNOWN"),
    @SerializedName("SUCCESS")
    SUCCESS("SUCCESS"),
    @SerializedName("FAILURE")
    FAILURE("FAILURE"),
    @SerializedName("BUSY")
    BUSY("BUSY"),
    @SerializedName("NOANSWER")
    NOANSWER("NOANSWER"),
    @SerializedName("DECLINED")
    DECLINED("DECLINED"),
    @SerializedName("CANCELLED")
    CANCELLED("CANCELLED"),
    @SerializedName("HUNGUP")
    HUNGUP("HUNGUP");

    /**
     * The static block fills this map after all eight constants exist, keyed by wire value, so it
     * also holds the fallback under its own name.
     */
    private static final Map<String, PstnDialStatus> CONSTANTS = new HashMap<String, PstnDialStatus>();

    static {
        for (PstnDialStatus c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private final String value;

    private PstnDialStatus(String value) {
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
     * Lookup is case-sensitive: "BUSY" gives BUSY, while "busy" gives PstnDialStatus_UNKNOWN.
     * Null and "" throw IllegalArgumentException.
     */
    public static PstnDialStatus fromValue(String value) {
        PstnDialStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            if ((value != null)&&(!value.isEmpty())) {
                return CONSTANTS.get("PstnDialStatus_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        }
        return constant;
    }

}
