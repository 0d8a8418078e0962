/*
 * Top-level enum of service-type JSON strings, each constant written by Gson under its
 * @SerializedName string, which matches its stored value. A static map built once when the enum
 * loads lets fromValue turn a string back into a constant. toString and value() return that string
 * rather than the constant name. The enum nested in WebexResultType declares the same strings but
 * is a separate type.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum WebexServiceType {

    @SerializedName("WebexServiceType_UNKNOWN")
    WebexServiceType_UNKNOWN("WebexServiceType_UNKNOWN"),
    @SerializedName("MC")
    MC("MC"),
    @SerializedName("EC")
    EC("EC"),
    @SerializedName("SC")
    SC("SC"),
    @SerializedName("TC")
    TC("TC"),
    @SerializedName("AA")
    AA("AA"),
    @SerializedName("RA")
    RA("RA"),
    @SerializedName("NBR")
    NBR("NBR"),
    @SerializedName("WRF")
    WRF("WRF"),
    @SerializedName("HOL")
    HOL("HOL");
    private final String value;
    /**
     * Keyed by each constant's string; filled in the static block, which runs after all constants
     * are created.
     */
    private final static Map<String, WebexServiceType> CONSTANTS = new HashMap<String, WebexServiceType>();

    static {
        for (WebexServiceType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private WebexServiceType(String value) {
        this.value = value;
    }

    /**
     * Yields the JSON string, so string concatenation prints "NBR" for NBR.
     */
    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Exact, case-sensitive lookup. For example, fromValue("NBR") gives NBR, while "nbr" matches
     * no key and gives WebexServiceType_UNKNOWN.
     */
    public static WebexServiceType fromValue(String value) {
        WebexServiceType constant = CONSTANTS.get(value);
        if (constant == null) {
            if ((value != null)&&!value.isEmpty()) {
                return CONSTANTS.get("WebexServiceType_UNKNOWN");
            }
            // Reached only for null or "", which throw instead of falling back to
            // WebexServiceType_UNKNOWN.
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
