/*
 * Lists the share modes a share result can report, each tied to a wire string that Gson uses
 * through @SerializedName and that toString() and value() return. fromValue maps strings back
 * through a map filled once when the enum loads.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum ShareType {
    @SerializedName("ShareType_UNKNOWN")
    ShareType_UNKNOWN("ShareType_UNKNOWN"),
    @SerializedName("cb-normal-share")
    CB_NORMAL_SHARE("cb-normal-share"),
    @SerializedName("mcs-normal-share")
    MCS_NORMAL_SHARE("mcs-normal-share"),
    @SerializedName("mcs-normal-audio-share")
    MCS_NORMAL_AUDIO_SHARE("mcs-normal-audio-share"),
    @SerializedName("mcs-hfps-share")
    MCS_HFPS_SHARE("mcs-hfps-share"),
    @SerializedName("mcs-hfps-audio-share")
    MCS_HFPS_AUDIO_SHARE("mcs-hfps-audio-share");

    private final String value;
    private static final Map<String, ShareType> CONSTANTS = new HashMap<String, ShareType>();
    static
    {
    for (ShareType c: values()) {
    CONSTANTS.put(c.value, c);
    }
    }

    ShareType(String value) {
        this.value = value;
    }

    /**
     * Returning the wire value matters to ShareResult.validate(), which compares toString() with
     * "ShareType_UNKNOWN" to reject the placeholder.
     */
    @Override
    public String toString() {
    return this.value;
    }
    
    public String value() {
    return this.value;
    }

    /**
     * Case-sensitive lookup by wire string. fromValue("mcs-hfps-share") gives MCS_HFPS_SHARE,
     * "MCS_HFPS_SHARE" gives ShareType_UNKNOWN, and null or "" throw IllegalArgumentException.
     */
    public static ShareType fromValue(String value) {
    ShareType constant = CONSTANTS.get(value);
    if (constant == null) {
        if ((value != null) && !value.isEmpty()) {
            return CONSTANTS.get("ShareType_UNKNOWN");
        }
        throw new IllegalArgumentException(value);
    }
    return constant;
    }
    
    
    
    
    }
