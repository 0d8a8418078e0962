/*
 * Enumerates the error codes a backend reports, each with two string forms: the @SerializedName
 * value, which Gson uses to read and write the constant in JSON, and the constructor string, which
 * toString returns. For most constants the two forms are equal, so a parsed code prints back as
 * the same text. Gson matches the JSON text exactly, so hyphens and underscores are not
 * interchangeable. The deprecated constants at the top use underscore forms, while most later ones
 * use hyphenated forms.
 */
package com.brivemex.sdk.api.common;

import com.google.gson.annotations.SerializedName;

public enum ErrorCode {

    /**
     * Deprecated codes keep their underscore JSON names, so they still parse from responses that
     * use that form; the annotation only warns Java code that refers to them.
     */
    @Deprecated
    @SerializedName("user_does_not_exist")
    USER_DOES_NOT_EXIST("user_does_not_exist"),
    @Deprecated
    @SerializedName("user_already_exists")
    USER_ALREADY_EXISTS("user_already_exists"),

    @Deprecated
    @SerializedName("invalid_verification_codes")
    INVALID_VERIFICATION_CODES("invalid_verification_codes"),
    @Deprecated
    @SerializedName("invalid_verification_code")
    INVALID_VERIFICATION_CODE("invalid_verification_code"),
    @Deprecated
    @SerializedName("user_already_verified")
    USER_ALREADY_VERIFIED("user_already_verified"),
    @Deprecated
    @SerializedName("invalid_authentication")
    INVALID_AUTHENTICATION("invalid_authentication"),
    @Deprecated
    @SerializedName("invalid_credentials")
    INVALID_CREDENTIALS("invalid_credentials"),

    // NEW ERROR CODE
    @SerializedName("refresh-token-not-found") JW_REFRESH_TOKEN_NOT_FOUND("refresh-token-not-found"),
    @SerializedName("expired-token") JW_EXPIRED_TOKEN("expired-token"),
    @SerializedName("token-not-found") JW_TOKEN_NOT_FOUND("token-not-found"),
    @SerializedName("malformed-token") JW_MALFORMED_TOKEN("malformed-token"),
    @SerializedName("invalid-token") JW_INVALID_TOKEN("invalid-token"),
    @SerializedName("invalid-refresh-token") JW_INVALID_REFRESH_TOKEN("invalid-refresh-token"),
    /**
     * The JSON name lacks the final "s" that the constructor string has, so this constant parses
     * from "user-already-exist" but toString gives "user-already-exists".
     */
    @SerializedName("user-already-exist") JW_USER_ALREADY_EXISTS("user-already-exists"),

    /**
     * Parses from "jw-logout-failed", and toString() gives "jw-logout-failed", distinct from
     * JW_INVALID_CREDENTIALS.
     */
    @SerializedName("jw-logout-failed") JW_LOGOUT_FAILED("jw-logout-failed"),
    /**
     * Hyphenated counterpart of the deprecated INVALID_CREDENTIALS; they are separate constants,
     * so a comparison against one never matches the other.
     */
    @SerializedName("invalid-credentials") JW_INVALID_CREDENTIALS("invalid-credentials"),
    @SerializedName("not-existing-user") JW_NOT_EXISTING_USER("not-existing-user"),

    @SerializedName("policy-not-accepted") JW_POLICY_NOT_ACCEPTED("policy-not-accepted"),
    @SerializedName("provider-not-authorized") JW_PROVIDER_NOT_AUTHORIZED("provider-not-authorized"),
    @SerializedName("provider-not-managed") JW_PROVIDER_NOT_MANAGED("provider-not-managed"),
    @SerializedName("email-not-available") JW_EMAIL_NOT_AVAILABLE("email-not-available"),
    /**
     * Separate from JW_LOGOUT_FAILED: each constant parses only from its own string.
     */
    @SerializedName("jw-signout-failed") JW_SIGNOUT_FAILED("jw-signout-failed"),
    @SerializedName("phone-number-already-used") JW_PHONE_NUMBER_ALREADY_USED("phone-number-already-used"),

    // PARKING
    @SerializedName("parking-not-reachable") JW_PARKING_NOT_REACHABLE("parking-not-reachable"),
    @SerializedName("not-supported") JW_NOT_SUPPORTED("not-supported"),
    @SerializedName("parking-not-found") JW_PARKING_NOT_FOUND("parking-not-found"),
    @SerializedName("invalid-email") JW_INVALID_EMAIL("invalid-email"),
    @SerializedName("booking-failed") JW_BOOKING_FAILED("booking-failed"),
    /**
     * Parses from the hyphenated "username-already-used", but toString returns the underscored
     * "username_already_used", so comparing toString with the raw JSON text fails for this
     * constant.
     */
    @SerializedName("username-already-used") JW_USERNAME_ALREADY_USED("username_already_used"),
    /**
     * Same split as the line above: JSON "old-password-does-not-match" versus toString
     * "old_password_does_not_match".
     */
    @SerializedName("old-password-does-not-match") JW_OLD_PASSWORD_DOES_NOT_MATCH("old_password_does_not_match"),
    @SerializedName("invalid-parameters") JW_INVALID_PARAMETERS("invalid-parameters"),
    @SerializedName("invalid-language") JW_INVALID_LANGUAGE("invalid-language"),
    @SerializedName("email-already-verified") JW_EMAIL_ALREADY_VERIFIED("email-already-verified"),
    @SerializedName("validation-already-applied") JW_VALIDATION_ALREADY_APPLIED("validation-already-applied"),
    @SerializedName("transient-card-not-found") JW_TRANSIENT_CARD_NOT_FOUND("transient-card-not-found"),
    /**
     * The Java name is spelled JW_APREADY_..., while the JSON and toString text is
     * "already-paid-ticket"; code must use the constant name as it stands.
     */
    @SerializedName("already-paid-ticket") JW_APREADY_PAID_TICKET("already-paid-ticket"),
    @SerializedName("already-exited-ticket") JW_APREADY_EXITED_TICKET("already-exited-ticket"),
    @SerializedName("not-allowed") JW_NOT_ALLOWED("not-allowed"),
    @SerializedName("validation-group-not-defined") JW_VALIDATION_GROUP_NOT_DEFINED("validation-group-not-defined"),
    @SerializedName("invalid-device-id") JW_INVALID_DEVICE_ID("invalid-device-id"),
    @SerializedName("invalid-configuration-id") JW_INVALID_CONFIGURATION_ID("invalid-configuration-id"),
    @SerializedName("command-execution-failed") JW_COMMAND_EXECUTION_FAILED("command-execution-failed"),
    @SerializedName("transient-already-exist") JW_TRANSIENT_ALREADY_EXIST("transient-already-exist"),
    @SerializedName("confirm-password-does-not-match") JW_CONFIRM_PASSWORD_DOES_NOT_MATCH("confirm-password-does-not-match"),
    @SerializedName("invalid-password") JW_INVALID_PASSWORD("invalid-password"),
    @SerializedName("email-already-used") JW_EMAIL_ALREADY_USED("email-already-used"),
    @SerializedName("password-already-used") JW_PASSWORD_ALREADY_USED("password-already-used"),
    @SerializedName("invalid-seasonal-id") JW_INVALID_SEASONAL_ID("invalid-seasonal-id"),
    @SerializedName("ticket-already-disposed") JW_TICKET_ALREADY_DISPOSED("ticket-already-disposed"),
    /**
     * From here on most constants drop the JW_ prefix; the prefix belongs only to the Java name
     * and has no effect on the JSON text.
     */
    @SerializedName("device-token-not-present-or-already-used") DEVICE_TOKEN_NOT_PRESENT_OR_ALREADY_USED("device-token-not-present-or-already-used"),
    /**
     * The JSON text "generic-service-error" differs from the Java name, so code that compares
     * name() with server text does not match it.
     */
    @SerializedName("generic-service-error") GENERIC_ERROR("generic-service-error"),
    @SerializedName("active-ticket-exist") ACTIVE_TICKET_EXIST("active-ticket-exist"),
    @SerializedName("license-plate-already-exist") LICENSE_PLATE_ALREADY_EXIST("license-plate-already-exist"),
    @SerializedName("booking-ticket-exist") BOOKING_TICKETS_EXIST("booking-ticket-exist"),
    @SerializedName("recurring-subscription-exist") RECURRING_SUBSCRIPTION_EXIST("recurring-subscription-exist"),
    @SerializedName("booking-tickets-and-recurring-subscription-exist") BOOKING_TICKETS_AND_RECURRING_SUBSCRIPTION_EXIST("booking-tickets-and-recurring-subscription-exist"),
    @SerializedName("card-used-for-recurring") CARD_USED_FOR_RECURRING("card-used-for-recurring"),
    /**
     * Shares the JSON name and the toString text "invalid-email" with JW_INVALID_EMAIL; Gson
     * writes either constant as that string, but reading it back yields a single constant.
     */
    @SerializedName("invalid-email") INVALID_EMAIL("invalid-email"),
    @SerializedName("access-point-password-not-found") ACCESS_POINT_PASSWORD_NOT_FOUND("access-point-password-not-found"),
    @SerializedName("access-point-type-not-found") ACCESS_POINT_TYPE_NOT_FOUND("access-point-type-not-found"),
    @SerializedName("access-point-already-installed") ACCESS_POINT_ALREADY_INSTALLED("access-point-already-installed"),
    @SerializedName("invalid-vat-number") INVALID_VAT_NUMBER("invalid-vat-number"),
    @SerializedName("invalid-zip-code") INVALID_ZIP_CODE("invalid-zip-code"),
    @SerializedName("third-party-command-already-executed") THIRD_PARTY_COMMAND_ALREADY_EXECUTED("third-party-command-already-executed"),
    @SerializedName("access-point-in-maintenance") ACCESS_POINT_IN_MAINTENANCE("access-point-in-maintenance"),
    @SerializedName("mandatory-components-check-failed") MANDATORY_COMPONENTS_CHECK_FAILED("mandatory-components-check-failed"),
    @SerializedName("invalid-uuid") INVALID_UUID("invalid-uuid"),
    @SerializedName("permission-denied") PERMISSION_DENIED("permission-denied"),
    @SerializedName("password-leaked") PASSWORD_LEAKED("password-leaked"),
    @SerializedName("already-installed-by-organization-member") ALREADY_INSTALLED_BY_ORGANIZATION_MEMBER("already-installed-by-organization-member"),
    @SerializedName("blue-badge-not-exists") BLUE_BADGE_NOT_EXISTS("blue-badge-not-exists"),
    @SerializedName("device-already-preinstalled") DEVICE_ALREADY_PREINSTALLED("device-already-preinstalled"),
    @SerializedName("cart-not-found") CART_NOT_FOUND("cart-not-found"),
    @SerializedName("finalize-cart-error") FINALIZE_CART_ERROR("finalize-cart-error"),
    @SerializedName("recurring-payment-active") RECURRING_PAYMENT_ACTIVE("recurring-payment-active"),
    @SerializedName("special-group-request-already-accepted") SPECIAL_GROUP_REQUEST_ALREADY_ACCEPTED("special-group-request-already-accepted"),
    @SerializedName("email-read-only") EMAIL_READ_ONLY("email-read-only"),
    /**
     * The JSON text carries a "new-" prefix that the Java name lacks.
     */
    @SerializedName("new-monitoring-not-available") MONITORING_NOT_AVAILABLE("new-monitoring-not-available"),
    /**
     * JSON "button-not-found" maps to RTX_NOT_FOUND; the Java name and the JSON text share no
     * words, so search by the string when tracing a server error.
     */
    @SerializedName("button-not-found") RTX_NOT_FOUND("button-not-found"),
    @SerializedName("user-already-in-this-organization") USER_ALREADY_IN_THIS_ORGANIZATION("user-already-in-this-organization"),
    @SerializedName("country-not-supported") COUNTRY_NOT_SUPPORTED("country-not-supported"),
    @SerializedName("aws-waf-error") AWS_WAF_ERROR("aws-waf-error"),
    @SerializedName("aws-captcha-flow-started") AWS_CAPTCHA_FLOW_STARTED("aws-captcha-flow-started"),
    /**
     * Unlike its hyphenated neighbours this code uses underscores in both forms; the semicolon
     * ends the constant list.
     */
    @SerializedName("public_key_not_found") PUBLIC_KEY_NOT_FOUND("public_key_not_found");

    private final String code;

    ErrorCode(String code)
    {
        this.code = code;
    }

    /**
     * Returns the constructor string rather than the Java name, so JW_EXPIRED_TOKEN prints as
     * "expired-token", while name() still gives "JW_EXPIRED_TOKEN".
     */
    @Override
    public String toString()
    {
        return code;
    }
}
