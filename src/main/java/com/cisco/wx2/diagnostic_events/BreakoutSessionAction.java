/*
 * Enumerates breakout-session actions, each paired with the lower-case wire string that Gson
 * writes through @SerializedName. fromValue maps a string back to its constant through a static
 * table built from values().
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum BreakoutSessionAction {

    @SerializedName("BreakoutSessionAction_UNKNOWN")
	BreakoutSessionAction_UNKNOWN("BreakoutSessionAction_UNKNOWN"),
    @SerializedName("create")
    CREATE("create"),
    @SerializedName("delete")
    DELETE("delete"),
    @SerializedName("exchange")
    EXCHANGE("exchange"),
    @SerializedName("join")
    JOIN("join"),
    @SerializedName("moveto")
    MOVETO("moveto"),
    @SerializedName("recreate")
    RECREATE("recreate"),
    @SerializedName("remove")
    REMOVE("remove"),
    @SerializedName("rename")
    RENAME("rename"),
    @SerializedName("search")
    SEARCH("search"),
    @SerializedName("select-all")
    SELECT_ALL("select-all"),
    @SerializedName("start")
    START("start"),
    @SerializedName("end")
    END("end");

    /**
     * Keyed by value, not by constant name, so "select-all" finds SELECT_ALL while "SELECT_ALL"
     * does not.
     */
    private static final Map<String, BreakoutSessionAction> CONSTANTS =
        new HashMap<String, BreakoutSessionAction>();

    static {
        for (BreakoutSessionAction c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private final String value;

    private BreakoutSessionAction(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the wire string, so logging or string concatenation shows "moveto" rather than
        // MOVETO.
        return value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant whose value matches the argument exactly, case included. Any other
     * non-empty string gives BreakoutSessionAction_UNKNOWN; null and empty throw
     * IllegalArgumentException.
     */
    public static BreakoutSessionAction fromValue(String value) {
    	BreakoutSessionAction constant = CONSTANTS.get(value);
        if (constant == null) {
            // Example: "pause" is non-empty and not a key, so it yields
            // BreakoutSessionAction_UNKNOWN instead of an exception.
            if (value != null && !value.isEmpty()) {
            	return CONSTANTS.get("BreakoutSessionAction_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        }
        return constant;
    }

}
