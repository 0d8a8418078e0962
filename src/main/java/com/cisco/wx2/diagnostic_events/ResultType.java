package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Result types with their wire strings. Gson uses the same string given to each constructor, so
 * JSON, toString(), value() and fromValue() all agree.
 */
public enum ResultType {
    @SerializedName("ResultType_UNKNOWN")
    ResultType_UNKNOWN("ResultType_UNKNOWN"),
    @SerializedName("client")
    CLIENT("client"),
    @SerializedName("server")
    SERVER("server");

    private final String value;
    private final static Map<String, ResultType> CONSTANTS = new HashMap<String, ResultType>();

    static {
        ResultType[] allTypes = values();
        for (ResultType c: allTypes) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ResultType(String value) {
        this.value = value;
    }

    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Matches exactly and is case-sensitive: "server" returns SERVER, but "Server" and any other
     * non-empty input with no match return ResultType_UNKNOWN. Null and empty throw
     * IllegalArgumentException with the input as its message.
     */
    public static ResultType fromValue(String value) {
        ResultType constant = CONSTANTS.get(value);
        if (constant == null) {
            if ((value != null) && (!value.isEmpty())) {
                return CONSTANTS.get("ResultType_UNKNOWN");
            }
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
