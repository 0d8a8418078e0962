/*
 * Carries two meeting counts for a diagnostic event, mapped to JSON by Gson through
 * @SerializedName. The Builder collects the counts, and its build runs validate and throws
 * ValidationException when the attendee count is null; the breakout session count may stay null.
 * Setters change fields after build without checking them again.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeetingSummaryInfo implements Validateable {

    @SerializedName("totalAttendeeCount") @Expose
    private Integer totalAttendeeCount;

    @SerializedName("totalBreakoutSessionCount") @Expose
    private Integer totalBreakoutSessionCount;

    /**
     * Only a null attendee count is an error; neither count is range-checked, so 0 or -3 passes. A
     * failure adds a message to the returned ValidationError instead of throwing.
     */
    @Override
    public ValidationError validate() {
        ValidationError ex = new ValidationError();
        if (getTotalAttendeeCount() == null) {
            ex.addError("MeetingSummaryInfo: missing required property totalAttendeeCount");
        }
        getTotalBreakoutSessionCount();
        return ex;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies both counts from other, e.g. to build a variant that differs only in its breakout
     * count; a null other throws NullPointerException.
     */
    public static Builder builder(MeetingSummaryInfo other) {
        return new Builder(other);
    }

    private MeetingSummaryInfo() {
    }

    private MeetingSummaryInfo(Builder builder) {
        totalAttendeeCount = builder.totalAttendeeCount;
        totalBreakoutSessionCount = builder.totalBreakoutSessionCount;
    }

    public Integer getTotalAttendeeCount() {
        return totalAttendeeCount;
    }

    public Integer getTotalAttendeeCount(boolean getDefault) {
        return (totalAttendeeCount);
    }

    /**
     * No check here: setting null after build leaves an instance that validate would reject.
     */
    public void setTotalAttendeeCount(Integer totalAttendeeCount) {
        this.totalAttendeeCount = totalAttendeeCount;
    }

    public Integer getTotalBreakoutSessionCount() {
        return totalBreakoutSessionCount;
    }

    public Integer getTotalBreakoutSessionCount(boolean getDefault) {
        return (totalBreakoutSessionCount);
    }

    public void setTotalBreakoutSessionCount(Integer totalBreakoutSessionCount) {
        this.totalBreakoutSessionCount = totalBreakoutSessionCount;
    }

    public static class Builder {

        private Integer totalAttendeeCount;
        private Integer totalBreakoutSessionCount;

        public Builder() {
        }

        public Builder(MeetingSummaryInfo other) {
            this.totalAttendeeCount = other.getTotalAttendeeCount();
            this.totalBreakoutSessionCount = other.getTotalBreakoutSessionCount();
        }

        public Builder totalAttendeeCount(Integer totalAttendeeCount) {
            this.totalAttendeeCount = totalAttendeeCount;
            return this;
        }

        public Integer getTotalAttendeeCount() {
            return totalAttendeeCount;
        }

        public Builder totalBreakoutSessionCount(Integer totalBreakoutSessionCount) {
            this.totalBreakoutSessionCount = totalBreakoutSessionCount;
            return this;
        }

        public Integer getTotalBreakoutSessionCount() {
            return totalBreakoutSessionCount;
        }

        /**
         * Validates the new instance before returning it, so callers get either an instance with
         * an attendee count or an exception; the builder's fields are unchanged by a failure, so
         * it can be corrected and built again.
         */
        public MeetingSummaryInfo build() throws ValidationException {
            MeetingSummaryInfo o = new MeetingSummaryInfo(this);
            ValidationError ex = o.validate();
            if (ex.hasErrors()) {
                throw new ValidationException("MeetingSummaryInfo did not validate", ex);
            }
            return o;
        }

    }

}
