/*
 * Fixed request codes for activity-for-result calls, each constant wrapping a distinct integer
 * between 1001 and 1013, with some gaps.
 */
package com.dorrodor.common;

public enum ActivityForResultRequestCode {
    REQUEST_PHONE_NUMBER_VERIFICATION(1001),
    PHONE_NUMBER_VERIFICATION(1002),
    RESEND_SMS(1003),
    EMAIL_VERIFICATION(1004),

    LOGIN_REQUEST(1005),
    LOGOUT_REQUEST(1006),
    SOCIAL_SIGNUP_REQUEST(1007),

    // setup pin.
    SETUP_PIN(1008),
    RESEND_EMAIL(1010),
    ADD_SECONDARY_EMAIL(1013);

    /**
     * Value returned by getRequestCode; set once by the constructor.
     */
    private int requestCode = 0;

    ActivityForResultRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
