/*
 * Names the kind of client app that produced an event, each wire string being the same as the
 * constant's name, e.g. VDI_APP is "VDI_APP". Gson and toString() both use that string, and
 * fromValue maps it back through a static lookup map.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum SubClientType {
    @SerializedName("SubClientType_UNKNOWN")
    SubClientType_UNKNOWN("SubClientType_UNKNOWN"),
    @SerializedName("DESKTOP_APP")
    DESKTOP_APP("DESKTOP_APP"),
    @SerializedName("MOBILE_APP")
    MOBILE_APP("MOBILE_APP"),
    @SerializedName("WEB_APP")
    WEB_APP("WEB_APP"),
    @SerializedName("VDI_APP")
    VDI_APP("VDI_APP"),
    @SerializedName("HVDI_APP")
    HVDI_APP("HVDI_APP");

    private final String value;
    /**
     * Filled by the static block below, which runs after every constant is constructed; if two
     * constants shared a wire value, the later one would replace the earlier.
     */
    private static final Map<String, SubClientType> CONSTANTS = new HashMap<String, SubClientType>();
    static
    {
    for (SubClientType c: values()) {
    CONSTANTS.put(c.value, c);
    }
    }

    SubClientType(String value) {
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
     * Exact-match lookup: "WEB_APP" resolves, "web_app" gives SubClientType_UNKNOWN, and null or
     * "" throw IllegalArgumentException.
     */
    public static SubClientType fromValue(String value) {
    SubClientType constant = CONSTANTS.get(value);
    if (constant == null) {
        if ((value != null) && !value.isEmpty()) {
            return CONSTANTS.get("SubClientType_UNKNOWN");
        }
        throw new IllegalArgumentException(value);
    }
    return constant;
    }
    
    
    
    
    }
