/*
 * Lists operating-system types, each with its wire string. @SerializedName gives Gson the same
 * strings, and fromValue resolves strings back to constants through the CONSTANTS table.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum OsType {

    @SerializedName("OsType_UNKNOWN")
    OsType_UNKNOWN("OsType_UNKNOWN"),
    @SerializedName("windows")
    WINDOWS("windows"),
    @SerializedName("mac")
    MAC("mac"),
    @SerializedName("linux")
    LINUX("linux"),
    @SerializedName("ios")
    IOS("ios"),
    @SerializedName("android")
    ANDROID("android"),
    @SerializedName("chrome")
    CHROME("chrome"),
    @SerializedName("na")
    NA("na");
    private final String value;
    /**
     * Filled by the static block once all constants exist. The constructor cannot add to it,
     * because enum constants are built before this static field is initialized.
     */
    private final static Map<String, OsType> CONSTANTS = new HashMap<String, OsType>();

    /**
     * Returns the wire string, so MAC prints as "mac". Note that "na" is a listed value and maps
     * to NA, not to OsType_UNKNOWN.
     */
    @Override
    public String toString()
    {
        return this.value;
    }

    public String value()
    {
        return this.value;
    }

    OsType(String value) {
        this.value = value;

    }

    /**
     * Case-sensitive lookup. Null and "" throw IllegalArgumentException; any other unlisted string returns OsType_UNKNOWN.
     */
    public static OsType fromValue(String value) {
        OsType constant = CONSTANTS.get(value);
        if (constant == null) {
            if ((value!=null)&&(!value.isEmpty()))
            {
                constant=CONSTANTS.get("OsType_UNKNOWN");
                return constant;
            }
            throw new IllegalArgumentException(value);
        }
        return constant;
    }

    static {
        for (OsType c: OsType.values()) {
            CONSTANTS.put(c.value, c);
        }

    }

}
