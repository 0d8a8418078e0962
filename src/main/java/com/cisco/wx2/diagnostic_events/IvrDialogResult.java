/*
 * Names the possible results of an IVR dialog and converts them to and from strings. Each constant
 * carries one string, identical to its name, that Gson reads and writes through @SerializedName
 * and that toString and value return. fromValue turns a string back into a constant through a
 * table the static block fills once on class load.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum IvrDialogResult {

    @SerializedName("IvrDialogResult_UNKNOWN")
    IvrDialogResult_UNKNOWN("IvrDialogResult_UNKNOWN"),
    @SerializedName("SUCCESS")
    SUCCESS("SUCCESS"),
    @SerializedName("FAILURE")
    FAILURE("FAILURE"),
    @SerializedName("HOST_PIN_MATCH")
    HOST_PIN_MATCH("HOST_PIN_MATCH"),
    @SerializedName("GUEST_PIN_MATCH")
    GUEST_PIN_MATCH("GUEST_PIN_MATCH"),
    @SerializedName("PANELIST_PIN_MATCH")
    PANELIST_PIN_MATCH("PANELIST_PIN_MATCH"),
    @SerializedName("NO_MATCH")
    NO_MATCH("NO_MATCH"),
    @SerializedName("INVALID_PIN")
    INVALID_PIN("INVALID_PIN");
    private final String value;
    /**
     * Keyed by each constant's string, so fromValue needs only one hash lookup.
     */
    private final static Map<String, IvrDialogResult> CONSTANTS = new HashMap<String, IvrDialogResult>();

    static {
        for (IvrDialogResult c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private IvrDialogResult(String value) {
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
     * Lookup is exact and case-sensitive. Any non-empty string not listed here gives
     * IvrDialogResult_UNKNOWN; null or "" ends in IllegalArgumentException with the input as its
     * message.
     */
    public static IvrDialogResult fromValue(String value) {
        IvrDialogResult constant = CONSTANTS.get(value);
        if (constant == null) {
            if ((value != null) &&(!(value .isEmpty()))) {
                // Fetched by its string, so this literal must stay equal to the UNKNOWN constant's
                // string, or this branch returns null.
                return CONSTANTS.get("IvrDialogResult_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }
}
