/*
 * Maps the network type strings used in serialized events to enum constants and back. Gson reads
 * the SerializedName tags, while fromValue looks strings up in a table filled once from values()
 * when the class loads. toString and value both return that same string.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Network type specifier
 * <p>
 * 
 * 
 */
public enum NetworkType {

    /**
     * Network type specifier
     * <p>
     * 
     * 
     */
    @SerializedName("NetworkType_UNKNOWN")
    NetworkType_UNKNOWN("NetworkType_UNKNOWN"),
    @SerializedName("wifi")
    WIFI("wifi"),
    @SerializedName("ethernet")
    ETHERNET("ethernet"),
    @SerializedName("cellular")
    CELLULAR("cellular"),
    @SerializedName("unknown")
    UNKNOWN("unknown");
    private final String value;
    private final static Map<String, NetworkType> CONSTANTS = new HashMap<String, NetworkType>();

    static {
        for (NetworkType c: values()) {
            // Keys are the wire strings, so each constant needs a distinct string or put replaces
            // the earlier entry.
            CONSTANTS.put(c.value, c);
        }
    }

    private NetworkType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static NetworkType fromValue(String value) {
        NetworkType constant = CONSTANTS.get(value);
        if (constant == null) {
            // A non-empty string with no match, such as "satellite", falls back to
            // NetworkType_UNKNOWN, not UNKNOWN; only null or "" reach the exception.
            if ((value != null) && !value.isEmpty()){
                constant = CONSTANTS.get("NetworkType_UNKNOWN");
                return constant;
            }
            // Null and empty values end here.
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
