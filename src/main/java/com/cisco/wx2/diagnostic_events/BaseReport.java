/*
 * Supplies the shared part of a report for subclasses to extend: unique identifiers, an optional
 * ingest time and a test flag, together with their validation. Both the class and its Builder use
 * a self-referencing type parameter, so fluent setters inherited from the base Builder return the
 * subclass's builder type. Each subclass builder supplies getThis and its own build. validate
 * checks only these three fields, and build is abstract, so whether building validates is decided
 * by each subclass.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.Instant;

/**
 * <b>Base Report</b>
 *
 *
 */
@SuppressWarnings("unused")
public abstract class BaseReport<T extends BaseReport<T>> implements Validateable
{

    /**
     * Unique identifiers
     * required: true
     */
    @Expose
    @SerializedName("identifiers")
    private ReportIdentifiers identifiers;

    /**
     * Ingest time
     * required: false
     */
    @Expose
    @SerializedName("ingestTime")
    private Instant ingestTime;

    /**
     * Whether this is a test report
     * required: false
     */
    @Expose
    @SerializedName("isTest")
    private Boolean isTest;

    /**
     * Validate Method.
     * @return com.cisco.wx2.diagnostic_events.ValidationError
     */
    @Override
    public ValidationError validate() {
        // Identifiers are required, and their own errors are merged into this list. ingestTime is
        // checked against the inherited minInstant bound only when present.
        ValidationError errors = new ValidationError();

        if (getIdentifiers() == null)
            errors.addError("BaseReport: missing required property identifiers");
        else
            errors.addValidationErrors(getIdentifiers().validate());

        if (getIngestTime() != null && getIngestTime().isBefore(minInstant))
            errors.addError("BaseReport: invalid Instant value (too old) for datetime property ingestTime");

        getIsTest();

        return errors;
    }

    protected BaseReport()
    {
    }

    /**
     * Subclass constructors pass their builder here, so the three shared fields are copied before
     * the subclass constructor body sets its own fields.
     */
    protected BaseReport(Builder<? extends Builder> builder)
    {
        identifiers = builder.identifiers;
        ingestTime = builder.ingestTime;
        isTest = builder.isTest;
    }

    /**
     * Get Unique identifiers
     * @return com.cisco.wx2.diagnostic_events.ReportIdentifiers
     */
    public ReportIdentifiers getIdentifiers()
    {
        return this.identifiers;
    }

    /**
     * Get Unique identifiers
     * @param nullIfBlank ignored
     * @return com.cisco.wx2.diagnostic_events.ReportIdentifiers
     */
    public ReportIdentifiers getIdentifiers(boolean nullIfBlank)
    {
            return this.identifiers;
    }

    /**
     * Set Unique identifiers
     */
    public void setIdentifiers(ReportIdentifiers identifiers)
    {
        this.identifiers = identifiers;
    }

    /**
     * Get Ingest time
     * @return org.joda.time.Instant
     */
    public org.joda.time.Instant getIngestTime()
    {
        return this.ingestTime;
    }

    /**
     * Get Ingest time
     * @param nullIfBlank ignored
     * @return org.joda.time.Instant
     */
    public org.joda.time.Instant getIngestTime(boolean nullIfBlank)
    {
            return this.ingestTime;
    }

    /**
     * Set Ingest time
     */
    public void setIngestTime(org.joda.time.Instant ingestTime)
    {
        this.ingestTime = ingestTime;
    }

    /**
     * Get Whether this is a test report
     * @return Boolean
     */
    public Boolean getIsTest()
    {
        return this.isTest;
    }

    /**
     * Get Whether this is a test report
     * @param nullIfBlank ignored
     * @return Boolean
     */
    public Boolean getIsTest(boolean nullIfBlank)
    {
            return this.isTest;
    }

    /**
     * Set Whether this is a test report
     */
    public void setIsTest(Boolean isTest)
    {
        this.isTest = isTest;
    }

    /**
     * Builder
     */
    public abstract static class Builder<T extends Builder<T>>
    {
        private ReportIdentifiers identifiers;
        private org.joda.time.Instant ingestTime;
        private Boolean isTest;

        public Builder()
        {
        }

        /**
         * Copies references from an existing report, including the identifiers object itself, so
         * the new builder shares it with the source.
         */
        public Builder(BaseReport<? extends BaseReport> ref)
        {
            identifiers = ref.getIdentifiers();
            ingestTime = ref.getIngestTime();
            isTest = ref.getIsTest();
        }

        /**
         * Returns getThis() instead of this, so a chain such as identifiers(...).ingestTime(...)
         * keeps the concrete builder type and can still reach subclass setters.
         */
        public T identifiers(ReportIdentifiers setVal)
        {
            identifiers = setVal;
            return getThis();
        }
        public ReportIdentifiers getIdentifiers()
        {
            return identifiers;
        }

        public T ingestTime(org.joda.time.Instant setVal)
        {
            ingestTime = setVal;
            return getThis();
        }

        public org.joda.time.Instant getIngestTime()
        {
            return ingestTime;
        }

        public T isTest(Boolean setVal)
        {
            isTest = setVal;
            return getThis();
        }

        public Boolean getIsTest()
        {
            return isTest;
        }

        /**
         * Each concrete builder implements this by returning itself; returning any other object
         * would make chained calls update a different builder.
         */
        protected abstract T getThis();

        public abstract BaseReport build() throws ValidationException;
    }

}
