package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

/**
 * Role a media server played in a hybrid (cloud and on-premises) call, as sent on the wire.
 */
public enum MediaServerRole {

    @SerializedName("ServerRole_UNKNOWN") ServerRole_UNKNOWN("ServerRole_UNKNOWN"),
    @SerializedName("CLOUD") CLOUD("CLOUD"),
    @SerializedName("ON_PREM") ON_PREM("ON_PREM");

    private final String value;

    MediaServerRole(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
