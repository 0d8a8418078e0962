package com.cisco.wx2.sdk.kms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * KMS protocol versions, oldest first, written as their version text ("1.0", "1.1").
 */
public enum SupportedVersions {
    VERSION_1_0("1.0"),
    VERSION_1_1("1.1");

    /**
     * The version assumed when a message names none.
     */
    public static final SupportedVersions DEFAULT = VERSION_1_0;

    private final String value;

    SupportedVersions(String value) {
        this.value = value;
    }

    @JsonValue
    public String value() {
        return value;
    }

    @JsonCreator
    public static SupportedVersions fromValue(String value) {
        for (SupportedVersions version : values()) {
            if (version.value.equals(value)) return version;
        }
        throw new IllegalArgumentException(value);
    }

    /**
     * True when this version is the given one or a later one.
     */
    public boolean isCurrentAs(SupportedVersions version) {
        return compareTo(version) >= 0;
    }
}
