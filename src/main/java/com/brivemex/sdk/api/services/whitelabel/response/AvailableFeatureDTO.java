/*
 * Carries one feature entry: a key from the fixed Key set, an on/off flag and an attributes
 * object, exposed through getters only, with no setters.
 */
package com.brivemex.sdk.api.services.whitelabel.response;

public class AvailableFeatureDTO {

    private Key key;
    private boolean enabled;
    private AvailableFeatureAttributesDTO attributes;

    public Key getKey() {
        return key;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AvailableFeatureAttributesDTO getAttributes() {
        return attributes;
    }

    /**
     * Closed set of feature keys; this field can hold only one of these names or null.
     */
    public enum Key {
        GUEST_MODE,
        ANALYTICS,
        BOOKING,
        SUBSCRIPTION,
        MERCHANT,
        TRANSIENT,
        REALTIME_OCCUPANCY,
        B2C_VOUCHER,
        CC_REQUIRED,
        LICENSE_PLATE_REQUIRED
    }
}
