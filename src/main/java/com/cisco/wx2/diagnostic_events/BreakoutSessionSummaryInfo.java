/*
 * Holds six required summary figures for breakout sessions as a Gson-mapped object: average
 * attendees per sub-conference, how the sessions were created, a duration and three counts.
 * Instances come from the Builder, whose build() copies its fields into a new object and runs
 * validate(), throwing ValidationException if any field is null. Gson can also fill the fields
 * directly through the private no-argument constructor, and then nothing is checked until
 * validate() is called. Setters change fields after construction without revalidating.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class BreakoutSessionSummaryInfo
    implements Validateable
{

    /**
	
     * (Required)
	
     */
    @SerializedName("averageAttendeeCountPerSubConference")
    @Expose
    private Float averageAttendeeCountPerSubConference;
    /**
	
     * (Required)
	
     */
    @SerializedName("createType")
    @Expose
    private BreakoutSessionSummaryInfo.CreateType createType;
    /**
	
     * (Required)
	
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;
    /**
	
     * (Required)
	
     */
    @SerializedName("subConferenceCount")
    @Expose
    private Integer subConferenceCount;
    /**
	
     * (Required)
	
     */
    @SerializedName("totalAttendeeCount")
    @Expose
    private Integer totalAttendeeCount;
    /**
	
     * (Required)
	
     */
    @SerializedName("totalHostJoinedCount")
    @Expose
    private Integer totalHostJoinedCount;

    @Override
    public ValidationError validate() {
        // Each call starts from a new ValidationError, and all six checks run. A fully empty
        // object therefore reports six messages at once.
        ValidationError validationResult =  new ValidationError();
                    
        // Only nullness is checked, so values such as a negative duration or a zero
        // subConferenceCount pass.
        if (getAverageAttendeeCountPerSubConference() == null) {
            // Float is null
            validationResult.addError("BreakoutSessionSummaryInfo: missing required property averageAttendeeCountPerSubConference");
        }
        
        if (getCreateType() == null) {
            // CreateType is null
            validationResult.addError("BreakoutSessionSummaryInfo: missing required property createType");
        }
        
        if (getDuration() == null) {
            // Integer is null
            validationResult.addError("BreakoutSessionSummaryInfo: missing required property duration");
        }
        
        if (getSubConferenceCount() == null) {
            // Integer is null
            validationResult.addError("BreakoutSessionSummaryInfo: missing required property subConferenceCount");
        }
        
        if (getTotalAttendeeCount() == null) {
            // Integer is null
            validationResult.addError("BreakoutSessionSummaryInfo: missing required property totalAttendeeCount");
        }
        
        if (getTotalHostJoinedCount() == null) {
            // Integer is null
            validationResult.addError("BreakoutSessionSummaryInfo: missing required property totalHostJoinedCount");
        }
                    
        return validationResult;
    }

    /**
	
     * Creates builder to build {@link BreakoutSessionSummaryInfo}.
	
     * @return created builder
	
     */
    public static BreakoutSessionSummaryInfo.Builder builder() {
        // Returns an empty builder; calling build() on it straight away throws because all six
        // required fields are null.
        return new BreakoutSessionSummaryInfo.Builder();
    }

    /**
	
     * Creates a builder to build {@link BreakoutSessionSummaryInfo} and initialize it with the given instance.
	
     * @return created builder
	
     */
    public static BreakoutSessionSummaryInfo.Builder builder(BreakoutSessionSummaryInfo instance) {
        // The builder starts with the instance's current values, so changing one field and calling
        // build() gives a new, revalidated object and leaves the original untouched.
        return new BreakoutSessionSummaryInfo.Builder(instance);
    }

    /**
     * Used for reflection-based creation such as Gson's; every field stays null until filled.
     */
    private BreakoutSessionSummaryInfo() {    }

    private BreakoutSessionSummaryInfo(BreakoutSessionSummaryInfo.Builder builder) {
        // Copies references without any checks; validation is left to Builder.build().
        this.averageAttendeeCountPerSubConference = builder.averageAttendeeCountPerSubConference;
        this.createType = builder.createType;
        this.duration = builder.duration;
        this.subConferenceCount = builder.subConferenceCount;
        this.totalAttendeeCount = builder.totalAttendeeCount;
        this.totalHostJoinedCount = builder.totalHostJoinedCount;
    }

    /**
	
     * (Required)
	
     */
    public Float getAverageAttendeeCountPerSubConference() {
        return averageAttendeeCountPerSubConference;
    }

    /**
	
     * (Required)
	
     */
    public Float getAverageAttendeeCountPerSubConference(boolean isDeserializing) {
        // The flag is ignored, here and in every other boolean overload of this class; each
        // returns the same value as the no-argument getter.
        return averageAttendeeCountPerSubConference;
    }

    /**
	
     * (Required)
	
     */
    public void setAverageAttendeeCountPerSubConference(Float value) {
        // Assigns directly, so null is accepted here and only reported by a later validate().
        this.averageAttendeeCountPerSubConference = value;
    }

    /**
	
     * (Required)
	
     */
    public CreateType getCreateType() {
        return createType;
    }

    /**
	
     * (Required)
	
     */
    public CreateType getCreateType(boolean isDeserializing) {
        return createType;
    }

    /**
	
     * (Required)
	
     */
    public void setCreateType(CreateType value) {
        this.createType = value;
    }

    /**
	
     * (Required)
	
     */
    public Integer getDuration() {
        return duration;
    }

    /**
	
     * (Required)
	
     */
    public Integer getDuration(boolean isDeserializing) {
        return duration;
    }

    /**
	
     * (Required)
	
     */
    public void setDuration(Integer value) {
        this.duration = value;
    }

    /**
	
     * (Required)
	
     */
    public Integer getSubConferenceCount() {
        return subConferenceCount;
    }

    /**
	
     * (Required)
	
     */
    public Integer getSubConferenceCount(boolean isDeserializing) {
        return subConferenceCount;
    }

    /**
	
     * (Required)
	
     */
    public void setSubConferenceCount(Integer value) {
        this.subConferenceCount = value;
    }

    /**
	
     * (Required)
	
     */
    public Integer getTotalAttendeeCount() {
        return totalAttendeeCount;
    }

    /**
	
     * (Required)
	
     */
    public Integer getTotalAttendeeCount(boolean isDeserializing) {
        return totalAttendeeCount;
    }

    /**
	
     * (Required)
	
     */
    public void setTotalAttendeeCount(Integer value) {
        this.totalAttendeeCount = value;
    }

    /**
	
     * (Required)
	
     */
    public Integer getTotalHostJoinedCount() {
        return totalHostJoinedCount;
    }

    /**
	
     * (Required)
	
     */
    public Integer getTotalHostJoinedCount(boolean isDeserializing) {
        return totalHostJoinedCount;
    }

    /**
	
     * (Required)
	
     */
    public void setTotalHostJoinedCount(Integer value) {
        this.totalHostJoinedCount = value;
    }

    public enum CreateType {

        @SerializedName("CreateType_UNKNOWN")
    	CreateType_UNKNOWN("CreateType_UNKNOWN"),
        @SerializedName("pre-meeting")
        PRE_MEETING("pre-meeting"),
        @SerializedName("in-meeting")
        IN_MEETING("in-meeting");

        /**
         * Filled once in the static block from values() and keyed by the wire string.
         */
        private static final Map<String, CreateType> CONSTANTS =
            new HashMap<String, CreateType>();

        static {
            for (CreateType c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private CreateType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        public String value() {
            return value;
        }

        /**
         * Exact, case-sensitive match on value. Any other non-empty string gives
         * CreateType_UNKNOWN; null and empty throw IllegalArgumentException.
         */
        public static CreateType fromValue(String value) {
        	CreateType constant = CONSTANTS.get(value);
            if (constant == null) {
                // Example: "post-meeting" is non-empty and not a key, so CreateType_UNKNOWN comes
                // back; null or "" falls through to the throw.
                if (value != null && !value.isEmpty()) {
                	return CONSTANTS.get("CreateType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }

    }

    /**
	
     * Builds {@link BreakoutSessionSummaryInfo}.
	
     */
    public static class Builder {

        /**
         * Mirrors the outer fields one-to-one; all of them start null with the no-argument
         * constructor.
         */
        private Float averageAttendeeCountPerSubConference;
        private BreakoutSessionSummaryInfo.CreateType createType;
        private Integer duration;
        private Integer subConferenceCount;
        private Integer totalAttendeeCount;
        private Integer totalHostJoinedCount;

        public Builder() {        }

        /**
         * A null instance throws NullPointerException on the first field read.
         */
        public Builder(BreakoutSessionSummaryInfo instance) {
            this.averageAttendeeCountPerSubConference = instance.averageAttendeeCountPerSubConference;
            this.createType = instance.createType;
            this.duration = instance.duration;
            this.subConferenceCount = instance.subConferenceCount;
            this.totalAttendeeCount = instance.totalAttendeeCount;
            this.totalHostJoinedCount = instance.totalHostJoinedCount;
        }

        /**
         * Like every setter here, this returns the builder for chaining; null is accepted and only
         * caught at build().
         */
        public BreakoutSessionSummaryInfo.Builder averageAttendeeCountPerSubConference(Float value) {
            this.averageAttendeeCountPerSubConference = value;
            return this;
        }

        public Float getAverageAttendeeCountPerSubConference() {
            return this.averageAttendeeCountPerSubConference;
        }

        public BreakoutSessionSummaryInfo.Builder createType(BreakoutSessionSummaryInfo.CreateType value) {
            this.createType = value;
            return this;
        }

        public BreakoutSessionSummaryInfo.CreateType getCreateType() {
            return this.createType;
        }

        public BreakoutSessionSummaryInfo.Builder duration(Integer value) {
            this.duration = value;
            return this;
        }

        public Integer getDuration() {
            return this.duration;
        }

        public BreakoutSessionSummaryInfo.Builder subConferenceCount(Integer value) {
            this.subConferenceCount = value;
            return this;
        }

        public Integer getSubConferenceCount() {
            return this.subConferenceCount;
        }

        public BreakoutSessionSummaryInfo.Builder totalAttendeeCount(Integer value) {
            this.totalAttendeeCount = value;
            return this;
        }

        public Integer getTotalAttendeeCount() {
            return this.totalAttendeeCount;
        }

        public BreakoutSessionSummaryInfo.Builder totalHostJoinedCount(Integer value) {
            this.totalHostJoinedCount = value;
            return this;
        }

        public Integer getTotalHostJoinedCount() {
            return this.totalHostJoinedCount;
        }

        /**
		
         * Validates and builds {@link BreakoutSessionSummaryInfo}.
		
         * @return constructed {@link BreakoutSessionSummaryInfo}
		
         * @throws ValidationException if any field is invalid
		
         */
        public BreakoutSessionSummaryInfo build()
            throws ValidationException
        {
            // The object is built first and validated afterwards, so an invalid one is discarded
            // and never returned.
            BreakoutSessionSummaryInfo built = new BreakoutSessionSummaryInfo(this);
            ValidationError validationResult = built.validate();
            // The exception carries the whole ValidationError, listing every missing field rather
            // than just the first.
            if (validationResult.hasErrors()) {
                throw new ValidationException("BreakoutSessionSummaryInfo did not validate", validationResult);
            }
            return built;
        }

    }

}
