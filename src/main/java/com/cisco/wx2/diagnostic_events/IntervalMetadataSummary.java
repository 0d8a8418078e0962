/*
 * Groups four optional CPU aggregates, process and system, each as an average and a maximum, held
 * as MediaMetricAggregate values and mapped to JSON by Gson. validate() checks only the aggregates
 * that are set and merges each one's own errors into a single ValidationError. Builder gathers the
 * values, but unlike the GpuInfo and Event builders its build() does not call validate(), so a
 * caller that needs checking calls validate() on the result. Builder(IntervalMetadataSummary)
 * copies a summary by rebuilding each aggregate through MediaMetricAggregate's builder.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Information regarding a summary of interval metadata data (cpu)
 */
public class IntervalMetadataSummary implements Validateable
{

    @SerializedName("processAverageCPU")
    @Expose
    private MediaMetricAggregate processAverageCPU;
    @SerializedName("processMaximumCPU")
    @Expose
    private MediaMetricAggregate processMaximumCPU;
    @SerializedName("systemAverageCPU")
    @Expose
    private MediaMetricAggregate systemAverageCPU;
    @SerializedName("systemMaximumCPU")
    @Expose
    private MediaMetricAggregate systemMaximumCPU;

    /**
     * No property is required, so an instance with all four aggregates unset yields an empty
     * ValidationError.
     */
    @Override
    public ValidationError validate() {
      ValidationError _ve = new ValidationError();
      if (getProcessAverageCPU() != null) {
        _ve.addValidationErrors(getProcessAverageCPU().validate());
      }
      if (getProcessMaximumCPU() != null) {
        _ve.addValidationErrors(getProcessMaximumCPU().validate());
      }
      if (getSystemAverageCPU() != null) {
        _ve.addValidationErrors(getSystemAverageCPU().validate());
      }
      if (getSystemMaximumCPU() != null) {
        _ve.addValidationErrors(getSystemMaximumCPU().validate());
      }
    return _ve;
    }
    
    /**
     * No args constructor for use in serialization
     * 
     */
    private IntervalMetadataSummary() {
    }

    
    public static Builder builder() {
      return new Builder();
    }
    
    public static Builder builder(IntervalMetadataSummary summary) {
      return new Builder(summary);
    }
    
    /**
     * Assigns the builder's aggregate references directly, so the built object shares them with
     * the builder.
     */
    private IntervalMetadataSummary(Builder builder) {
      processAverageCPU = builder.processAverageCPU;
      processMaximumCPU = builder.processMaximumCPU;
      systemAverageCPU = builder.systemAverageCPU;
      systemMaximumCPU = builder.systemMaximumCPU;
    }
    
    public MediaMetricAggregate getProcessAverageCPU()
    {
        return getProcessAverageCPU(false);
    }

    /**
     * The nullIfEmpty flag does not change the result of these non-string getters; the stored
     * reference is returned either way.
     */
    public MediaMetricAggregate getProcessAverageCPU(boolean nullIfEmpty)
    {
        return processAverageCPU;
    }
    
    public void setProcessAverageCPU(MediaMetricAggregate processAverageCPU)
    {
        this.processAverageCPU = processAverageCPU;
    }
    
    public MediaMetricAggregate getProcessMaximumCPU()
    {
        return getProcessMaximumCPU(false);
    }

    public MediaMetricAggregate getProcessMaximumCPU(boolean nullIfEmpty)
    {
        return processMaximumCPU;
    }
    
    public void setProcessMaximumCPU(MediaMetricAggregate processMaximumCPU)
    {
        this.processMaximumCPU = processMaximumCPU;
    }
    
    public MediaMetricAggregate getSystemAverageCPU()
    {
        return getSystemAverageCPU(false);
    }

    public MediaMetricAggregate getSystemAverageCPU(boolean nullIfEmpty)
    {
        return systemAverageCPU;
    }
    
    public void setSystemAverageCPU(MediaMetricAggregate systemAverageCPU)
    {
        this.systemAverageCPU = systemAverageCPU;
    }
    
    public MediaMetricAggregate getSystemMaximumCPU()
    {
        return getSystemMaximumCPU(false);
    }

    public MediaMetricAggregate getSystemMaximumCPU(boolean nullIfEmpty)
    {
        return systemMaximumCPU;
    }
    
    public void setSystemMaximumCPU(MediaMetricAggregate systemMaximumCPU)
    {
        this.systemMaximumCPU = systemMaximumCPU;
    }
     
    public static class Builder {

        private MediaMetricAggregate processAverageCPU;
        private MediaMetricAggregate processMaximumCPU;
        private MediaMetricAggregate systemAverageCPU;
        private MediaMetricAggregate systemMaximumCPU;

        public Builder(){}
        /**
         * Each aggregate is rebuilt in its own try block, so an exception while rebuilding one
         * leaves only that field null while the other three are still copied; because all four are
         * optional, the copy still validates without it.
         */
        public Builder(IntervalMetadataSummary intervalMetadataSummary) {
          try {
            this.processAverageCPU = MediaMetricAggregate.builder(intervalMetadataSummary.getProcessAverageCPU()).build();
          }
          catch (Exception _x) {
          }
          try {
            this.processMaximumCPU = MediaMetricAggregate.builder(intervalMetadataSummary.getProcessMaximumCPU()).build();
          }
          catch (Exception _x) {
          }
          try {
            this.systemAverageCPU = MediaMetricAggregate.builder(intervalMetadataSummary.getSystemAverageCPU()).build();
          }
          catch (Exception _x) {
          }
          try {
            this.systemMaximumCPU = MediaMetricAggregate.builder(intervalMetadataSummary.getSystemMaximumCPU()).build();
          }
          catch (Exception _x) {
          }
        }   
        
        
        /**
         * Setters store the reference as given and return this for chaining; no check is made here
         * or in build().
         */
        public Builder processAverageCPU(MediaMetricAggregate processAverageCPU) {
          this.processAverageCPU = processAverageCPU;
          return this;
        }
        
        public MediaMetricAggregate getProcessAverageCPU() {
          return this.processAverageCPU;
        }
        
        
        public Builder processMaximumCPU(MediaMetricAggregate processMaximumCPU) {
          this.processMaximumCPU = processMaximumCPU;
          return this;
        }
        
        public MediaMetricAggregate getProcessMaximumCPU() {
          return this.processMaximumCPU;
        }
        
        
        public Builder systemAverageCPU(MediaMetricAggregate systemAverageCPU) {
          this.systemAverageCPU = systemAverageCPU;
          return this;
        }
        
        public MediaMetricAggregate getSystemAverageCPU() {
          return this.systemAverageCPU;
        }
        
        
        public Builder systemMaximumCPU(MediaMetricAggregate systemMaximumCPU) {
          this.systemMaximumCPU = systemMaximumCPU;
          return this;
        }
        
        public MediaMetricAggregate getSystemMaximumCPU() {
          return this.systemMaximumCPU;
        }
        
        /**
         * Constructs the summary directly without validation, so unlike GpuInfo.Builder it
         * declares no ValidationException; e.g. an aggregate that would fail its own validate() is
         * accepted here and is reported only when validate() is called on the summary.
         */
        public IntervalMetadataSummary build() {
           
          IntervalMetadataSummary _ve = new IntervalMetadataSummary(this);
    
          return _ve;
        }
        
        }

}
