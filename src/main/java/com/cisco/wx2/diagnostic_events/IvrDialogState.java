/*
 * Lists the states an IVR dialog can be in, each carrying one string equal to its name. Gson uses
 * that string through @SerializedName, and toString and value return it. fromValue maps a string
 * back through a table built once in the static block.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum IvrDialogState {

    @SerializedName("IvrDialogState_UNKNOWN")
    IvrDialogState_UNKNOWN("IvrDialogState_UNKNOWN"),
    @SerializedName("DIALOGUE_ACTIVE")
    DIALOGUE_ACTIVE("DIALOGUE_ACTIVE"),
    @SerializedName("DIALOGUE_IN_PROGRESS")
    DIALOGUE_IN_PROGRESS("DIALOGUE_IN_PROGRESS"),
    @SerializedName("DIALOGUE_COMPLETE")
    DIALOGUE_COMPLETE("DIALOGUE_COMPLETE"),
    @SerializedName("DIALOGUE_ERROR")
    DIALOGUE_ERROR("DIALOGUE_ERROR");
    private final String value;
    /**
     * Filled only after every constant exists, because the static block runs after the enum
     * constants are created. Each string is distinct, so no entry overwrites another.
     */
    private final static Map<String, IvrDialogState> CONSTANTS = new HashMap<String, IvrDialogState>();

    static {
        for (IvrDialogState c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private IvrDialogState(String value) {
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
     * Matches only exactly and case-sensitively. An unlisted string gives IvrDialogState_UNKNOWN;
     * a null or empty string throws IllegalArgumentException carrying the input.
     */
    public static IvrDialogState fromValue(String value) {
        // HashMap.get accepts a null key and returns null for it, so null input falls through to
        // the throw below.
        IvrDialogState constant = CONSTANTS.get(value);
        if (constant == null) {
            if ((value != null) && (!(value .isEmpty()))) {
                return CONSTANTS.get("IvrDialogState_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }
}
