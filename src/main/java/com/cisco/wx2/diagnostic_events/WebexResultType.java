/*
 * Abstract base for diagnostic result events that Gson reads and writes as JSON. Each field is
 * bound to a JSON key through @SerializedName and marked @Expose, which matters when Gson is built
 * to skip fields without that annotation. Instances are made through the nested self-typed
 * Builder: a concrete builder subclass supplies build() and getThis(), and the protected
 * constructor copies every builder field into the object. validate() reports the five required
 * fields (dateTime, identifiers, outcome, userType, webexServiceType) when they are missing, and
 * merges in the errors from the nested clientError, clientInfo, identifiers and serviceError
 * objects. The nested enums pair each constant with its JSON string and offer a reverse lookup
 * that falls back to an _UNKNOWN constant.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.Instant;

/**
 * Holds the fields shared by every result event; the Validateable contract is met through
 * validate(), and subclasses are created only via a Builder subclass or by Gson.
 */
public abstract class WebexResultType<T extends WebexResultType<T>> implements Validateable 
{

    /**
     * Optional; setCbServerVersion stores an empty string as null, but a value set through the
     * Builder or read by Gson is kept as given.
     */
    @SerializedName("cbServerVersion")
    @Expose
    private String cbServerVersion;
    @SerializedName("clientError")
    @Expose
    private ClientError clientError;
    @SerializedName("clientInfo")
    @Expose
    private ClientInfo clientInfo;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    /**
     * Required; a value earlier than Validateable.minInstant is reported by validate() as too old.
     */
    @SerializedName("dateTime")
    @Expose
    private Instant dateTime;
    @SerializedName("environment")
    @Expose
    private String environment;
    @SerializedName("failedStep")
    @Expose
    private FailedStep failedStep;
    /**
     * Required; validate() also runs this object's own validate() and merges its errors.
     */
    @SerializedName("identifiers")
    @Expose
    private SparkIdentifiers identifiers;
    @SerializedName("isFirstTimeUser")
    @Expose
    private Boolean isFirstTimeUser;
    @SerializedName("isTest")
    @Expose
    private Boolean isTest;
    /**
     * The object setter stores the caller's list itself, while the Builder copy constructor copies
     * it into a new ArrayList.
     */
    @SerializedName("labels")
    @Expose
    private List<String> labels;
    @SerializedName("meetSimple")
    @Expose
    private Boolean meetSimple;
    @SerializedName("obtp")
    @Expose
    private Boolean obtp;
    /**
     * Required, but any constant, including Outcome_UNKNOWN, satisfies the check in validate().
     */
    @SerializedName("outcome")
    @Expose
    private Outcome outcome;
    @SerializedName("pageVersion")
    @Expose
    private String pageVersion;
    @SerializedName("serviceError")
    @Expose
    private ServiceError serviceError;
    @SerializedName("updateType")
    @Expose
    private UpdateType updateType;
    @SerializedName("userType")
    @Expose
    private UserType userType;
    /**
     * Required; this resolves to the nested WebexServiceType enum below, not the top-level enum of
     * the same name in this package.
     */
    @SerializedName("webexServiceType")
    @Expose
    private WebexServiceType webexServiceType;

    
    /**
     * validate
     * <p>
     * checks required properties and validates nested objects
     * @return
     *      the collected validation errors
     */
    @Override
    public ValidationError validate()
    {
        // Errors accumulate instead of stopping at the first one, so an object missing both
        // dateTime and outcome yields one ValidationError holding both messages.
        ValidationError result = new ValidationError();
        getCbServerVersion();
        // Optional nested objects are checked only when present, and their errors are merged into
        // result.
        if (null != getClientError()) {
            result.addValidationErrors(getClientError().validate());
        }
        if (null != getClientInfo()) {
            result.addValidationErrors(getClientInfo().validate());
        }
        getCountryCode();
        // When dateTime is present it must not precede Validateable.minInstant; isBefore is
        // strict, so an instant equal to minInstant passes.
        if (null == getDateTime()) {
            result.addError("WebexResultType: missing required property dateTime");
        } else {
            if (getDateTime().isBefore(Validateable.minInstant)) {
                result.addError("WebexResultType: invalid Instant value (too old) for datetime property dateTime");
            }
        }
        getEnvironment();
        getFailedStep();
        // A missing identifiers object adds one error; a present one contributes whatever errors
        // its own validate() returns.
        if (null == getIdentifiers()) {
            result.addError("WebexResultType: missing required property identifiers");
        } else {
            result.addValidationErrors(getIdentifiers().validate());
        }
        getIsFirstTimeUser();
        getIsTest();
        getLabels();
        getMeetSimple();
        getObtp();
        // Only presence is checked here; the enum value itself is not restricted.
        if (null == getOutcome()) {
            result.addError("WebexResultType: missing required property outcome");
        }
        getPageVersion();
        if (null != getServiceError()) {
            result.addValidationErrors(getServiceError().validate());
        }
        getUpdateType();
        // userType and webexServiceType follow the same presence-only rule as outcome.
        if (null == getUserType()) {
            result.addError("WebexResultType: missing required property userType");
        }
        if (null == getWebexServiceType()) {
            result.addError("WebexResultType: missing required property webexServiceType");
        }
        // An object with no problems returns a ValidationError to which nothing was added.
        return result;
    }

    /**
     * Gson can instantiate through this no-argument constructor, which leaves every field null
     * until values are read from JSON.
     */
    protected WebexResultType() {
    }

    /**
     * Copies each builder field by reference and runs no checks itself, so the labels list is the
     * same instance the builder holds and required fields may still be null here.
     */
    protected WebexResultType(final Builder<? extends Builder> builder) 
    {
        this.cbServerVersion = builder.cbServerVersion;
        this.clientError = builder.clientError;
        this.clientInfo = builder.clientInfo;
        this.countryCode = builder.countryCode;
        this.dateTime = builder.dateTime;
        this.environment = builder.environment;
        this.failedStep = builder.failedStep;
        this.identifiers = builder.identifiers;
        this.isFirstTimeUser = builder.isFirstTimeUser;
        this.isTest = builder.isTest;
        this.labels = builder.labels;
        this.meetSimple = builder.meetSimple;
        this.obtp = builder.obtp;
        this.outcome = builder.outcome;
        this.pageVersion = builder.pageVersion;
        this.serviceError = builder.serviceError;
        this.updateType = builder.updateType;
        this.userType = builder.userType;
        this.webexServiceType = builder.webexServiceType;
    }

    /**
    * The Cb server's version.
    * 
    */
    public String getCbServerVersion() 
    {
        return cbServerVersion;
    }

    /**
    * The Cb server's version.
    * 
    */
    public String getCbServerVersion(boolean emptyAsNull) 
    {
        // With emptyAsNull set, null, empty and whitespace-only values all return null; for
        // example "  " gives null, while a non-blank value is returned untrimmed.
        if (emptyAsNull) {
            if ((null == cbServerVersion)||(cbServerVersion.trim().length() == 0)) return null;
        }
        return cbServerVersion;
    }

    /**
    * The Cb server's version.
    * 
    */
    public void setCbServerVersion(String cbServerVersion) 
    {
        // Only the exact empty string becomes null; a whitespace-only string such as " " is
        // stored, and only getCbServerVersion(true) hides it.
        if ((cbServerVersion == null)||cbServerVersion.isEmpty()) {
            this.cbServerVersion = null;
        } else {
            this.cbServerVersion = cbServerVersion;
        }
    }

    public ClientError getClientError() 
    {
        return clientError;
    }

    /**
     * For non-string fields the emptyAsNull flag is ignored and the same value is returned either
     * way; the other object and enum overloads below behave the same.
     */
    public ClientError getClientError(boolean emptyAsNull) 
    {
        return clientError;
    }

    public void setClientError(ClientError clientError) 
    {
        this.clientError = clientError;
    }

    public ClientInfo getClientInfo() 
    {
        return clientInfo;
    }

    public ClientInfo getClientInfo(boolean emptyAsNull) 
    {
        return clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo) 
    {
        this.clientInfo = clientInfo;
    }

    /**
    * The country code of the client
    * 
    */
    public String getCountryCode() 
    {
        return countryCode;
    }

    /**
    * The country code of the client
    * 
    */
    public String getCountryCode(boolean emptyAsNull) 
    {
        if (emptyAsNull) {
            // Same trim-based blank check as getCbServerVersion(true): "" and "   " both give null
            // when emptyAsNull is true.
            if ((null == countryCode)||(countryCode.trim().length() == 0)) return null;
        }
        return countryCode;
    }

    /**
    * The country code of the client
    * 
    */
    public void setCountryCode(String countryCode) 
    {
        // Stores "" as null but keeps whitespace-only strings as they are.
        if ((countryCode == null)||countryCode.isEmpty()) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
    }

    /**
    * Client timestamp
    * (Required)
    */
    public Instant getDateTime() 
    {
        return dateTime;
    }

    /**
    * Client timestamp
    * (Required)
    */
    public Instant getDateTime(boolean emptyAsNull) 
    {
        return dateTime;
    }

    /**
    * Client timestamp
    * (Required)
    */
    public void setDateTime(Instant dateTime) 
    {
        // No age check happens here; a too-old instant is accepted and reported only by
        // validate().
        this.dateTime = dateTime;
    }

    public String getEnvironment() 
    {
        return environment;
    }

    public String getEnvironment(boolean emptyAsNull) 
    {
        if (emptyAsNull) {
            // With emptyAsNull true, blank values such as " " return null; with it false, the
            // stored value is returned unchanged.
            if ((null == environment)||(environment.trim().length() == 0)) return null;
        }
        return environment;
    }

    public void setEnvironment(String environment) 
    {
        // Empty input becomes null so that a null value and an empty value are stored the same
        // way.
        if ((environment == null)||environment.isEmpty()) {
            this.environment = null;
        } else {
            this.environment = environment;
        }
    }

    /**
    * Where in the client workflow did the error occur
    * 
    */
    public FailedStep getFailedStep() 
    {
        return failedStep;
    }

    /**
    * Where in the client workflow did the error occur
    * 
    */
    public FailedStep getFailedStep(boolean emptyAsNull) 
    {
        return failedStep;
    }

    /**
    * Where in the client workflow did the error occur
    * 
    */
    public void setFailedStep(FailedStep failedStep) 
    {
        this.failedStep = failedStep;
    }

    /**
    * Spark Unique Identifiers
    * (Required)
    */
    public SparkIdentifiers getIdentifiers() 
    {
        return identifiers;
    }

    /**
    * Spark Unique Identifiers
    * (Required)
    */
    public SparkIdentifiers getIdentifiers(boolean emptyAsNull) 
    {
        return identifiers;
    }

    /**
    * Spark Unique Identifiers
    * (Required)
    */
    public void setIdentifiers(SparkIdentifiers identifiers) 
    {
        // Null is accepted here; validate() reports the missing required identifiers.
        this.identifiers = identifiers;
    }

    /**
    * Is this event from a first time user? true or false
    * 
    */
    public Boolean getIsFirstTimeUser() 
    {
        return isFirstTimeUser;
    }

    /**
    * Is this event from a first time user? true or false
    * 
    */
    public Boolean getIsFirstTimeUser(boolean emptyAsNull) 
    {
        return isFirstTimeUser;
    }

    /**
    * Is this event from a first time user? true or false
    * 
    */
    public void setIsFirstTimeUser(Boolean isFirstTimeUser) 
    {
        this.isFirstTimeUser = isFirstTimeUser;
    }

    /**
    * Is this event from a test automation? true or false
    * 
    */
    public Boolean getIsTest() 
    {
        return isTest;
    }

    /**
    * Is this event from a test automation? true or false
    * 
    */
    public Boolean getIsTest(boolean emptyAsNull) 
    {
        return isTest;
    }

    /**
    * Is this event from a test automation? true or false
    * 
    */
    public void setIsTest(Boolean isTest) 
    {
        this.isTest = isTest;
    }

    /**
    * labels that client may set
    * 
    */
    public List<String> getLabels() 
    {
        return labels;
    }

    /**
    * labels that client may set
    * 
    */
    public List<String> getLabels(boolean emptyAsNull) 
    {
        return labels;
    }

    /**
    * labels that client may set
    * 
    */
    public void setLabels(List<String> labels) 
    {
        // Later changes the caller makes to this list are visible through getLabels(), because the
        // reference is stored rather than copied.
        this.labels = labels;
    }

    /**
    * true if it is a MeetSimple meeting, false if it is a regular meeting.
    * 
    */
    public Boolean getMeetSimple() 
    {
        return meetSimple;
    }

    /**
    * true if it is a MeetSimple meeting, false if it is a regular meeting.
    * 
    */
    public Boolean getMeetSimple(boolean emptyAsNull) 
    {
        return meetSimple;
    }

    /**
    * true if it is a MeetSimple meeting, false if it is a regular meeting.
    * 
    */
    public void setMeetSimple(Boolean meetSimple) 
    {
        this.meetSimple = meetSimple;
    }

    public Boolean getObtp() 
    {
        return obtp;
    }

    public Boolean getObtp(boolean emptyAsNull) 
    {
        return obtp;
    }

    public void setObtp(Boolean obtp) 
    {
        this.obtp = obtp;
    }

    /**
    * Type of outcome for the diagnostic event
    * (Required)
    */
    public Outcome getOutcome() 
    {
        return outcome;
    }

    /**
    * Type of outcome for the diagnostic event
    * (Required)
    */
    public Outcome getOutcome(boolean emptyAsNull) 
    {
        return outcome;
    }

    /**
    * Type of outcome for the diagnostic event
    * (Required)
    */
    public void setOutcome(Outcome outcome) 
    {
        // Null is accepted; validate() flags a missing outcome.
        this.outcome = outcome;
    }

    /**
    * version of client webpage app 
    * 
    */
    public String getPageVersion() 
    {
        return pageVersion;
    }

    /**
    * version of client webpage app 
    * 
    */
    public String getPageVersion(boolean emptyAsNull) 
    {
        if (emptyAsNull) {
            // Same blank handling as the other string getters: trimmed length zero counts as
            // empty.
            if ((null == pageVersion)||(pageVersion.trim().length() == 0)) return null;
        }
        return pageVersion;
    }

    /**
    * version of client webpage app 
    * 
    */
    public void setPageVersion(String pageVersion) 
    {
        // "" becomes null, any other string, including whitespace, is kept.
        if ((pageVersion == null)||pageVersion.isEmpty()) {
            this.pageVersion = null;
        } else {
            this.pageVersion = pageVersion;
        }
    }

    /**
    * Why did this error happen, if relvant
    * 
    */
    public ServiceError getServiceError() 
    {
        return serviceError;
    }

    /**
    * Why did this error happen, if relvant
    * 
    */
    public ServiceError getServiceError(boolean emptyAsNull) 
    {
        return serviceError;
    }

    /**
    * Why did this error happen, if relvant
    * 
    */
    public void setServiceError(ServiceError serviceError) 
    {
        this.serviceError = serviceError;
    }

    public UpdateType getUpdateType() 
    {
        return updateType;
    }

    public UpdateType getUpdateType(boolean emptyAsNull) 
    {
        return updateType;
    }

    public void setUpdateType(UpdateType updateType) 
    {
        this.updateType = updateType;
    }

    /**
    * Wheter the event was triggered by a host or and attendee
    * (Required)
    */
    public UserType getUserType() 
    {
        return userType;
    }

    /**
    * Wheter the event was triggered by a host or and attendee
    * (Required)
    */
    public UserType getUserType(boolean emptyAsNull) 
    {
        return userType;
    }

    /**
    * Wheter the event was triggered by a host or and attendee
    * (Required)
    */
    public void setUserType(UserType userType) 
    {
        // Null is accepted; validate() reports a missing userType.
        this.userType = userType;
    }

    /**
    * Type of Webex service
    * (Required)
    */
    public WebexServiceType getWebexServiceType() 
    {
        return webexServiceType;
    }

    /**
    * Type of Webex service
    * (Required)
    */
    public WebexServiceType getWebexServiceType(boolean emptyAsNull) 
    {
        return webexServiceType;
    }

    /**
    * Type of Webex service
    * (Required)
    */
    public void setWebexServiceType(WebexServiceType webexServiceType) 
    {
        // Takes the nested WebexServiceType, so a top-level WebexServiceType constant must be
        // converted, for example through its value() string and this enum's fromValue.
        this.webexServiceType = webexServiceType;
    }


    /**
     * Its constants and strings match the top-level WebexServiceType enum, but it is a distinct
     * type that the webexServiceType field and its accessors use.
     */
    public static enum WebexServiceType {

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
         * Reverse lookup from JSON string to constant, filled once in the static block after all
         * constants exist.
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
         * Returns the JSON string rather than the constant name, so printing or concatenating a
         * constant yields its wire value.
         */
        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * An exact, case-sensitive match returns its constant, any other non-empty string returns
         * WebexServiceType_UNKNOWN, and null or "" throws IllegalArgumentException; for example
         * "XYZ" gives WebexServiceType_UNKNOWN while "" throws.
         */
        public static WebexServiceType fromValue(String value) {
            WebexServiceType constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&!value.isEmpty()) {
                    return CONSTANTS.get("WebexServiceType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    public static enum UserType {

        @SerializedName("UserType_UNKNOWN")
        UserType_UNKNOWN("UserType_UNKNOWN"),
        @SerializedName("host")
        HOST("host"),
        @SerializedName("attendee")
        ATTENDEE("attendee");
        private final String value;
        private final static Map<String, UserType> CONSTANTS = new HashMap<String, UserType>();

        static {
            for (UserType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private UserType(String value) {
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
         * Case matters: "host" returns HOST, "Host" returns UserType_UNKNOWN, and an empty string
         * throws IllegalArgumentException.
         */
        public static UserType fromValue(String value) {
            UserType constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&!value.isEmpty()) {
                    return CONSTANTS.get("UserType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * JSON strings are hyphenated, as in "new-user" for NEW_USER, so the constant name and its
     * value differ.
     */
    public static enum UpdateType {

        @SerializedName("UpdateType_UNKNOWN")
        UpdateType_UNKNOWN("UpdateType_UNKNOWN"),
        @SerializedName("new-user")
        NEW_USER("new-user"),
        @SerializedName("update-user")
        UPDATE_USER("update-user"),
        @SerializedName("return-user")
        RETURN_USER("return-user");
        private final String value;
        private final static Map<String, UpdateType> CONSTANTS = new HashMap<String, UpdateType>();

        static {
            for (UpdateType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private UpdateType(String value) {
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
         * Unknown non-empty strings such as "old-user" give UpdateType_UNKNOWN; null or "" throws.
         */
        public static UpdateType fromValue(String value) {
            UpdateType constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&!value.isEmpty()) {
                    return CONSTANTS.get("UpdateType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * The JSON strings are lower case, so "success" maps to SUCCESS while "SUCCESS" matches no
     * key.
     */
    public static enum Outcome {

        @SerializedName("Outcome_UNKNOWN")
        Outcome_UNKNOWN("Outcome_UNKNOWN"),
        @SerializedName("success")
        SUCCESS("success"),
        @SerializedName("failed")
        FAILED("failed"),
        @SerializedName("skipped")
        SKIPPED("skipped");
        private final String value;
        private final static Map<String, Outcome> CONSTANTS = new HashMap<String, Outcome>();

        static {
            for (Outcome c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private Outcome(String value) {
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
         * For example fromValue("failed") returns FAILED, fromValue("SUCCESS") returns
         * Outcome_UNKNOWN, and fromValue(null) throws IllegalArgumentException.
         */
        public static Outcome fromValue(String value) {
            Outcome constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&!value.isEmpty()) {
                    return CONSTANTS.get("Outcome_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Optional on the result type; validate() does not require it.
     */
    public static enum FailedStep {

        @SerializedName("FailedStep_UNKNOWN")
        FailedStep_UNKNOWN("FailedStep_UNKNOWN"),
        @SerializedName("application")
        APPLICATION("application"),
        @SerializedName("plugin")
        PLUGIN("plugin"),
        @SerializedName("client")
        CLIENT("client"),
        @SerializedName("server")
        SERVER("server");
        private final String value;
        private final static Map<String, FailedStep> CONSTANTS = new HashMap<String, FailedStep>();

        static {
            for (FailedStep c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private FailedStep(String value) {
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
         * Same lookup rule as the other enums: exact key, else FailedStep_UNKNOWN for non-empty
         * input, else IllegalArgumentException.
         */
        public static FailedStep fromValue(String value) {
            FailedStep constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&!value.isEmpty()) {
                    return CONSTANTS.get("FailedStep_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }


    /**
     * Self-typed builder: every setter returns getThis(), so a chain such as
     * outcome(...).userType(...) keeps the concrete builder type and can continue with subclass
     * setters.
     */
    public static abstract  class Builder<T extends Builder<T>>
    {

        /**
         * Unlike the object's setters, the builder stores strings as given, so an empty
         * cbServerVersion set here reaches the built object as "" rather than null.
         */
        private String cbServerVersion;
        private ClientError clientError;
        private ClientInfo clientInfo;
        private String countryCode;
        private Instant dateTime;
        private String environment;
        private FailedStep failedStep;
        private SparkIdentifiers identifiers;
        private Boolean isFirstTimeUser;
        private Boolean isTest;
        private List<String> labels;
        private Boolean meetSimple;
        private Boolean obtp;
        private Outcome outcome;
        private String pageVersion;
        private ServiceError serviceError;
        private UpdateType updateType;
        private UserType userType;
        private WebexServiceType webexServiceType;

        public Builder() 
        {
        }

        /**
         * clientError, identifiers and serviceError are rebuilt through their own builders; if
         * that throws, the exception is discarded and the field stays null. labels gets a fresh
         * list, while clientInfo and the remaining fields are taken as they are from src.
         */
        public Builder(WebexResultType<? extends WebexResultType> src) 
        {
            this.cbServerVersion = src.getCbServerVersion();
            try {
                this.clientError = ClientError.builder(src.getClientError()).build();
            } catch (Exception e) {
                // failed to copy nested class
            }
            this.clientInfo = src.getClientInfo();
            this.countryCode = src.getCountryCode();
            this.dateTime = src.getDateTime();
            this.environment = src.getEnvironment();
            this.failedStep = src.getFailedStep();
            try {
                this.identifiers = SparkIdentifiers.builder(src.getIdentifiers()).build();
            } catch (Exception e) {
                // failed to copy nested class
            }
            this.isFirstTimeUser = src.getIsFirstTimeUser();
            this.isTest = src.getIsTest();
            // A null list stays null rather than becoming an empty list.
            if (null != src.getLabels()) {
                this.labels = new ArrayList<String>();
                this.labels.addAll(src.getLabels());
            }
            this.meetSimple = src.getMeetSimple();
            this.obtp = src.getObtp();
            this.outcome = src.getOutcome();
            this.pageVersion = src.getPageVersion();
            try {
                this.serviceError = ServiceError.builder(src.getServiceError()).build();
            } catch (Exception e) {
                // failed to copy nested class
            }
            this.updateType = src.getUpdateType();
            this.userType = src.getUserType();
            this.webexServiceType = src.getWebexServiceType();
        }

        /**
        * The Cb server's version.
        * 
        */
        public T cbServerVersion(final String cbServerVersion) 
        {
            this.cbServerVersion = cbServerVersion;
            // Returning getThis() instead of this keeps the subclass builder type for the next
            // chained call; every setter below follows the same pattern.
            return getThis();
        }

        public String getCbServerVersion() 
        {
            return cbServerVersion;
        }

        public T clientError(final ClientError clientError) 
        {
            this.clientError = clientError;
            return getThis();
        }

        public ClientError getClientError() 
        {
            return clientError;
        }

        public T clientInfo(final ClientInfo clientInfo) 
        {
            this.clientInfo = clientInfo;
            return getThis();
        }

        public ClientInfo getClientInfo() 
        {
            return clientInfo;
        }

        /**
        * The country code of the client
        * 
        */
        public T countryCode(final String countryCode) 
        {
            this.countryCode = countryCode;
            return getThis();
        }

        public String getCountryCode() 
        {
            return countryCode;
        }

        /**
        * Client timestamp
        * (Required)
        */
        public T dateTime(final Instant dateTime) 
        {
            this.dateTime = dateTime;
            return getThis();
        }

        public Instant getDateTime() 
        {
            return dateTime;
        }

        public T environment(final String environment) 
        {
            this.environment = environment;
            return getThis();
        }

        public String getEnvironment() 
        {
            return environment;
        }

        /**
        * Where in the client workflow did the error occur
        * 
        */
        public T failedStep(final FailedStep failedStep) 
        {
            this.failedStep = failedStep;
            return getThis();
        }

        public FailedStep getFailedStep() 
        {
            return failedStep;
        }

        /**
        * Spark Unique Identifiers
        * (Required)
        */
        public T identifiers(final SparkIdentifiers identifiers) 
        {
            this.identifiers = identifiers;
            return getThis();
        }

        public SparkIdentifiers getIdentifiers() 
        {
            return identifiers;
        }

        /**
        * Is this event from a first time user? true or false
        * 
        */
        public T isFirstTimeUser(final Boolean isFirstTimeUser) 
        {
            this.isFirstTimeUser = isFirstTimeUser;
            return getThis();
        }

        public Boolean getIsFirstTimeUser() 
        {
            return isFirstTimeUser;
        }

        /**
        * Is this event from a test automation? true or false
        * 
        */
        public T isTest(final Boolean isTest) 
        {
            this.isTest = isTest;
            return getThis();
        }

        public Boolean getIsTest() 
        {
            return isTest;
        }

        /**
        * labels that client may set
        * 
        */
        public T labels(final List<String> labels) 
        {
            // Stores the caller's list as is; the built object receives this same list instance.
            this.labels = labels;
            return getThis();
        }

        public List<String> getLabels() 
        {
            return labels;
        }

        /**
        * true if it is a MeetSimple meeting, false if it is a regular meeting.
        * 
        */
        public T meetSimple(final Boolean meetSimple) 
        {
            this.meetSimple = meetSimple;
            return getThis();
        }

        public Boolean getMeetSimple() 
        {
            return meetSimple;
        }

        public T obtp(final Boolean obtp) 
        {
            this.obtp = obtp;
            return getThis();
        }

        public Boolean getObtp() 
        {
            return obtp;
        }

        /**
        * Type of outcome for the diagnostic event
        * (Required)
        */
        public T outcome(final Outcome outcome) 
        {
            this.outcome = outcome;
            return getThis();
        }

        public Outcome getOutcome() 
        {
            return outcome;
        }

        /**
        * version of client webpage app 
        * 
        */
        public T pageVersion(final String pageVersion) 
        {
            this.pageVersion = pageVersion;
            return getThis();
        }

        public String getPageVersion() 
        {
            return pageVersion;
        }

        /**
        * Why did this error happen, if relvant
        * 
        */
        public T serviceError(final ServiceError serviceError) 
        {
            this.serviceError = serviceError;
            return getThis();
        }

        public ServiceError getServiceError() 
        {
            return serviceError;
        }

        public T updateType(final UpdateType updateType) 
        {
            this.updateType = updateType;
            return getThis();
        }

        public UpdateType getUpdateType() 
        {
            return updateType;
        }

        /**
        * Wheter the event was triggered by a host or and attendee
        * (Required)
        */
        public T userType(final UserType userType) 
        {
            this.userType = userType;
            return getThis();
        }

        public UserType getUserType() 
        {
            return userType;
        }

        /**
        * Type of Webex service
        * (Required)
        */
        public T webexServiceType(final WebexServiceType webexServiceType) 
        {
            this.webexServiceType = webexServiceType;
            return getThis();
        }

        public WebexServiceType getWebexServiceType() 
        {
            return webexServiceType;
        }


        /**
         * build a WebexResultType instance
         * <p>
         * Fails if the object is in an invalid state or missing required fields
         * 
         */
        public abstract WebexResultType build()
                throws ValidationException;

        /**
         * Must return the concrete builder itself, since every setter returns this value and
         * chaining relies on it.
         */
        protected abstract T getThis();

    }

}
