/*
 * Models a pre-setup cascade report on top of the fields BaseReport holds. It has three optional
 * delay and latency counts, an optional failure type, a required Name and Outcome, and a required
 * trigger time. validate first takes the base report's errors, then appends this class's range and
 * presence errors. The Builder extends BaseReport.Builder, so base and local fields can be set in
 * one chain. Its build constructs the report, validates it and throws ValidationException carrying
 * every collected error. Name and Outcome map to and from lower-case wire strings.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.Instant;

public class PreSetupCascadeReport
    extends BaseReport<PreSetupCascadeReport>
{
    @Expose
    @SerializedName("cbRxLocusUrlRespDelay")
    private Integer cbRxLocusUrlRespDelay;

    @Expose
    @SerializedName("failureType")
    private String failureType;

    @Expose
    @SerializedName("locusLookupUrlRespDelay")
    private Integer locusLookupUrlRespDelay;

    @Expose
    @SerializedName("name")
    private Name name;

    @Expose
    @SerializedName("outcome")
    private Outcome outcome;

    @Expose
    @SerializedName("preSetupLatency")
    private Integer preSetupLatency;

    @Expose
    @SerializedName("triggerTime")
    private Instant triggerTime;

    @Override
    public ValidationError validate() {
        // Starting from the base result keeps base errors first, and this method only appends to
        // it.
        ValidationError allErrors = super.validate();

        // Each delay is optional, but when present it must lie in 0..3600000 inclusive. For
        // example, -1 adds the minimum error, 3600000 passes and 3600001 adds the maximum error.
        // The bounds are tested separately, yet at most one can fire for a given value.
        if (getCbRxLocusUrlRespDelay() != null) {
            if (getCbRxLocusUrlRespDelay() < 0) {
                allErrors.addError("PreSetupCascadeReport: property value less than minimum allowed 0 cbRxLocusUrlRespDelay");
            }
            if (getCbRxLocusUrlRespDelay() > 3600000) {
                allErrors.addError("PreSetupCascadeReport: property value greater than maximum allowed 3600000 cbRxLocusUrlRespDelay");
            }
        }

        // The value of failureType could be empty
        getFailureType();

        if (getLocusLookupUrlRespDelay() != null) {
            if (getLocusLookupUrlRespDelay() < 0) {
                allErrors.addError("PreSetupCascadeReport: property value less than minimum allowed 0 locusLookupUrlRespDelay");
            }
            if (getLocusLookupUrlRespDelay() > 3600000) {
                allErrors.addError("PreSetupCascadeReport: property value greater than maximum allowed 3600000 locusLookupUrlRespDelay");
            }
        }

        // Name and outcome are only checked for presence, so Name_UNKNOWN or Outcome_UNKNOWN pass.
        if (getName() == null) {
            allErrors.addError("PreSetupCascadeReport: missing required property name");
        }

        if (getOutcome() == null) {
            allErrors.addError("PreSetupCascadeReport: missing required property outcome");
        }

        // This uses the same inclusive 0..3600000 range as the two delays above.
        if (getPreSetupLatency() != null) {
            if (getPreSetupLatency() < 0) {
                allErrors.addError("PreSetupCascadeReport: property value less than minimum allowed 0 preSetupLatency");
            }
            if (getPreSetupLatency() > 3600000) {
                allErrors.addError("PreSetupCascadeReport: property value greater than maximum allowed 3600000 preSetupLatency");
            }
        }

        if (getTriggerTime() == null) {
            allErrors.addError("PreSetupCascadeReport: missing required property triggerTime");
        } else {
            // Joda's isBefore is strict, so a trigger time exactly equal to
            // Validateable.minInstant passes and only earlier times are rejected.
            if (getTriggerTime().isBefore(Validateable.minInstant)) {
                allErrors.addError("PreSetupCascadeReport: invalid Instant value (too old) for datetime property triggerTime");
            }
        }

        return allErrors;
    }

    public static PreSetupCascadeReport.Builder builder() {
        return new PreSetupCascadeReport.Builder();
    }

    public static PreSetupCascadeReport.Builder builder(PreSetupCascadeReport preSetupCascadeReport) {
        return new PreSetupCascadeReport.Builder(preSetupCascadeReport);
    }

    private PreSetupCascadeReport() {
    }

    /**
     * super(builder) fills the base fields before this class copies its own from the builder.
     */
    private PreSetupCascadeReport(PreSetupCascadeReport.Builder builder) {
        super(builder);
        this.cbRxLocusUrlRespDelay = builder.cbRxLocusUrlRespDelay;
        this.failureType = builder.failureType;
        this.locusLookupUrlRespDelay = builder.locusLookupUrlRespDelay;
        this.name = builder.name;
        this.outcome = builder.outcome;
        this.preSetupLatency = builder.preSetupLatency;
        this.triggerTime = builder.triggerTime;
    }

    public Integer getCbRxLocusUrlRespDelay() {
        return cbRxLocusUrlRespDelay;
    }

    public Integer getCbRxLocusUrlRespDelay(boolean emptyIsNull) {
        return cbRxLocusUrlRespDelay;
    }

    public void setCbRxLocusUrlRespDelay(Integer cbRxLocusUrlRespDelay) {
        this.cbRxLocusUrlRespDelay = cbRxLocusUrlRespDelay;
    }

    public String getFailureType() {
        return failureType;
    }

    /**
     * With emptyIsNull true, null, "" and whitespace-only strings all give null. Otherwise the
     * stored string is returned unchanged.
     */
    public String getFailureType(boolean emptyIsNull) {
        if (emptyIsNull && (failureType == null || failureType.trim().length()==0)) {
            return null;
        }
        return failureType;
    }

    /**
     * This setter turns "" into null, but the builder's failureType does not. A report built with
     * "" therefore holds "" until this setter is called.
     */
    public void setFailureType(String failureType) {
        if (failureType == null || failureType.isEmpty()) {
            this.failureType = null;
        } else {
            this.failureType = failureType;
        }
    }

    public Integer getLocusLookupUrlRespDelay() {
        return locusLookupUrlRespDelay;
    }

    /**
     * The flag is ignored for Integer fields, so this returns the same as the no-argument getter.
     */
    public Integer getLocusLookupUrlRespDelay(boolean emptyIsNull) {
        return locusLookupUrlRespDelay;
    }

    public void setLocusLookupUrlRespDelay(Integer locusLookupUrlRespDelay) {
        this.locusLookupUrlRespDelay = locusLookupUrlRespDelay;
    }

    public Name getName() {
        return name;
    }

    public Name getName(boolean emptyIsNull) {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public Outcome getOutcome() {
        return outcome;
    }

    public Outcome getOutcome(boolean emptyIsNull) {
        return outcome;
    }

    public void setOutcome(Outcome outcome) {
        this.outcome = outcome;
    }

    public Integer getPreSetupLatency() {
        return preSetupLatency;
    }

    public Integer getPreSetupLatency(boolean emptyIsNull) {
        return preSetupLatency;
    }

    public void setPreSetupLatency(Integer preSetupLatency) {
        this.preSetupLatency = preSetupLatency;
    }

    public Instant getTriggerTime() {
        return triggerTime;
    }

    public Instant getTriggerTime(boolean emptyIsNull) {
        return triggerTime;
    }

    public void setTriggerTime(Instant triggerTime) {
        this.triggerTime = triggerTime;
    }

    public enum Name {

        @SerializedName("Name_UNKNOWN")
        Name_UNKNOWN("Name_UNKNOWN"),
        @SerializedName("pre_setup_cascade_report")
        PRE_SETUP_CASCADE_REPORT("pre_setup_cascade_report");

        /**
         * The static block fills this map from each constant's wire value, so lookups see both
         * constants.
         */
        private static final Map<String, Name> CONSTANTS = new HashMap<String, Name>();

        static {
            for (Name c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private Name(String value) {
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
         * Only the two listed strings resolve: "pre_setup_cascade_report" gives
         * PRE_SETUP_CASCADE_REPORT and "Name_UNKNOWN" gives Name_UNKNOWN. Every other string, null
         * and "" included, throws IllegalArgumentException. Outcome.fromValue differs: it returns
         * Outcome_UNKNOWN for unlisted non-empty strings.
         */
        public static Name fromValue(String value) {
            Name constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    // lookup result is unused; unknown values are rejected
                    CONSTANTS.get("Name_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }

    }

    public enum Outcome {

        @SerializedName("Outcome_UNKNOWN")
        Outcome_UNKNOWN("Outcome_UNKNOWN"),
        @SerializedName("success")
        SUCCESS("success"),
        @SerializedName("failed")
        FAILED("failed"),
        @SerializedName("skipped")
        SKIPPED("skipped");

        /**
         * The map holds all four wire strings, including "Outcome_UNKNOWN", so fromValue of that
         * exact string returns the constant without taking the fallback branch.
         */
        private static final Map<String, Outcome> CONSTANTS = new HashMap<String, Outcome>();

        static {
            for (Outcome c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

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
         * Matches lower-case wire strings: "failed" gives FAILED, while "FAILED" gives
         * Outcome_UNKNOWN. Null and "" throw IllegalArgumentException.
         */
        public static Outcome fromValue(String value) {
            Outcome constant = CONSTANTS.get(value);
            if (constant == null) {
                if ((value != null)&&(!value.isEmpty())) {
                    return CONSTANTS.get("Outcome_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }

    }

    /**
     * The type argument Builder lets base and local setters be mixed in one chain that stays typed
     * as this builder.
     */
    public static class Builder
        extends BaseReport.Builder<Builder>
    {

        private Integer cbRxLocusUrlRespDelay;
        private String failureType;
        private Integer locusLookupUrlRespDelay;
        private Name name;
        private Outcome outcome;
        private Integer preSetupLatency;
        private Instant triggerTime;

        public Builder() {
        }

        /**
         * The base fields are copied first. The local fields are then taken by reference through
         * the report's plain getters, so failureType keeps whatever the setter normalized.
         */
        public Builder(PreSetupCascadeReport preSetupCascadeReport) {
            super(preSetupCascadeReport);
            this.cbRxLocusUrlRespDelay = preSetupCascadeReport.getCbRxLocusUrlRespDelay();
            this.failureType = preSetupCascadeReport.getFailureType();
            this.locusLookupUrlRespDelay = preSetupCascadeReport.getLocusLookupUrlRespDelay();
            this.name = preSetupCascadeReport.getName();
            this.outcome = preSetupCascadeReport.getOutcome();
            this.preSetupLatency = preSetupCascadeReport.getPreSetupLatency();
            this.triggerTime = preSetupCascadeReport.getTriggerTime();
        }

        public PreSetupCascadeReport.Builder cbRxLocusUrlRespDelay(Integer cbRxLocusUrlRespDelay) {
            this.cbRxLocusUrlRespDelay = cbRxLocusUrlRespDelay;
            // Each setter returns through getThis, so the return is typed as this concrete
            // builder.
            return getThis();
        }

        public Integer getCbRxLocusUrlRespDelay() {
            return this.cbRxLocusUrlRespDelay;
        }

        public PreSetupCascadeReport.Builder failureType(String failureType) {
            this.failureType = failureType;
            return getThis();
        }

        public String getFailureType() {
            return this.failureType;
        }

        public PreSetupCascadeReport.Builder locusLookupUrlRespDelay(Integer locusLookupUrlRespDelay) {
            this.locusLookupUrlRespDelay = locusLookupUrlRespDelay;
            return getThis();
        }

        public Integer getLocusLookupUrlRespDelay() {
            return this.locusLookupUrlRespDelay;
        }

        public PreSetupCascadeReport.Builder name(Name name) {
            this.name = name;
            return getThis();
        }

        public Name getName() {
            return this.name;
        }

        public PreSetupCascadeReport.Builder outcome(Outcome outcome) {
            this.outcome = outcome;
            return getThis();
        }

        public Outcome getOutcome() {
            return this.outcome;
        }

        public PreSetupCascadeReport.Builder preSetupLatency(Integer preSetupLatency) {
            this.preSetupLatency = preSetupLatency;
            return getThis();
        }

        public Integer getPreSetupLatency() {
            return this.preSetupLatency;
        }

        public PreSetupCascadeReport.Builder triggerTime(Instant triggerTime) {
            this.triggerTime = triggerTime;
            return getThis();
        }

        public Instant getTriggerTime() {
            return this.triggerTime;
        }

        /**
         * Construction and validation happen together, so an invalid report never leaves this
         * method. For example, a builder with an outcome but no name or triggerTime throws one
         * exception listing both missing properties, plus any base errors.
         */
        @Override
        public PreSetupCascadeReport build() throws ValidationException {
            PreSetupCascadeReport preSetupCascadeReport = new PreSetupCascadeReport(this);
            ValidationError err = preSetupCascadeReport.validate();
            if (err.hasErrors()) {
                throw new ValidationException("PreSetupCascadeReport did not validate", err);
            }
            return preSetupCascadeReport;
        }

        @Override
        protected PreSetupCascadeReport.Builder getThis() {
            return this;
        }

    }
}
