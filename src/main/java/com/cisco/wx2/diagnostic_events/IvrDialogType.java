/*
 * Lists the kinds of IVR dialog, from hold media and tones to PIN collection, with one string per
 * constant equal to its name. Gson reads and writes that string through @SerializedName, and
 * toString and value return it. fromValue resolves a string back through a lookup table built in
 * the static block.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum IvrDialogType {

    @SerializedName("IvrDialogType_UNKNOWN")
    IvrDialogType_UNKNOWN("IvrDialogType_UNKNOWN"),
    @SerializedName("MEDIA_ON_HOLD")
    MEDIA_ON_HOLD("MEDIA_ON_HOLD"),
    @SerializedName("ANNOUNCEMENT")
    ANNOUNCEMENT("ANNOUNCEMENT"),
    @SerializedName("TONE")
    TONE("TONE"),
    @SerializedName("COLLECT_PIN")
    COLLECT_PIN("COLLECT_PIN"),
    @SerializedName("PROMPT")
    PROMPT("PROMPT"),
    @SerializedName("MEDIA_SERVICE_AGENT")
    MEDIA_SERVICE_AGENT("MEDIA_SERVICE_AGENT"),
    @SerializedName("COLLECT")
    COLLECT("COLLECT");
    private final String value;
    private final static Map<String, IvrDialogType> CONSTANTS = new HashMap<String, IvrDialogType>();

    static {
        // Runs once when the class initializes. values() yields the constants in declaration
        // order, and each string key is unique, so the table ends with eight entries.
        for (IvrDialogType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private IvrDialogType(String value) {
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
     * Exact, case-sensitive match only. "collect_pin" gives IvrDialogType_UNKNOWN; null and ""
     * throw IllegalArgumentException with the input as message.
     */
    public static IvrDialogType fromValue(String value) {
        // The lookup is by exact string, and a null key simply yields null here.
        IvrDialogType constant = CONSTANTS.get(value);
        if (constant == null) {
            if ((value != null) && (!(value .isEmpty()))) {
                return CONSTANTS.get("IvrDialogType_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }
}
