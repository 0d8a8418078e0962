/*
 * Wraps one nested diagnostic report with its identifier, timestamps, type and version, as a
 * Gson-mapped value object that uses the same builder-and-validate flow: Builder collects values,
 * and build() constructs a Report, runs validate() and throws ValidationException on any error.
 * Validation descends into the nested report by merging that report's own validate() result, so
 * one call covers both levels. builder(current) rebuilds the nested report with the builder of its
 * concrete type, so when that succeeds the copy does not share the nested object with its source.
 * ReportType maps between its constants and their JSON strings.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.joda.time.Instant;

public class Report implements Validateable
{
    public static enum ReportType {

        @SerializedName("ReportType_UNKNOWN")
        ReportType_UNKNOWN("ReportType_UNKNOWN"),
        @SerializedName("interval")
        INTERVAL("interval"),
        @SerializedName("summary")
        SUMMARY("summary");
        private final String value;
        /**
         * Maps wire strings to constants. It is filled in the static block because enum
         * constructors run before this static field is initialized and so cannot add themselves.
         */
        private final static Map<String, Report.ReportType> CONSTANTS = new HashMap<String, Report.ReportType>();

        static {
            for (Report.ReportType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private ReportType(String value) {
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
         * A known string such as summary returns its constant directly, and the literal
         * ReportType_UNKNOWN also matches directly.
         */
        public static Report.ReportType fromValue(String value) {
            Report.ReportType constant = CONSTANTS.get(value);
            if (constant == null) {
                // Unrecognised non-empty values fall back to the unknown constant
                if ( value != null && !value.isEmpty() )
                    constant = CONSTANTS.get("ReportType_UNKNOWN");
                // A null or empty value gets here with constant still null and is rejected with
                // IllegalArgumentException. For any other value the fallback lookup always
                // succeeds, because ReportType_UNKNOWN is always in the map.
                if ( constant == null )
                    throw new IllegalArgumentException(value);
            }
            return constant;
        }

    }
    
    /**
     * Optional: validate() checks it only when it is set.
     */
    @SerializedName("eventArrivalTime")
    @Expose
    private Instant eventArrivalTime;
    @SerializedName("report")
    @Expose
    private BaseReport report;
    @SerializedName("reportId")
    @Expose
    private UUID reportId;
    @SerializedName("reportTime")
    @Expose
    private Instant reportTime;
    @SerializedName("reportType")
    @Expose
    private ReportType reportType;
    @SerializedName("reportVersion")
    @Expose
    private Integer reportVersion;
    
    /**
     * Collects all failures in one pass. eventArrivalTime may be null, but if set it must not be
     * earlier than minInstant. reportTime must be present and also not earlier than minInstant.
     * reportId, reportType and reportVersion are checked only for presence, so any version number
     * passes.
     */
    public ValidationError validate() 
    {
        ValidationError validationErrors = new ValidationError();
        // The null test comes first, so isBefore is never called on a null Instant.
        if ( getEventArrivalTime() != null && getEventArrivalTime().isBefore ( minInstant ) )
            validationErrors.addError ( "Report: invalid Instant value (too old) for datetime property eventArrivalTime" );
        // When report is present, its own validate() result is merged in, so a nested failure
        // makes this Report fail too. When it is absent, only the missing-property message is
        // added.
        if ( getReport() == null )
            validationErrors.addError ( "Report: missing required property report" );
        else
            validationErrors.addValidationErrors ( getReport().validate() );
        if ( getReportId() == null )
            validationErrors.addError ( "Report: missing required property reportId" );
        if ( getReportTime() == null )
            validationErrors.addError ( "Report: missing required property reportTime" );
        else
            if ( getReportTime().isBefore ( minInstant ) )
                validationErrors.addError ( "Report: invalid Instant value (too old) for datetime property reportTime" );
        if ( getReportType() == null )
            validationErrors.addError ( "Report: missing required property reportType" );
        if ( getReportVersion() == null )
            validationErrors.addError ( "Report: missing required property reportVersion" );
        return validationErrors;
    }
    
    public static Builder builder() 
    {
        return new Builder();
    }

    public static Builder builder( Report current )
    {
        return new Builder ( current );
    }
    
    private Report () 
    {
        
    }
    
    /**
     * Takes the nested report by reference; only builder(current) copies it.
     */
    private Report ( Builder builder ) 
    {
        this.eventArrivalTime = builder.eventArrivalTime;
        this.report = builder.report;
        this.reportId = builder.reportId;
        this.reportTime = builder.reportTime;
        this.reportType = builder.reportType;
        this.reportVersion = builder.reportVersion;
    }
    
    /**
     * Passes anonymized as true. The overload does not read the flag, and every getter pair below
     * follows this pattern.
     */
    public Instant getEventArrivalTime() 
    {
        return this.getEventArrivalTime( true );
    }
    
    public Instant getEventArrivalTime( boolean anonymized ) 
    {
        return eventArrivalTime;
    }
    
    public void setEventArrivalTime(Instant eventArrivalTime) 
    {
        this.eventArrivalTime = eventArrivalTime;
    }
    
    public BaseReport getReport() 
    {
        return this.getReport( true );
    }
    
    public BaseReport getReport( boolean anonymized ) 
    {
        return report;
    }
    
    /**
     * Assigns without validation, including of the newly set nested report.
     */
    public void setReport(BaseReport report) 
    {
        this.report = report;
    }
    
    public UUID getReportId() 
    {
        return this.getReportId( true );
    }
    
    public UUID getReportId( boolean anonymized ) 
    {
        return reportId;
    }
    
    public void setReportId(UUID reportId)
    {
        this.reportId = reportId;
    }
    
    public Instant getReportTime() 
    {
        return this.getReportTime( true );
    }
    
    public Instant getReportTime( boolean anonymized ) 
    {
        return reportTime;
    }
    
    public void setReportTime(Instant reportTime)
    {
        this.reportTime = reportTime;
    }
    
    public ReportType getReportType() 
    {
        return this.getReportType( true );
    }
    
    public ReportType getReportType( boolean anonymized ) 
    {
        return reportType;
    }
    
    public void setReportType(ReportType reportType)
    {
        this.reportType = reportType;
    }
    
    public Integer getReportVersion() 
    {
        return this.getReportVersion( true );
    }
    
    public Integer getReportVersion( boolean anonymized ) 
    {
        return reportVersion;
    }
    
    public void setReportVersion(Integer reportVersion)
    {
        this.reportVersion = reportVersion;
    }
        
    /**
     * Builder pattern
     */
    public static class Builder 
    {
        private Instant eventArrivalTime;
        private BaseReport report;
        private UUID reportId;
        private Instant reportTime;
        private ReportType reportType;
        private Integer reportVersion;
        public Builder() {
            
        }
        /**
         * Scalar fields are copied by reference; Instant and UUID are immutable, so sharing them
         * is harmless.
         */
        public Builder(Report current) {
            this.eventArrivalTime = current.getEventArrivalTime();
            // Copy the nested report through its own type's builder; if that fails it stays unset
            try 
            {
                // The first instanceof branch that matches picks the builder. A report of any
                // other type, or a null one, leaves this.report null, and build() then reports it
                // as missing.
                if ( current.getReport() instanceof CallUsageReport ) 
                {
                    CallUsageReport copyMe = (CallUsageReport) current.getReport();
                    // build() validates the copy, so an invalid nested report throws here and the
                    // exception is caught below.
                    this.report = CallUsageReport.builder(copyMe).build();
                }
                else if ( current.getReport() instanceof MediaQualitySummaryReport ) 
                {
                    MediaQualitySummaryReport copyMe = (MediaQualitySummaryReport) current.getReport();
                    this.report = MediaQualitySummaryReport.builder(copyMe).build();
                }
                else if ( current.getReport() instanceof PreSetupCascadeReport ) 
                {
                    PreSetupCascadeReport copyMe = (PreSetupCascadeReport) current.getReport();
                    this.report = PreSetupCascadeReport.builder(copyMe).build();
                }
                else if ( current.getReport() instanceof CascadeMediaQualityReport ) 
                {
                    CascadeMediaQualityReport copyMe = (CascadeMediaQualityReport) current.getReport();
                    this.report = CascadeMediaQualityReport.builder(copyMe).build();
                }
                else if ( current.getReport() instanceof MediaQualityReport ) 
                {
                    MediaQualityReport copyMe = (MediaQualityReport) current.getReport();
                    this.report = MediaQualityReport.builder(copyMe).build();
                }
            }
            catch ( Exception e )
            {
                
            }
            // These assignments come after the try block, so they run even when the nested copy
            // failed.
            this.reportId = current.getReportId();
            this.reportTime = current.getReportTime();
            this.reportType = current.getReportType();
            this.reportVersion = current.getReportVersion();
        }
        public Builder eventArrivalTime (Instant eventArrivalTime) {
            this.eventArrivalTime = eventArrivalTime;
            return this;
        }
        public Instant getEventArrivalTime() {
            return eventArrivalTime;
        }
        
        /**
         * Stores the given report as it is, without copying. Unlike builder(current), later
         * changes to that object show through in the built Report.
         */
        public Builder report (BaseReport report) {
            this.report = report;
            return this;
        }
        public BaseReport getReport() {
            return report;
        }
        
        public Builder reportId (UUID reportId) {
            this.reportId = reportId;
            return this;
        }
        public UUID getReportId() {
            return reportId;
        }
        
        public Builder reportTime (Instant reportTime) {
            this.reportTime = reportTime;
            return this;
        }
        public Instant getReportTime() {
            return reportTime;
        }
        
        public Builder reportType (ReportType reportType) {
            this.reportType = reportType;
            return this;
        }
        public ReportType getReportType() {
            return reportType;
        }
        
        public Builder reportVersion (Integer reportVersion) {
            this.reportVersion = reportVersion;
            return this;
        }
        public Integer getReportVersion() {
            return reportVersion;
        }
        
        /**
         * Validation covers the nested report too, so this throws if either level is invalid. The
         * builder is only read, so it can be corrected and built again.
         */
        public Report build() throws ValidationException
        {
            Report newObject = new Report ( this );
            ValidationError validationErrors = newObject.validate();
            if ( validationErrors.hasErrors() )
                throw new ValidationException ( "Report did not validate", validationErrors );
            return newObject;
        }
    }    
}
