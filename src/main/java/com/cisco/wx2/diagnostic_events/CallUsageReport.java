/*
 * A Gson-mapped report pairing ReportMetadata with a UsageReport under the event name
 * wxc_sip_call_usage_report, built on BaseReport's fields and builder. Builder.build() copies the
 * base and local fields into a new report and calls validate(). validate() starts from the base
 * class's result, adds an error for each missing required property and merges the nested
 * validation results of metadata and usageReport. BaseReportDeserializer picks this class when
 * Name.fromValue accepts the JSON "name".
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class CallUsageReport
    extends BaseReport<CallUsageReport>
{

    /**
	
     * (Required)
	
     */
    @SerializedName("metadata")
    @Expose
    private ReportMetadata metadata;
    /**
	
     * (Required)
	
     */
    @SerializedName("name")
    @Expose
    private CallUsageReport.Name name;
    /**
	
     * (Required)
	
     */
    @SerializedName("usageReport")
    @Expose
    private UsageReport usageReport;

    @Override
    public ValidationError validate() {
        // Starting from super.validate() keeps errors from BaseReport's own fields in the same
        // result.
        ValidationError validationResult =  super.validate();
                    
        if (getMetadata() == null) {
            // ReportMetadata is null
            validationResult.addError("CallUsageReport: missing required property metadata");
        } else {
            // Nested errors are appended only when the object exists; a null metadata yields just
            // the single missing-property message.
            validationResult.addValidationErrors(getMetadata().validate());
        }
        
        if (getName() == null) {
            // Name is null
            validationResult.addError("CallUsageReport: missing required property name");
        }
        
        if (getUsageReport() == null) {
            // UsageReport is null
            validationResult.addError("CallUsageReport: missing required property usageReport");
        } else {
            validationResult.addValidationErrors(getUsageReport().validate());
        }
                    
        return validationResult;
    }

    /**
	
     * Creates builder to build {@link CallUsageReport}.
	
     * @return created builder
	
     */
    public static CallUsageReport.Builder builder() {
        return new CallUsageReport.Builder();
    }

    /**
	
     * Creates a builder to build {@link CallUsageReport} and initialize it with the given instance.
	
     * @return created builder
	
     */
    public static CallUsageReport.Builder builder(CallUsageReport instance) {
        return new CallUsageReport.Builder(instance);
    }

    /**
     * Lets reflection-based creation such as Gson's make an empty report; all local fields stay
     * null until filled.
     */
    private CallUsageReport() {        super();    }

    private CallUsageReport(CallUsageReport.Builder builder) {
        // The base constructor takes the inherited fields from the builder before the local ones
        // are copied.
        super(builder);
        this.metadata = builder.metadata;
        this.name = builder.name;
        this.usageReport = builder.usageReport;
    }

    /**
	
     * (Required)
	
     */
    public ReportMetadata getMetadata() {
        return metadata;
    }

    /**
	
     * (Required)
	
     */
    public ReportMetadata getMetadata(boolean isDeserializing) {
        return metadata;
    }

    /**
	
     * (Required)
	
     */
    public void setMetadata(ReportMetadata value) {
        this.metadata = value;
    }

    /**
	
     * (Required)
	
     */
    public CallUsageReport.Name getName() {
        return name;
    }

    /**
	
     * (Required)
	
     */
    public CallUsageReport.Name getName(boolean isDeserializing) {
        return name;
    }

    /**
	
     * (Required)
	
     */
    public void setName(CallUsageReport.Name value) {
        this.name = value;
    }

    /**
	
     * (Required)
	
     */
    public UsageReport getUsageReport() {
        return usageReport;
    }

    /**
	
     * (Required)
	
     */
    public UsageReport getUsageReport(boolean isDeserializing) {
        return usageReport;
    }

    /**
	
     * (Required)
	
     */
    public void setUsageReport(UsageReport value) {
        this.usageReport = value;
    }

    public enum Name {

        @SerializedName("Name_UNKNOWN")
    	Name_UNKNOWN("Name_UNKNOWN"),
        @SerializedName("wxc_sip_call_usage_report")
        WXC_SIP_CALL_USAGE_REPORT("wxc_sip_call_usage_report");

        private static final Map<String, Name> CONSTANTS =
            new HashMap<String, Name>();

        static {
            for (Name c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        private Name(String value) {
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
         * Only an exact key returns: "wxc_sip_call_usage_report" gives WXC_SIP_CALL_USAGE_REPORT
         * and "Name_UNKNOWN" gives Name_UNKNOWN. Any other input, including a non-empty string
         * such as "other", reaches the throw, so BaseReportDeserializer does not pick this class
         * for other names.
         */
        public static Name fromValue(String value) {
        	Name constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                	constant = CONSTANTS.get("Name_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }

    }

    /**
	
     * Builds {@link CallUsageReport}.
	
     */
    public static class Builder
        extends BaseReport.Builder<CallUsageReport.Builder>
    {

        /**
         * Local builder state only; inherited fields are held by BaseReport.Builder.
         */
        private ReportMetadata metadata;
        private CallUsageReport.Name name;
        private UsageReport usageReport;

        public Builder() {            super();        }

        public Builder(CallUsageReport instance) {
            // The base builder copies the inherited fields first, then the three local fields
            // follow.
            super(instance);
            this.metadata = instance.metadata;
            this.name = instance.name;
            this.usageReport = instance.usageReport;
        }

        public CallUsageReport.Builder metadata(ReportMetadata value) {
            this.metadata = value;
            // Returning getThis() keeps the chain typed as CallUsageReport.Builder, so
            // base-builder setters and these can be mixed in one chain.
            return getThis();
        }

        public ReportMetadata getMetadata() {
            return this.metadata;
        }

        public CallUsageReport.Builder name(CallUsageReport.Name value) {
            this.name = value;
            return getThis();
        }

        public CallUsageReport.Name getName() {
            return this.name;
        }

        public CallUsageReport.Builder usageReport(UsageReport value) {
            this.usageReport = value;
            return getThis();
        }

        public UsageReport getUsageReport() {
            return this.usageReport;
        }

        /**
		
         * Validates and builds {@link CallUsageReport}.
		
         * @return constructed {@link CallUsageReport}
		
         * @throws ValidationException if any field is invalid
		
         */
        @Override
        public CallUsageReport build()
            throws ValidationException
        {
            // The report is constructed before validation and dropped if any error is found,
            // including errors from the base class and from nested objects.
            CallUsageReport built = new CallUsageReport(this);
            ValidationError validationResult = built.validate();
            if (validationResult.hasErrors()) {
                throw new ValidationException("CallUsageReport did not validate", validationResult);
            }
            return built;
        }

        @Override
        protected CallUsageReport.Builder getThis() {
            return this;
        }

    }

}
