/*
 * Holds one analyzer task as an object that Gson maps to and from JSON, using the names in each
 * @SerializedName, and lets callers create it through the nested Builder or change it through
 * setters. Builder.build copies every builder field into a new instance through the private
 * constructor, then runs validate and throws ValidationException if any error was recorded. An
 * instance returned by build therefore has a non-empty eventName, non-null identifiers whose own
 * validate reported nothing, and a timestamp not before minInstant. Setters do no checking, so an
 * object changed after build must be checked again by calling validate. The nested Metric enum
 * maps each constant to its JSON string and back.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.Instant;

/**
 * <b>Analyzer Base Task</b>
 *
 *
 */
@SuppressWarnings("unused")
public class AnalyzerTask implements Validateable
{

    /**
     * Callback url
     * required: false
     */
    @Expose
    @SerializedName("callbackUrl")
    private String callbackUrl;

    /**
     * Event Name
     * required: true
     */
    @Expose
    @SerializedName("eventName")
    private String eventName;

    /**
     * Identifiers
     * required: true
     */
    @Expose
    @SerializedName("identifiers")
    private SparkIdentifiers identifiers;

    /**
     * Metric
     * required: false
     */
    @Expose
    @SerializedName("metric")
    private Metric metric;

    /**
     * Rabbit enqueue timestamp
     * required: false
     */
    @Expose
    @SerializedName("rabbitEnqueueTimestamp")
    private Instant rabbitEnqueueTimestamp;

    /**
     * Session Type
     * required: false
     */
    @Expose
    @SerializedName("sessionType")
    private SessionType sessionType;

    /**
     * Timestamp
     * required: true
     */
    @Expose
    @SerializedName("timestamp")
    private Instant timestamp;

    /**
     * Task TTL
     * required: false
     */
    @Expose
    @SerializedName("ttl")
    private Integer ttl;

    /**
     * Validate Method.
     * @return com.cisco.wx2.diagnostic_events.ValidationError
     */
    @Override
    public ValidationError validate() {
        // Errors are collected rather than thrown, so one call reports every rule that failed, and
        // an empty ValidationError means the task passed. The optional fields callbackUrl, metric
        // and ttl get no checks.
        ValidationError errors = new ValidationError();

        getCallbackUrl();


        // A null eventName and an empty one give different messages. setEventName turns "" into
        // null, so it leads to the missing-property error, while Builder.eventName("") keeps the
        // empty string and leads to the empty-value error. Text made only of spaces passes,
        // because isEmpty does not trim.
        if (getEventName() == null)
            errors.addError("AnalyzerTask: missing required property eventName");
        else
        {
            if (getEventName().isEmpty())
                errors.addError("AnalyzerTask: invalid empty value for required string property eventName");
        }

        // Errors from the nested SparkIdentifiers.validate are merged into this list, so one
        // result covers both levels.
        if (getIdentifiers() == null)
            errors.addError("AnalyzerTask: missing required property identifiers");
        else
            errors.addValidationErrors(getIdentifiers().validate());

        getMetric();


        // minInstant is a constant inherited through Validateable. The optional enqueue time is
        // compared with it only when present, and an earlier time is rejected.
        if (getRabbitEnqueueTimestamp() != null && getRabbitEnqueueTimestamp().isBefore(minInstant))
            errors.addError("AnalyzerTask: invalid Instant value (too old) for datetime property rabbitEnqueueTimestamp");

        // noinspection StringEquality
        if (getSessionType() != null && getSessionType().toString() == "SessionType_UNKNOWN")
            errors.addError("AnalyzerTask: Unknown enum value set sessionType");

        // timestamp is required, so null is an error, and the minInstant lower bound is applied
        // only once the value is known to be non-null.
        if (getTimestamp() == null)
            errors.addError("AnalyzerTask: missing required property timestamp");
        else
        {
            if (getTimestamp().isBefore(minInstant))
                errors.addError("AnalyzerTask: invalid Instant value (too old) for datetime property timestamp");
        }

        getTtl();


        return errors;
    }

    /**
     * Builder interface
     */
    public static Builder builder() {
        // Starts an empty builder; build fails unless eventName, identifiers and timestamp are set
        // afterwards.
        return new Builder();
    }

    /**
     * Seeds a builder from an existing task so a copy can be changed field by field and rebuilt,
     * which runs validation again.
     */
    public static Builder builder(AnalyzerTask ref)
    {
        return new Builder(ref);
    }

    private AnalyzerTask()
    {
    }

    /**
     * Copies field references as they stand, so the built task shares objects such as identifiers
     * with the builder.
     */
    private AnalyzerTask(Builder builder)
    {
        callbackUrl = builder.callbackUrl;
        eventName = builder.eventName;
        identifiers = builder.identifiers;
        metric = builder.metric;
        rabbitEnqueueTimestamp = builder.rabbitEnqueueTimestamp;
        sessionType = builder.sessionType;
        timestamp = builder.timestamp;
        ttl = builder.ttl;
    }

    /**
     * Get Callback url
     * @return String
     */
    public String getCallbackUrl()
    {
        return this.callbackUrl;
    }

    /**
     * Get Callback url
     * @param nullIfBlank return null if empty
     * @return String
     */
    public String getCallbackUrl(boolean nullIfBlank)
    {
        // With nullIfBlank true, blank text counts as absent: for "  ", trim gives length 0 and
        // the method returns null. With false, the stored value is returned unchanged.
        return (nullIfBlank && (this.callbackUrl == null || this.callbackUrl.trim().length() == 0)) ? null : this.callbackUrl;
    }

    /**
     * Set Callback url
     */
    public void setCallbackUrl(String callbackUrl)
    {
        // Turns an empty string into null, so a task edited through this setter never stores ""
        // for callbackUrl. Text made only of spaces is kept.
        this.callbackUrl = ((callbackUrl != null) && !callbackUrl.isEmpty()) ? callbackUrl : null;
    }

    /**
     * Get Event Name
     * @return String
     */
    public String getEventName()
    {
        return this.eventName;
    }

    /**
     * Get Event Name
     * @param nullIfBlank return null if empty
     * @return String
     */
    public String getEventName(boolean nullIfBlank)
    {
        return (nullIfBlank && (this.eventName == null || this.eventName.trim().length() == 0)) ? null : this.eventName;
    }

    /**
     * Set Event Name
     */
    public void setEventName(String eventName)
    {
        // Stores "" as null, so validate then reports eventName as missing rather than empty.
        this.eventName = ((eventName != null) && !eventName.isEmpty()) ? eventName : null;
    }

    /**
     * Get Identifiers
     * @return com.cisco.wx2.diagnostic_events.SparkIdentifiers
     */
    public SparkIdentifiers getIdentifiers()
    {
        return this.identifiers;
    }

    /**
     * Get Identifiers
     * @param nullIfBlank ignored
     * @return com.cisco.wx2.diagnostic_events.SparkIdentifiers
     */
    public SparkIdentifiers getIdentifiers(boolean nullIfBlank)
    {
            // The flag is ignored; the result equals getIdentifiers().
            return this.identifiers;
    }

    /**
     * Set Identifiers
     */
    public void setIdentifiers(SparkIdentifiers identifiers)
    {
        this.identifiers = identifiers;
    }

    /**
     * Get Metric
     * @return AnalyzerTask.Metric
     */
    public AnalyzerTask.Metric getMetric()
    {
        return this.metric;
    }

    /**
     * Get Metric
     * @param nullIfBlank ignored
     * @return AnalyzerTask.Metric
     */
    public AnalyzerTask.Metric getMetric(boolean nullIfBlank)
    {
            return this.metric;
    }

    /**
     * Set Metric
     */
    public void setMetric(AnalyzerTask.Metric metric)
    {
        this.metric = metric;
    }

    /**
     * Get Rabbit enqueue timestamp
     * @return org.joda.time.Instant
     */
    public org.joda.time.Instant getRabbitEnqueueTimestamp()
    {
        return this.rabbitEnqueueTimestamp;
    }

    /**
     * Get Rabbit enqueue timestamp
     * @param nullIfBlank ignored
     * @return org.joda.time.Instant
     */
    public org.joda.time.Instant getRabbitEnqueueTimestamp(boolean nullIfBlank)
    {
            return this.rabbitEnqueueTimestamp;
    }

    /**
     * Set Rabbit enqueue timestamp
     */
    public void setRabbitEnqueueTimestamp(org.joda.time.Instant rabbitEnqueueTimestamp)
    {
        this.rabbitEnqueueTimestamp = rabbitEnqueueTimestamp;
    }

    /**
     * Get Session Type
     * @return SessionType
     */
    public SessionType getSessionType()
    {
        return this.sessionType;
    }

    /**
     * Get Session Type
     * @param nullIfBlank ignored
     * @return SessionType
     */
    public SessionType getSessionType(boolean nullIfBlank)
    {
            return this.sessionType;
    }

    /**
     * Set Session Type
     */
    public void setSessionType(SessionType sessionType)
    {
        this.sessionType = sessionType;
    }

    /**
     * Get Timestamp
     * @return org.joda.time.Instant
     */
    public org.joda.time.Instant getTimestamp()
    {
        return this.timestamp;
    }

    /**
     * Get Timestamp
     * @param nullIfBlank ignored
     * @return org.joda.time.Instant
     */
    public org.joda.time.Instant getTimestamp(boolean nullIfBlank)
    {
            return this.timestamp;
    }

    /**
     * Set Timestamp
     */
    public void setTimestamp(org.joda.time.Instant timestamp)
    {
        this.timestamp = timestamp;
    }

    /**
     * Get Task TTL
     * @return Integer
     */
    public Integer getTtl()
    {
        return this.ttl;
    }

    /**
     * Get Task TTL
     * @param nullIfBlank ignored
     * @return Integer
     */
    public Integer getTtl(boolean nullIfBlank)
    {
            return this.ttl;
    }

    /**
     * Set Task TTL
     */
    public void setTtl(Integer ttl)
    {
        this.ttl = ttl;
    }

    /**
     * Builder
     */
    public static class Builder
    {
        /**
         * These fields mirror the task's fields one for one and are copied by the private
         * AnalyzerTask constructor. A field added here must also be added there and in the copying
         * constructor.
         */
        private String callbackUrl;
        private String eventName;
        private SparkIdentifiers identifiers;
        private Metric metric;
        private Instant rabbitEnqueueTimestamp;
        private SessionType sessionType;
        private Instant timestamp;
        private Integer ttl;

        public Builder()
        {
        }

        /**
         * Copies the reference task's values. identifiers is the only field rebuilt rather than
         * shared, and it goes through SparkIdentifiers' own builder.
         */
        public Builder(AnalyzerTask ref)
        {
            callbackUrl = ref.getCallbackUrl();
            eventName = ref.getEventName();
            // If rebuilding identifiers throws, the exception is dropped and identifiers stays
            // null, so a later build() reports it as a missing required property.
            try {
                identifiers = SparkIdentifiers.builder(ref.getIdentifiers()).build();
            } catch (Exception ex) {}
            metric = ref.getMetric();
            rabbitEnqueueTimestamp = ref.getRabbitEnqueueTimestamp();
            sessionType = ref.getSessionType();
            timestamp = ref.getTimestamp();
            ttl = ref.getTtl();
        }

        /**
         * Builder setters store values as given, with no empty-to-null conversion, and return this
         * so calls can be chained.
         */
        public Builder callbackUrl(String setVal)
        {
            callbackUrl = setVal;
            return this;
        }

        public String getCallbackUrl()
        {
            return callbackUrl;
        }

        public Builder eventName(String setVal)
        {
            eventName = setVal;
            return this;
        }

        public String getEventName()
        {
            return eventName;
        }

        public Builder identifiers(SparkIdentifiers setVal)
        {
            identifiers = setVal;
            return this;
        }

        public SparkIdentifiers getIdentifiers()
        {
            return identifiers;
        }

        public Builder metric(Metric setVal)
        {
            metric = setVal;
            return this;
        }

        public Metric getMetric()
        {
            return metric;
        }

        public Builder rabbitEnqueueTimestamp(org.joda.time.Instant setVal)
        {
            rabbitEnqueueTimestamp = setVal;
            return this;
        }

        public org.joda.time.Instant getRabbitEnqueueTimestamp()
        {
            return rabbitEnqueueTimestamp;
        }

        public Builder sessionType(SessionType setVal)
        {
            sessionType = setVal;
            return this;
        }

        public SessionType getSessionType()
        {
            return sessionType;
        }

        public Builder timestamp(org.joda.time.Instant setVal)
        {
            timestamp = setVal;
            return this;
        }

        public org.joda.time.Instant getTimestamp()
        {
            return timestamp;
        }

        public Builder ttl(Integer setVal)
        {
            ttl = setVal;
            return this;
        }

        public Integer getTtl()
        {
            return ttl;
        }


        /**
         * Validation runs on the finished object, not on the builder, so the builder stays usable
         * after a failure. A second build produces a separate task that shares the same field
         * values.
         */
        public AnalyzerTask build() throws ValidationException {

            AnalyzerTask analyzerTask = new AnalyzerTask(this);

            ValidationError errors = analyzerTask.validate();
            if (errors.hasErrors())
                throw new ValidationException("AnalyzerTask did not validate", errors);

            return analyzerTask;
        }
    }

    /**
     * Enum Metric
     */
    public enum Metric
    {

        @SerializedName("Metric_UNKNOWN") Metric_UNKNOWN("Metric_UNKNOWN"),
        @SerializedName("join-success") JOIN_SUCCESS("join-success"),
        @SerializedName("join-success-desktop") JOIN_SUCCESS_DESKTOP("join-success-desktop"),
        @SerializedName("call-drop") CALL_DROP("call-drop"),
        @SerializedName("share-success") SHARE_SUCCESS("share-success"),
        @SerializedName("pstn-success") PSTN_SUCCESS("pstn-success"),
        @SerializedName("meeting-bridge-setup") MEETING_BRIDGE_SETUP("meeting-bridge-setup");
        private final String value;
        /**
         * Reverse lookup from JSON string to constant, filled once by the static block below from
         * values().
         */
        private final static Map<String, Metric> CONSTANTS = new HashMap<String, Metric>();

        static {
            // This runs after all constants exist, because enum constants are initialised first
            // and the other static members follow in declaration order.
            for (Metric c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private Metric(String value) {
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
         * Accepts only JSON strings: fromValue("pstn-success") gives PSTN_SUCCESS. The constant
         * name "PSTN_SUCCESS", an unknown string or null finds no entry and throws
         * IllegalArgumentException.
         */
        public static Metric fromValue(String value) {
            Metric constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            }
            return constant;
        }

    }

}
