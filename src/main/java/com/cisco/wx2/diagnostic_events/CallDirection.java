/*
 * Lists the two call directions plus a fallback constant, each tied to the upper-case string used
 * on the wire and looked up by fromValue through a static map.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum CallDirection {

    @SerializedName("CallDirection_UNKNOWN")
	CallDirection_UNKNOWN("CallDirection_UNKNOWN"),
    @SerializedName("ORIGINATING")
    ORIGINATING("ORIGINATING"),
    @SerializedName("TERMINATING")
    TERMINATING("TERMINATING");

    /**
     * Keyed by value; here each value equals its constant's name.
     */
    private static final Map<String, CallDirection> CONSTANTS =
        new HashMap<String, CallDirection>();

    static {
        for (CallDirection c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private final String value;

    private CallDirection(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match on value only. Unknown strings give CallDirection_UNKNOWN; null and empty throw
     * IllegalArgumentException.
     */
    public static CallDirection fromValue(String value) {
    	CallDirection constant = CONSTANTS.get(value);
        if (constant == null) {
            // Example: "originating" differs in case from every key, so it returns
            // CallDirection_UNKNOWN.
            if (value != null && !value.isEmpty()) {
            	return CONSTANTS.get("CallDirection_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        }
        return constant;
    }

}
