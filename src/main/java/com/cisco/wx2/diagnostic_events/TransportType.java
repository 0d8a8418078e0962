/*
 * Enumerates the network transports an event can report (UDP, TCP, TLS, xTLS, plus an unknown
 * placeholder), each serialized by Gson and printed by toString() as its wire string. fromValue
 * maps those strings back through a map built once when the enum loads.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum TransportType {
    @SerializedName("TransportType_UNKNOWN")
    TransportType_UNKNOWN("TransportType_UNKNOWN"),
    @SerializedName("UDP")
    UDP("UDP"),
    @SerializedName("TCP")
    TCP("TCP"),
    /**
     * The one constant whose wire value differs from its name: JSON carries "xTLS".
     */
    @SerializedName("xTLS")
    XTLS("xTLS"),
    @SerializedName("TLS")
    TLS("TLS");

    private final String value;
    private static final Map<String, TransportType> CONSTANTS = new HashMap<String, TransportType>();
    static
    {
    for (TransportType c: values()) {
    CONSTANTS.put(c.value, c);
    }
    }

    TransportType(String value) {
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
     * Case-sensitive lookup keyed by wire value, not constant name. "xTLS" resolves to XTLS,
     * "XTLS" gives TransportType_UNKNOWN, and null or "" throw IllegalArgumentException.
     */
    public static TransportType fromValue(String value) {
    TransportType constant = CONSTANTS.get(value);
    if (constant == null) {
        if ((value != null) && !value.isEmpty()) {
            return CONSTANTS.get("TransportType_UNKNOWN");
        }
        throw new IllegalArgumentException(value);
    }
    return constant;
    }
    
    
    
    
    }
