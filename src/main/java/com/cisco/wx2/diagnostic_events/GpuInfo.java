/*
 * GPU description and memory size record, mapped to JSON by Gson. Builder collects the two values,
 * and its build() constructs the object and then runs validate(), throwing ValidationException if
 * the description is missing or empty or the memory is missing or below 1.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * GPU information
 */
public class GpuInfo implements Validateable
{

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("memoryMegaBytes")
    @Expose
    private Long memoryMegaBytes;

    @Override
    public ValidationError validate() {
      ValidationError _ve = new ValidationError();
      if (getDescription() == null) {
        _ve.addError("GpuInfo: missing required property description");
      }
      else if (getDescription().isEmpty()) {
          _ve.addError("GpuInfo: invalid empty value for required string property description");
      }
      if (getMemoryMegaBytes() == null) {
        _ve.addError("GpuInfo: missing required property memoryMegaBytes");
      }
      else if (getMemoryMegaBytes() < 1L) {
            _ve.addError("GpuInfo: property value less than minimum allowed 1 memoryMegaBytes");
      }
    return _ve;
    }
    
    /**
     * No args constructor for use in serialization
     * 
     */
    private GpuInfo() {
    }

    
    public static Builder builder() {
      return new Builder();
    }
    
    public static Builder builder(GpuInfo info) {
      return new Builder(info);
    }
    
    private GpuInfo(Builder builder) {
      description = builder.description;
      memoryMegaBytes = builder.memoryMegaBytes;
    }
    
    public String getDescription()
    {
        return getDescription(false);
    }

    /**
     * @param nullIfEmpty if true, then a blank string will be returned as null
     * @return description
     */
    public String getDescription(boolean nullIfEmpty)
    {
        if (nullIfEmpty) {
            if (description == null || description.trim().length() == 0) {
                return null;
            }
        }
        return description;
    }
    
    public void setDescription(String description)
    {
        // Stores "" as null, so an object cleared this way reports the missing-property error
        // rather than the empty-value one.
        if (description == null || description.isEmpty()) {
            this.description = null;
        } else {
            this.description = description;
        }
    }
    
    public Long getMemoryMegaBytes()
    {
        return getMemoryMegaBytes(false);
    }

    public Long getMemoryMegaBytes(boolean nullIfEmpty)
    {
        return memoryMegaBytes;
    }
    
    public void setMemoryMegaBytes(Long memoryMegaBytes)
    {
        this.memoryMegaBytes = memoryMegaBytes;
    }
     
    public static class Builder {

        private String description;
        private Long memoryMegaBytes;

        public Builder(){}
        /**
         * Copies both values as stored; String and Long are immutable, so sharing them leaves the
         * source unaffected.
         */
        public Builder(GpuInfo gpuInfo) {
          this.description = gpuInfo.getDescription();
          this.memoryMegaBytes = gpuInfo.getMemoryMegaBytes();
        }   
        
        
        public Builder description(String description) {
          this.description = description;
          return this;
        }
        
        public String getDescription() {
          return this.description;
        }
        
        
        public Builder memoryMegaBytes(Long memoryMegaBytes) {
          this.memoryMegaBytes = memoryMegaBytes;
          return this;
        }
        
        public Long getMemoryMegaBytes() {
          return this.memoryMegaBytes;
        }
        
        /**
         * Validation runs after construction, so a failing builder yields no GpuInfo; e.g.
         * memoryMegaBytes(0L) throws with the minimum-value message.
         */
        public GpuInfo build() throws ValidationException {
           
          GpuInfo _ve = new GpuInfo(this);
          ValidationError _err = _ve.validate();
          if (_err.hasErrors()) {
            throw new ValidationException("GpuInfo did not validate", _err);
          }
    
          return _ve;
        }
        
        }

}
