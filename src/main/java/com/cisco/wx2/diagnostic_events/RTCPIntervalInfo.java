/*
 * Holds eleven RTCP packet and report-block counters for one interval as a Gson-mapped value
 * object, and checks that each counter is present and non-negative. Objects are made through
 * Builder: builder() starts empty, builder(current) starts from an existing object, the fluent
 * setters fill in fields, and build() constructs the object, runs validate() and throws
 * ValidationException if any message was collected. The public setters and the private no-arg
 * constructor let an object exist without passing validation, so code that receives one from
 * elsewhere can call validate() itself. Each no-argument getter delegates to its boolean overload,
 * which returns the stored field.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RTCPIntervalInfo implements Validateable
{
    /**
     * Counters are boxed Longs, so an absent JSON key deserializes to null; validate() reports
     * that as missing rather than treating it as zero.
     */
    @SerializedName("rtcpAppPackets")
    @Expose
    private Long rtcpAppPackets;
    @SerializedName("rtcpByePackets")
    @Expose
    private Long rtcpByePackets;
    @SerializedName("rtcpPsFbMariPackets")
    @Expose
    private Long rtcpPsFbMariPackets;
    @SerializedName("rtcpPsFbMultistreamPackets")
    @Expose
    private Long rtcpPsFbMultistreamPackets;
    @SerializedName("rtcpPsFbPackets")
    @Expose
    private Long rtcpPsFbPackets;
    @SerializedName("rtcpReportBlocks")
    @Expose
    private Long rtcpReportBlocks;
    @SerializedName("rtcpRrPackets")
    @Expose
    private Long rtcpRrPackets;
    @SerializedName("rtcpRtpFbPacket")
    @Expose
    private Long rtcpRtpFbPacket;
    @SerializedName("rtcpSdesPackets")
    @Expose
    private Long rtcpSdesPackets;
    @SerializedName("rtcpSrPackets")
    @Expose
    private Long rtcpSrPackets;
    @SerializedName("rtcpXrPackets")
    @Expose
    private Long rtcpXrPackets;
    
    /**
     * Runs every field through the same two-step check and returns all failures together rather
     * than stopping at the first. A null field adds a "missing required property" message, a
     * negative one adds a "less than minimum allowed 0" message, and zero passes. For example,
     * with rtcpAppPackets null, rtcpByePackets -2 and the other nine at 0, the result holds
     * exactly two messages.
     */
    public ValidationError validate() 
    {
        ValidationError validationErrors = new ValidationError();
        // The range test sits in the else branch so it runs only on non-null values; comparing a
        // null Long with 0 would unbox it and throw NullPointerException. A null field therefore
        // yields one message, never two.
        if ( getRtcpAppPackets() == null )
            validationErrors.addError ( "RTCPIntervalInfo: missing required property rtcpAppPackets" );
        else
            if ( getRtcpAppPackets() < 0 )
                validationErrors.addError ( "RTCPIntervalInfo: property value less than minimum allowed 0 rtcpAppPackets" );
        if ( getRtcpByePackets() == null )
            validationErrors.addError ( "RTCPIntervalInfo: missing required property rtcpByePackets" );
        else
            if ( getRtcpByePackets() < 0 )
                validationErrors.addError ( "RTCPIntervalInfo: property value less than minimum allowed 0 rtcpByePackets" );
        if ( getRtcpPsFbMariPackets() == null )
            validationErrors.addError ( "RTCPIntervalInfo: missing required property rtcpPsFbMariPackets" );
        else
            if ( getRtcpPsFbMariPackets() < 0 )
                validationErrors.addError ( "RTCPIntervalInfo: property value less than minimum allowed 0 rtcpPsFbMariPackets" );
        if ( getRtcpPsFbMultistreamPackets() == null )
            validationErrors.addError ( "RTCPIntervalInfo: missing required property rtcpPsFbMultistreamPackets" );
        else
            if ( getRtcpPsFbMultistreamPackets() < 0 )
                validationErrors.addError ( "RTCPIntervalInfo: property value less than minimum allowed 0 rtcpPsFbMultistreamPackets" );
        if ( getRtcpPsFbPackets() == null )
            validationErrors.addError ( "RTCPIntervalInfo: missing required property rtcpPsFbPackets" );
        else
            if ( getRtcpPsFbPackets() < 0 )
                validationErrors.addError ( "RTCPIntervalInfo: property value less than minimum allowed 0 rtcpPsFbPackets" );
        if ( getRtcpReportBlocks() == null )
            validationErrors.addError ( "RTCPIntervalInfo: missing required property rtcpReportBlocks" );
        else
            if ( getRtcpReportBlocks() < 0 )
                validationErrors.addError ( "RTCPIntervalInfo: property value less than minimum allowed 0 rtcpReportBlocks" );
        if ( getRtcpRrPackets() == null )
            validationErrors.addError ( "RTCPIntervalInfo: missing required property rtcpRrPackets" );
        else
            if ( getRtcpRrPackets() < 0 )
                validationErrors.addError ( "RTCPIntervalInfo: property value less than minimum allowed 0 rtcpRrPackets" );
        if ( getRtcpRtpFbPacket() == null )
            validationErrors.addError ( "RTCPIntervalInfo: missing required property rtcpRtpFbPacket" );
        else
            if ( getRtcpRtpFbPacket() < 0 )
                validationErrors.addError ( "RTCPIntervalInfo: property value less than minimum allowed 0 rtcpRtpFbPacket" );
        if ( getRtcpSdesPackets() == null )
            validationErrors.addError ( "RTCPIntervalInfo: missing required property rtcpSdesPackets" );
        else
            if ( getRtcpSdesPackets() < 0 )
                validationErrors.addError ( "RTCPIntervalInfo: property value less than minimum allowed 0 rtcpSdesPackets" );
        if ( getRtcpSrPackets() == null )
            validationErrors.addError ( "RTCPIntervalInfo: missing required property rtcpSrPackets" );
        else
            if ( getRtcpSrPackets() < 0 )
                validationErrors.addError ( "RTCPIntervalInfo: property value less than minimum allowed 0 rtcpSrPackets" );
        if ( getRtcpXrPackets() == null )
            validationErrors.addError ( "RTCPIntervalInfo: missing required property rtcpXrPackets" );
        else
            if ( getRtcpXrPackets() < 0 )
                validationErrors.addError ( "RTCPIntervalInfo: property value less than minimum allowed 0 rtcpXrPackets" );
        // A ValidationError with no messages means the object passed; build() tests this with
        // hasErrors().
        return validationErrors;
    }
    
    /**
     * Starts a builder with every counter null, so build() fails unless all eleven are set.
     */
    public static Builder builder() 
    {
        return new Builder();
    }

    /**
     * Starts a builder preloaded from current, for making a modified copy. current must not be
     * null because its getters are called at once.
     */
    public static Builder builder( RTCPIntervalInfo current )
    {
        return new Builder ( current );
    }
    
    /**
     * Private, so code outside the class goes through Builder. Gson can still create instances
     * through it reflectively; fields are then filled straight from JSON and no validation runs.
     */
    private RTCPIntervalInfo () 
    {
        
    }
    
    /**
     * Copies the builder's values by reference. Long is immutable, so the new object and the
     * builder cannot affect each other through these values.
     */
    private RTCPIntervalInfo ( Builder builder ) 
    {
        this.rtcpAppPackets = builder.rtcpAppPackets;
        this.rtcpByePackets = builder.rtcpByePackets;
        this.rtcpPsFbMariPackets = builder.rtcpPsFbMariPackets;
        this.rtcpPsFbMultistreamPackets = builder.rtcpPsFbMultistreamPackets;
        this.rtcpPsFbPackets = builder.rtcpPsFbPackets;
        this.rtcpReportBlocks = builder.rtcpReportBlocks;
        this.rtcpRrPackets = builder.rtcpRrPackets;
        this.rtcpRtpFbPacket = builder.rtcpRtpFbPacket;
        this.rtcpSdesPackets = builder.rtcpSdesPackets;
        this.rtcpSrPackets = builder.rtcpSrPackets;
        this.rtcpXrPackets = builder.rtcpXrPackets;
    }
    
    /**
     * Passes anonymized as true. The overload does not read the flag, so both forms return the
     * same stored value, and every getter pair below works the same way.
     */
    public Long getRtcpAppPackets() 
    {
        return this.getRtcpAppPackets( true );
    }
    
    public Long getRtcpAppPackets( boolean anonymized ) 
    {
        return rtcpAppPackets;
    }
    
    /**
     * Setters assign without any check, so a built object can later hold null or negative
     * counters; call validate() again after changing fields.
     */
    public void setRtcpAppPackets(Long rtcpAppPackets) 
    {
        this.rtcpAppPackets = rtcpAppPackets;
    }
    
    public Long getRtcpByePackets() 
    {
        return this.getRtcpByePackets( true );
    }
    
    public Long getRtcpByePackets( boolean anonymized ) 
    {
        return rtcpByePackets;
    }
    
    public void setRtcpByePackets(Long rtcpByePackets) 
    {
        this.rtcpByePackets = rtcpByePackets;
    }
    
    public Long getRtcpPsFbMariPackets() 
    {
        return this.getRtcpPsFbMariPackets( true );
    }
    
    public Long getRtcpPsFbMariPackets( boolean anonymized ) 
    {
        return rtcpPsFbMariPackets;
    }
    
    public void setRtcpPsFbMariPackets(Long rtcpPsFbMariPackets) 
    {
        this.rtcpPsFbMariPackets = rtcpPsFbMariPackets;
    }
    
    public Long getRtcpPsFbMultistreamPackets() 
    {
        return this.getRtcpPsFbMultistreamPackets( true );
    }
    
    public Long getRtcpPsFbMultistreamPackets( boolean anonymized ) 
    {
        return rtcpPsFbMultistreamPackets;
    }
    
    public void setRtcpPsFbMultistreamPackets(Long rtcpPsFbMultistreamPackets) 
    {
        this.rtcpPsFbMultistreamPackets = rtcpPsFbMultistreamPackets;
    }
    
    public Long getRtcpPsFbPackets() 
    {
        return this.getRtcpPsFbPackets( true );
    }
    
    public Long getRtcpPsFbPackets( boolean anonymized ) 
    {
        return rtcpPsFbPackets;
    }
    
    public void setRtcpPsFbPackets(Long rtcpPsFbPackets) 
    {
        this.rtcpPsFbPackets = rtcpPsFbPackets;
    }
    
    public Long getRtcpReportBlocks() 
    {
        return this.getRtcpReportBlocks( true );
    }
    
    public Long getRtcpReportBlocks( boolean anonymized ) 
    {
        return rtcpReportBlocks;
    }
    
    public void setRtcpReportBlocks(Long rtcpReportBlocks) 
    {
        this.rtcpReportBlocks = rtcpReportBlocks;
    }
    
    public Long getRtcpRrPackets() 
    {
        return this.getRtcpRrPackets( true );
    }
    
    public Long getRtcpRrPackets( boolean anonymized ) 
    {
        return rtcpRrPackets;
    }
    
    public void setRtcpRrPackets(Long rtcpRrPackets) 
    {
        this.rtcpRrPackets = rtcpRrPackets;
    }
    
    public Long getRtcpRtpFbPacket() 
    {
        return this.getRtcpRtpFbPacket( true );
    }
    
    public Long getRtcpRtpFbPacket( boolean anonymized ) 
    {
        return rtcpRtpFbPacket;
    }
    
    public void setRtcpRtpFbPacket(Long rtcpRtpFbPacket) 
    {
        this.rtcpRtpFbPacket = rtcpRtpFbPacket;
    }
    
    public Long getRtcpSdesPackets() 
    {
        return this.getRtcpSdesPackets( true );
    }
    
    public Long getRtcpSdesPackets( boolean anonymized ) 
    {
        return rtcpSdesPackets;
    }
    
    public void setRtcpSdesPackets(Long rtcpSdesPackets) 
    {
        this.rtcpSdesPackets = rtcpSdesPackets;
    }
    
    public Long getRtcpSrPackets() 
    {
        return this.getRtcpSrPackets( true );
    }
    
    public Long getRtcpSrPackets( boolean anonymized ) 
    {
        return rtcpSrPackets;
    }
    
    public void setRtcpSrPackets(Long rtcpSrPackets) 
    {
        this.rtcpSrPackets = rtcpSrPackets;
    }
    
    public Long getRtcpXrPackets() 
    {
        return this.getRtcpXrPackets( true );
    }
    
    public Long getRtcpXrPackets( boolean anonymized ) 
    {
        return rtcpXrPackets;
    }
    
    public void setRtcpXrPackets(Long rtcpXrPackets) 
    {
        this.rtcpXrPackets = rtcpXrPackets;
    }
    
    /**
     * Builder pattern
     */
    public static class Builder 
    {
        /**
         * The builder keeps its own copy of each field. Every field stays null until it is set, so
         * partial setup is allowed and is checked only in build().
         */
        private Long rtcpAppPackets;
        private Long rtcpByePackets;
        private Long rtcpPsFbMariPackets;
        private Long rtcpPsFbMultistreamPackets;
        private Long rtcpPsFbPackets;
        private Long rtcpReportBlocks;
        private Long rtcpRrPackets;
        private Long rtcpRtpFbPacket;
        private Long rtcpSdesPackets;
        private Long rtcpSrPackets;
        private Long rtcpXrPackets;
        public Builder() {
            
        }
        /**
         * Reads each value through the no-arg getters of current. Nothing is validated here, so an
         * invalid source copies without error and fails only at build().
         */
        public Builder(RTCPIntervalInfo current) {
            this.rtcpAppPackets = current.getRtcpAppPackets();
            this.rtcpByePackets = current.getRtcpByePackets();
            this.rtcpPsFbMariPackets = current.getRtcpPsFbMariPackets();
            this.rtcpPsFbMultistreamPackets = current.getRtcpPsFbMultistreamPackets();
            this.rtcpPsFbPackets = current.getRtcpPsFbPackets();
            this.rtcpReportBlocks = current.getRtcpReportBlocks();
            this.rtcpRrPackets = current.getRtcpRrPackets();
            this.rtcpRtpFbPacket = current.getRtcpRtpFbPacket();
            this.rtcpSdesPackets = current.getRtcpSdesPackets();
            this.rtcpSrPackets = current.getRtcpSrPackets();
            this.rtcpXrPackets = current.getRtcpXrPackets();
        }
        /**
         * Each fluent setter stores its value and returns the same builder so calls chain, e.g.
         * builder().rtcpAppPackets(5L).rtcpByePackets(0L). Passing null clears the field.
         */
        public Builder rtcpAppPackets (Long rtcpAppPackets) {
            this.rtcpAppPackets = rtcpAppPackets;
            return this;
        }
        /**
         * Builder getters return the pending value before build(), e.g. to inspect a builder made
         * from an existing object.
         */
        public Long getRtcpAppPackets() {
            return rtcpAppPackets;
        }
        
        public Builder rtcpByePackets (Long rtcpByePackets) {
            this.rtcpByePackets = rtcpByePackets;
            return this;
        }
        public Long getRtcpByePackets() {
            return rtcpByePackets;
        }
        
        public Builder rtcpPsFbMariPackets (Long rtcpPsFbMariPackets) {
            this.rtcpPsFbMariPackets = rtcpPsFbMariPackets;
            return this;
        }
        public Long getRtcpPsFbMariPackets() {
            return rtcpPsFbMariPackets;
        }
        
        public Builder rtcpPsFbMultistreamPackets (Long rtcpPsFbMultistreamPackets) {
            this.rtcpPsFbMultistreamPackets = rtcpPsFbMultistreamPackets;
            return this;
        }
        public Long getRtcpPsFbMultistreamPackets() {
            return rtcpPsFbMultistreamPackets;
        }
        
        public Builder rtcpPsFbPackets (Long rtcpPsFbPackets) {
            this.rtcpPsFbPackets = rtcpPsFbPackets;
            return this;
        }
        public Long getRtcpPsFbPackets() {
            return rtcpPsFbPackets;
        }
        
        public Builder rtcpReportBlocks (Long rtcpReportBlocks) {
            this.rtcpReportBlocks = rtcpReportBlocks;
            return this;
        }
        public Long getRtcpReportBlocks() {
            return rtcpReportBlocks;
        }
        
        public Builder rtcpRrPackets (Long rtcpRrPackets) {
            this.rtcpRrPackets = rtcpRrPackets;
            return this;
        }
        public Long getRtcpRrPackets() {
            return rtcpRrPackets;
        }
        
        public Builder rtcpRtpFbPacket (Long rtcpRtpFbPacket) {
            this.rtcpRtpFbPacket = rtcpRtpFbPacket;
            return this;
        }
        public Long getRtcpRtpFbPacket() {
            return rtcpRtpFbPacket;
        }
        
        public Builder rtcpSdesPackets (Long rtcpSdesPackets) {
            this.rtcpSdesPackets = rtcpSdesPackets;
            return this;
        }
        public Long getRtcpSdesPackets() {
            return rtcpSdesPackets;
        }
        
        public Builder rtcpSrPackets (Long rtcpSrPackets) {
            this.rtcpSrPackets = rtcpSrPackets;
            return this;
        }
        public Long getRtcpSrPackets() {
            return rtcpSrPackets;
        }
        
        public Builder rtcpXrPackets (Long rtcpXrPackets) {
            this.rtcpXrPackets = rtcpXrPackets;
            return this;
        }
        public Long getRtcpXrPackets() {
            return rtcpXrPackets;
        }
        
        /**
         * Constructs the object first because validate() is an instance method. The builder is
         * only read, so after a ValidationException it can be corrected and built again.
         */
        public RTCPIntervalInfo build() throws ValidationException
        {
            RTCPIntervalInfo newObject = new RTCPIntervalInfo ( this );
            ValidationError validationErrors = newObject.validate();
            if ( validationErrors.hasErrors() )
                throw new ValidationException ( "RTCPIntervalInfo did not validate", validationErrors );
            return newObject;
        }
    }    
}
