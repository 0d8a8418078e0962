package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Client resource data for one interval. Only peerReflexiveIP is required. The four CPU
 * percentages are optional, but when present they must lie between 0 and 100 inclusive.
 */
public class MQEIntervalMetadata implements Validateable {
  
  @Expose
  @SerializedName("cpuInfo")
  private CpuInfo cpuInfo;
  
  @Expose
  @SerializedName("defaultGpuInfo")
  private GpuInfo defaultGpuInfo;
  
  @Expose
  @SerializedName("memoryUsage")
  private MemoryUsage memoryUsage;
  
  @Expose
  @SerializedName("otherGpuInfo")
  private List<GpuInfo> otherGpuInfo;
  
  @Expose
  @SerializedName("peerReflexiveIP")
  private String peerReflexiveIP;
  
  @Expose
  @SerializedName("peripherals")
  private List<Peripheral> peripherals;
  
  @Expose
  @SerializedName("processAverageCPU")
  private Integer processAverageCPU;
  
  @Expose
  @SerializedName("processMaximumCPU")
  private Integer processMaximumCPU;
  
  @Expose
  @SerializedName("systemAverageCPU")
  private Integer systemAverageCPU;
  
  @Expose
  @SerializedName("systemMaximumCPU")
  private Integer systemMaximumCPU;

  /**
   * Nested objects are validated only when present, and null items in either list are skipped
   * without an error.
   */
  @Override
  public ValidationError validate() {
    ValidationError error = new ValidationError();
    
    if (getCpuInfo() != null) {
      error.addValidationErrors(getCpuInfo().validate());
    }
    
    if (getDefaultGpuInfo() != null) {
      error.addValidationErrors(getDefaultGpuInfo().validate());
    }
    
    if (getMemoryUsage() != null) {
      error.addValidationErrors(getMemoryUsage().validate());
    }
    
    if (getOtherGpuInfo() != null) {
      for (GpuInfo item : getOtherGpuInfo()) {
        if (item != null) {
          error.addValidationErrors(item.validate());
        }
      }
        
    }
    
    // Null and empty are reported as separate errors. A whitespace-only value passes here, even
    // though getPeerReflexiveIP(true) returns null for it.
    if (getPeerReflexiveIP() == null) {
      error.addError("MQEIntervalMetadata: missing required property peerReflexiveIP");
    }
    else if (getPeerReflexiveIP().isEmpty()) {
      error.addError("MQEIntervalMetadata: invalid empty value for required string property peerReflexiveIP");
    }
    
    if (getPeripherals() != null) {
      for (Peripheral item : getPeripherals()) {
        if (item != null) {
          error.addValidationErrors(item.validate());
        }
      }
        
    }
    
    // Both bounds are inclusive: 0 and 100 pass, while -1 or 101 each add one error. No check
    // compares an average with its maximum, so an average above the maximum is accepted.
    if (getProcessAverageCPU() != null) {
      if (getProcessAverageCPU() < 0) {
        error.addError("MQEIntervalMetadata: property value less than minimum allowed 0 processAverageCPU");
      }
      if (getProcessAverageCPU() > 100) {
        error.addError("MQEIntervalMetadata: property value greater than maximum allowed 100 processAverageCPU");
      }
    }
    
    if (getProcessMaximumCPU() != null) {
      if (getProcessMaximumCPU() < 0) {
        error.addError("MQEIntervalMetadata: property value less than minimum allowed 0 processMaximumCPU");
      }
      if (getProcessMaximumCPU() > 100) {
        error.addError("MQEIntervalMetadata: property value greater than maximum allowed 100 processMaximumCPU");
      }
    }
    
    if (getSystemAverageCPU() != null) {
      if (getSystemAverageCPU() < 0) {
        error.addError("MQEIntervalMetadata: property value less than minimum allowed 0 systemAverageCPU");
      }
      if (getSystemAverageCPU() > 100) {
        error.addError("MQEIntervalMetadata: property value greater than maximum allowed 100 systemAverageCPU");
      }
    }
    
    if (getSystemMaximumCPU() != null) {
      if (getSystemMaximumCPU() < 0) {
        error.addError("MQEIntervalMetadata: property value less than minimum allowed 0 systemMaximumCPU");
      }
      if (getSystemMaximumCPU() > 100) {
        error.addError("MQEIntervalMetadata: property value greater than maximum allowed 100 systemMaximumCPU");
      }
    }
    
    return error;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static Builder builder(MQEIntervalMetadata prev) {
    return new Builder(prev);
  }

  /**
   * Gson can use this private no-arg constructor when deserializing, which skips the builder's
   * validation.
   */
  private MQEIntervalMetadata() {    
  }

  /**
   * Copies references only, so the lists are shared with the builder that made this model.
   */
  private MQEIntervalMetadata(Builder builder) {
        
    this.cpuInfo = builder.cpuInfo;
        
    this.defaultGpuInfo = builder.defaultGpuInfo;
        
    this.memoryUsage = builder.memoryUsage;
        
    this.otherGpuInfo = builder.otherGpuInfo;
        
    this.peerReflexiveIP = builder.peerReflexiveIP;
        
    this.peripherals = builder.peripherals;
        
    this.processAverageCPU = builder.processAverageCPU;
        
    this.processMaximumCPU = builder.processMaximumCPU;
        
    this.systemAverageCPU = builder.systemAverageCPU;
        
    this.systemMaximumCPU = builder.systemMaximumCPU;
  }

  /**
   * CPU information for the client
   * @return a CpuInfo or null
  */
  public CpuInfo getCpuInfo() {
    return this.cpuInfo;
  }

  /**
   * CPU information for the client
   * @return a CpuInfo or null
  */
  public CpuInfo getCpuInfo(boolean strict) {
    // The strict flag has no effect here. Only getPeerReflexiveIP acts on it.
    return this.cpuInfo;
  }

  public void setCpuInfo(CpuInfo cpuInfo) {
    this.cpuInfo = cpuInfo;
  }
  
  /**
   * GPU information. Optional.
   * @return a GpuInfo or null
  */
  public GpuInfo getDefaultGpuInfo() {
    return this.defaultGpuInfo;
  }

  /**
   * GPU information. Optional.
   * @return a GpuInfo or null
  */
  public GpuInfo getDefaultGpuInfo(boolean strict) {
    return this.defaultGpuInfo;
  }

  public void setDefaultGpuInfo(GpuInfo defaultGpuInfo) {
    this.defaultGpuInfo = defaultGpuInfo;
  }
  
  /**
   * Memory Usage stats
   * @return a MemoryUsage or null
  */
  public MemoryUsage getMemoryUsage() {
    return this.memoryUsage;
  }

  /**
   * Memory Usage stats
   * @return a MemoryUsage or null
  */
  public MemoryUsage getMemoryUsage(boolean strict) {
    return this.memoryUsage;
  }

  public void setMemoryUsage(MemoryUsage memoryUsage) {
    this.memoryUsage = memoryUsage;
  }
  
  /**
   * Descriptions of non-default GPU
   * @return a List<GpuInfo> or null
  */
  public List<GpuInfo> getOtherGpuInfo() {
    return this.otherGpuInfo;
  }

  /**
   * Descriptions of non-default GPU
   * @return a List<GpuInfo> or null
  */
  public List<GpuInfo> getOtherGpuInfo(boolean strict) {
    return this.otherGpuInfo;
  }

  public void setOtherGpuInfo(List<GpuInfo> otherGpuInfo) {
    this.otherGpuInfo = otherGpuInfo;
  }
  
  /**
   * The peer reflexive IP address
   * @return a String or null
  */
  public String getPeerReflexiveIP() {
    return this.peerReflexiveIP;
  }

  /**
   * The peer reflexive IP address
   * @return a String or null
  */
  public String getPeerReflexiveIP(boolean strict) {
    // Strict mode treats whitespace-only as absent. For example, "  " returns null here but is
    // returned unchanged by the non-strict overload.
    if (strict) {
      if (this.peerReflexiveIP == null || this.peerReflexiveIP.trim().length() == 0) {
        return null;
      }
    }
    return this.peerReflexiveIP;
  }

  public void setPeerReflexiveIP(String peerReflexiveIP) {
    // An empty string is stored as null, so the field reads as absent. A whitespace-only string is
    // kept as given. The builder's peerReflexiveIP setter does no such mapping, so an empty value
    // set there reaches validate() and fails.
    if (peerReflexiveIP != null && peerReflexiveIP.isEmpty() == false) {
      this.peerReflexiveIP = peerReflexiveIP;
    }
    else {
      this.peerReflexiveIP = null;
    }
  }
  
  /**
   * List of peripheral devices
   * @return a List<Peripheral> or null
  */
  public List<Peripheral> getPeripherals() {
    return this.peripherals;
  }

  /**
   * List of peripheral devices
   * @return a List<Peripheral> or null
  */
  public List<Peripheral> getPeripherals(boolean strict) {
    return this.peripherals;
  }

  public void setPeripherals(List<Peripheral> peripherals) {
    this.peripherals = peripherals;
  }
  
  /**
   * minimum: 0
   * maximum: 100
   * @return a Integer or null
  */
  public Integer getProcessAverageCPU() {
    return this.processAverageCPU;
  }

  /**
   * minimum: 0
   * maximum: 100
   * @return a Integer or null
  */
  public Integer getProcessAverageCPU(boolean strict) {
    return this.processAverageCPU;
  }

  public void setProcessAverageCPU(Integer processAverageCPU) {
    this.processAverageCPU = processAverageCPU;
  }
  
  /**
   * minimum: 0
   * maximum: 100
   * @return a Integer or null
  */
  public Integer getProcessMaximumCPU() {
    return this.processMaximumCPU;
  }

  /**
   * minimum: 0
   * maximum: 100
   * @return a Integer or null
  */
  public Integer getProcessMaximumCPU(boolean strict) {
    return this.processMaximumCPU;
  }

  public void setProcessMaximumCPU(Integer processMaximumCPU) {
    this.processMaximumCPU = processMaximumCPU;
  }
  
  /**
   * minimum: 0
   * maximum: 100
   * @return a Integer or null
  */
  public Integer getSystemAverageCPU() {
    return this.systemAverageCPU;
  }

  /**
   * minimum: 0
   * maximum: 100
   * @return a Integer or null
  */
  public Integer getSystemAverageCPU(boolean strict) {
    return this.systemAverageCPU;
  }

  public void setSystemAverageCPU(Integer systemAverageCPU) {
    this.systemAverageCPU = systemAverageCPU;
  }
  
  /**
   * minimum: 0
   * maximum: 100
   * @return a Integer or null
  */
  public Integer getSystemMaximumCPU() {
    return this.systemMaximumCPU;
  }

  /**
   * minimum: 0
   * maximum: 100
   * @return a Integer or null
  */
  public Integer getSystemMaximumCPU(boolean strict) {
    return this.systemMaximumCPU;
  }

  public void setSystemMaximumCPU(Integer systemMaximumCPU) {
    this.systemMaximumCPU = systemMaximumCPU;
  }
  

  public static class Builder {

    private CpuInfo cpuInfo;
    private GpuInfo defaultGpuInfo;
    private MemoryUsage memoryUsage;
    private List<GpuInfo> otherGpuInfo;
    private String peerReflexiveIP;
    private List<Peripheral> peripherals;
    private Integer processAverageCPU;
    private Integer processMaximumCPU;
    private Integer systemAverageCPU;
    private Integer systemMaximumCPU;
    
    public Builder() {
    }

    /**
     * Nested objects are rebuilt through their own builders. prev must not be null, because its
     * getters are called directly.
     */
    public Builder(MQEIntervalMetadata prev) {
            
      // If rebuilding throws for any reason, the field stays null. cpuInfo is optional, so that
      // alone does not fail build().
      try {
        this.cpuInfo = CpuInfo.builder(prev.getCpuInfo()).build();
      }
      catch (Exception e) { 
        // do nothing
      }
            
      try {
        this.defaultGpuInfo = GpuInfo.builder(prev.getDefaultGpuInfo()).build();
      }
      catch (Exception e) { 
        // do nothing
      }
            
      try {
        this.memoryUsage = MemoryUsage.builder(prev.getMemoryUsage()).build();
      }
      catch (Exception e) { 
        // do nothing
      }
            
      if (prev.getOtherGpuInfo() != null) {
        this.otherGpuInfo = new ArrayList<GpuInfo>();
        // Items whose rebuild throws are dropped, so the copy may be shorter than prev's list but
        // is never null here.
        for (GpuInfo _v : prev.getOtherGpuInfo()) {
          try {
            this.otherGpuInfo.add(GpuInfo.builder(_v).build());
          }
          catch (Exception e) {
            // do nothing. just skip this value
          }
        }
      }
            
      // Copied as is, so an empty or whitespace-only value carries over and is judged again by
      // build().
      this.peerReflexiveIP = prev.getPeerReflexiveIP();
            
      if (prev.getPeripherals() != null) {
        this.peripherals = new ArrayList<Peripheral>();
        for (Peripheral _v : prev.getPeripherals()) {
          try {
            this.peripherals.add(Peripheral.builder(_v).build());
          }
          catch (Exception e) {
            // do nothing. just skip this value
          }
        }
      }
            
      // Integer is immutable, so sharing is enough. An out-of-range value is copied here and
      // rejected by build().
      this.processAverageCPU = prev.getProcessAverageCPU();
            
      this.processMaximumCPU = prev.getProcessMaximumCPU();
            
      this.systemAverageCPU = prev.getSystemAverageCPU();
            
      this.systemMaximumCPU = prev.getSystemMaximumCPU();
            
    }

    /**
     * CPU information for the client
     * @param cpuInfo if null is specified, property will be considered absent
     */
    public Builder cpuInfo(CpuInfo cpuInfo) {
      this.cpuInfo = cpuInfo;
      return this;
    }

    public CpuInfo getCpuInfo() {
      return this.cpuInfo;
    }
        
    /**
     * GPU information. Optional.
     * @param defaultGpuInfo if null is specified, property will be considered absent
     */
    public Builder defaultGpuInfo(GpuInfo defaultGpuInfo) {
      this.defaultGpuInfo = defaultGpuInfo;
      return this;
    }

    public GpuInfo getDefaultGpuInfo() {
      return this.defaultGpuInfo;
    }
        
    /**
     * Memory Usage stats
     * @param memoryUsage if null is specified, property will be considered absent
     */
    public Builder memoryUsage(MemoryUsage memoryUsage) {
      this.memoryUsage = memoryUsage;
      return this;
    }

    public MemoryUsage getMemoryUsage() {
      return this.memoryUsage;
    }
        
    /**
     * Descriptions of non-default GPU
     * @param otherGpuInfo if null is specified, property will be considered absent
     */
    public Builder otherGpuInfo(List<GpuInfo> otherGpuInfo) {
      this.otherGpuInfo = otherGpuInfo;
      return this;
    }

    public List<GpuInfo> getOtherGpuInfo() {
      return this.otherGpuInfo;
    }
        
    /**
     * The peer reflexive IP address
     * @param peerReflexiveIP if null is specified, property will be considered absent
     */
    public Builder peerReflexiveIP(String peerReflexiveIP) {
      this.peerReflexiveIP = peerReflexiveIP;
      return this;
    }

    public String getPeerReflexiveIP() {
      return this.peerReflexiveIP;
    }
        
    /**
     * List of peripheral devices
     * @param peripherals if null is specified, property will be considered absent
     */
    public Builder peripherals(List<Peripheral> peripherals) {
      this.peripherals = peripherals;
      return this;
    }

    public List<Peripheral> getPeripherals() {
      return this.peripherals;
    }
        
    /**
     * minimum: 0
     * maximum: 100
     * @param processAverageCPU if null is specified, property will be considered absent
     */
    public Builder processAverageCPU(Integer processAverageCPU) {
      this.processAverageCPU = processAverageCPU;
      return this;
    }

    public Integer getProcessAverageCPU() {
      return this.processAverageCPU;
    }
        
    /**
     * minimum: 0
     * maximum: 100
     * @param processMaximumCPU if null is specified, property will be considered absent
     */
    public Builder processMaximumCPU(Integer processMaximumCPU) {
      this.processMaximumCPU = processMaximumCPU;
      return this;
    }

    public Integer getProcessMaximumCPU() {
      return this.processMaximumCPU;
    }
        
    /**
     * minimum: 0
     * maximum: 100
     * @param systemAverageCPU if null is specified, property will be considered absent
     */
    public Builder systemAverageCPU(Integer systemAverageCPU) {
      this.systemAverageCPU = systemAverageCPU;
      return this;
    }

    public Integer getSystemAverageCPU() {
      return this.systemAverageCPU;
    }
        
    /**
     * minimum: 0
     * maximum: 100
     * @param systemMaximumCPU if null is specified, property will be considered absent
     */
    public Builder systemMaximumCPU(Integer systemMaximumCPU) {
      this.systemMaximumCPU = systemMaximumCPU;
      return this;
    }

    public Integer getSystemMaximumCPU() {
      return this.systemMaximumCPU;
    }
        

    /**
     * Throws ValidationException carrying every collected error. A missing or empty
     * peerReflexiveIP, or a CPU value outside 0 to 100, stops construction.
     */
    public MQEIntervalMetadata build() throws ValidationException {
      MQEIntervalMetadata model = new MQEIntervalMetadata(this);
      ValidationError validationError = model.validate();
      if (validationError.hasErrors()) {
        throw new ValidationException("MQEIntervalMetadata did not validate", validationError);
      }
      return model;
    }

  }
  
}
