package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One numbered interval of audio and video session reports. All four lists, the metadata and
 * intervalNumber are required, and build() rejects the model if any of them is null.
 */
public class MQEInterval implements Validateable {
  
  @Expose
  @SerializedName("audioReceive")
  private List<MQEIntervalSessionReceiveAudio> audioReceive;
  
  @Expose
  @SerializedName("audioTransmit")
  private List<MQEIntervalSessionTransmitAudio> audioTransmit;
  
  @Expose
  @SerializedName("intervalMetadata")
  private MQEIntervalMetadata intervalMetadata;
  
  @Expose
  @SerializedName("intervalNumber")
  private Long intervalNumber;
  
  @Expose
  @SerializedName("videoReceive")
  private List<MQEIntervalSessionReceiveVideo> videoReceive;
  
  @Expose
  @SerializedName("videoTransmit")
  private List<MQEIntervalSessionTransmitVideo> videoTransmit;

  /**
   * Collects every problem rather than stopping at the first. A required list that is present but
   * empty passes, and null items inside a list are skipped, not reported.
   */
  @Override
  public ValidationError validate() {
    ValidationError error = new ValidationError();
    
    if (getAudioReceive() == null) {
      error.addError("MQEInterval: missing required property audioReceive");
    }
    else {
      for (MQEIntervalSessionReceiveAudio item : getAudioReceive()) {
        if (item != null) {
          error.addValidationErrors(item.validate());
        }
      }
        
    }
    
    if (getAudioTransmit() == null) {
      error.addError("MQEInterval: missing required property audioTransmit");
    }
    else {
      for (MQEIntervalSessionTransmitAudio item : getAudioTransmit()) {
        if (item != null) {
          error.addValidationErrors(item.validate());
        }
      }
        
    }
    
    if (getIntervalMetadata() == null) {
      error.addError("MQEInterval: missing required property intervalMetadata");
    }
    else {
      // Nested metadata errors are merged in, so an empty peerReflexiveIP or an out-of-range CPU
      // value there also fails this interval.
      error.addValidationErrors(getIntervalMetadata().validate());
    }
    
    // Only presence is checked, so any Long value is accepted, including zero or a negative
    // number.
    if (getIntervalNumber() == null) {
      error.addError("MQEInterval: missing required property intervalNumber");
    }
        
    if (getVideoReceive() == null) {
      error.addError("MQEInterval: missing required property videoReceive");
    }
    else {
      for (MQEIntervalSessionReceiveVideo item : getVideoReceive()) {
        if (item != null) {
          error.addValidationErrors(item.validate());
        }
      }
        
    }
    
    if (getVideoTransmit() == null) {
      error.addError("MQEInterval: missing required property videoTransmit");
    }
    else {
      for (MQEIntervalSessionTransmitVideo item : getVideoTransmit()) {
        if (item != null) {
          error.addValidationErrors(item.validate());
        }
      }
        
    }
    
    return error;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static Builder builder(MQEInterval prev) {
    return new Builder(prev);
  }

  /**
   * Gson can use this private no-arg constructor when deserializing, and values set that way are
   * not validated.
   */
  private MQEInterval() {    
  }

  /**
   * Copies references only, so the model shares its lists with the builder. Later edits to a list
   * passed to the builder reach this model.
   */
  private MQEInterval(Builder builder) {
        
    this.audioReceive = builder.audioReceive;
        
    this.audioTransmit = builder.audioTransmit;
        
    this.intervalMetadata = builder.intervalMetadata;
        
    this.intervalNumber = builder.intervalNumber;
        
    this.videoReceive = builder.videoReceive;
        
    this.videoTransmit = builder.videoTransmit;
  }

  /**
   * Audio report for the interval
   * @return a List<MQEIntervalSessionReceiveAudio> or null
  */
  public List<MQEIntervalSessionReceiveAudio> getAudioReceive() {
    return this.audioReceive;
  }

  /**
   * Audio report for the interval
   * @return a List<MQEIntervalSessionReceiveAudio> or null
  */
  public List<MQEIntervalSessionReceiveAudio> getAudioReceive(boolean strict) {
    // The strict flag has no effect here: both overloads return the same value.
    return this.audioReceive;
  }

  public void setAudioReceive(List<MQEIntervalSessionReceiveAudio> audioReceive) {
    this.audioReceive = audioReceive;
  }
  
  /**
   * Audio report for the interval
   * @return a List<MQEIntervalSessionTransmitAudio> or null
  */
  public List<MQEIntervalSessionTransmitAudio> getAudioTransmit() {
    return this.audioTransmit;
  }

  /**
   * Audio report for the interval
   * @return a List<MQEIntervalSessionTransmitAudio> or null
  */
  public List<MQEIntervalSessionTransmitAudio> getAudioTransmit(boolean strict) {
    return this.audioTransmit;
  }

  public void setAudioTransmit(List<MQEIntervalSessionTransmitAudio> audioTransmit) {
    this.audioTransmit = audioTransmit;
  }
  
  /**
   * Metadata for the interval
   * @return a MQEIntervalMetadata or null
  */
  public MQEIntervalMetadata getIntervalMetadata() {
    return this.intervalMetadata;
  }

  /**
   * Metadata for the interval
   * @return a MQEIntervalMetadata or null
  */
  public MQEIntervalMetadata getIntervalMetadata(boolean strict) {
    return this.intervalMetadata;
  }

  public void setIntervalMetadata(MQEIntervalMetadata intervalMetadata) {
    this.intervalMetadata = intervalMetadata;
  }
  
  /**
   * @return a Long or null
  */
  public Long getIntervalNumber() {
    return this.intervalNumber;
  }

  /**
   * @return a Long or null
  */
  public Long getIntervalNumber(boolean strict) {
    return this.intervalNumber;
  }

  public void setIntervalNumber(Long intervalNumber) {
    this.intervalNumber = intervalNumber;
  }
  
  /**
   * Video report for the interval
   * @return a List<MQEIntervalSessionReceiveVideo> or null
  */
  public List<MQEIntervalSessionReceiveVideo> getVideoReceive() {
    return this.videoReceive;
  }

  /**
   * Video report for the interval
   * @return a List<MQEIntervalSessionReceiveVideo> or null
  */
  public List<MQEIntervalSessionReceiveVideo> getVideoReceive(boolean strict) {
    return this.videoReceive;
  }

  public void setVideoReceive(List<MQEIntervalSessionReceiveVideo> videoReceive) {
    this.videoReceive = videoReceive;
  }
  
  /**
   * Video report for the interval
   * @return a List<MQEIntervalSessionTransmitVideo> or null
  */
  public List<MQEIntervalSessionTransmitVideo> getVideoTransmit() {
    return this.videoTransmit;
  }

  /**
   * Video report for the interval
   * @return a List<MQEIntervalSessionTransmitVideo> or null
  */
  public List<MQEIntervalSessionTransmitVideo> getVideoTransmit(boolean strict) {
    return this.videoTransmit;
  }

  public void setVideoTransmit(List<MQEIntervalSessionTransmitVideo> videoTransmit) {
    this.videoTransmit = videoTransmit;
  }
  

  public static class Builder {

    private List<MQEIntervalSessionReceiveAudio> audioReceive;
    private List<MQEIntervalSessionTransmitAudio> audioTransmit;
    private MQEIntervalMetadata intervalMetadata;
    private Long intervalNumber;
    private List<MQEIntervalSessionReceiveVideo> videoReceive;
    private List<MQEIntervalSessionTransmitVideo> videoTransmit;
    
    public Builder() {
    }

    /**
     * Deep-copies prev by rebuilding each nested value through its own builder. prev must not be
     * null, because its getters are called directly.
     */
    public Builder(MQEInterval prev) {
            
      if (prev.getAudioReceive() != null) {
        this.audioReceive = new ArrayList<MQEIntervalSessionReceiveAudio>();
        // An item whose rebuild throws is dropped, so the copy may hold fewer items than prev's
        // list. The list itself stays non-null.
        for (MQEIntervalSessionReceiveAudio _v : prev.getAudioReceive()) {
          try {
            this.audioReceive.add(MQEIntervalSessionReceiveAudio.builder(_v).build());
          }
          catch (Exception e) {
            // do nothing. just skip this value
          }
        }
      }
            
      if (prev.getAudioTransmit() != null) {
        this.audioTransmit = new ArrayList<MQEIntervalSessionTransmitAudio>();
        for (MQEIntervalSessionTransmitAudio _v : prev.getAudioTransmit()) {
          try {
            this.audioTransmit.add(MQEIntervalSessionTransmitAudio.builder(_v).build());
          }
          catch (Exception e) {
            // do nothing. just skip this value
          }
        }
      }
            
      // A null source makes MQEIntervalMetadata's copy constructor throw NullPointerException, and
      // invalid metadata makes its build() throw. Either way this field stays null, and build() on
      // this copy then reports intervalMetadata as missing.
      try {
        this.intervalMetadata = MQEIntervalMetadata.builder(prev.getIntervalMetadata()).build();
      }
      catch (Exception e) { 
        // do nothing
      }
            
      // Long is immutable, so sharing the reference is enough.
      this.intervalNumber = prev.getIntervalNumber();
            
      if (prev.getVideoReceive() != null) {
        this.videoReceive = new ArrayList<MQEIntervalSessionReceiveVideo>();
        for (MQEIntervalSessionReceiveVideo _v : prev.getVideoReceive()) {
          try {
            this.videoReceive.add(MQEIntervalSessionReceiveVideo.builder(_v).build());
          }
          catch (Exception e) {
            // do nothing. just skip this value
          }
        }
      }
            
      if (prev.getVideoTransmit() != null) {
        this.videoTransmit = new ArrayList<MQEIntervalSessionTransmitVideo>();
        for (MQEIntervalSessionTransmitVideo _v : prev.getVideoTransmit()) {
          try {
            this.videoTransmit.add(MQEIntervalSessionTransmitVideo.builder(_v).build());
          }
          catch (Exception e) {
            // do nothing. just skip this value
          }
        }
      }
            
    }

    /**
     * Audio report for the interval
     * @param audioReceive if null is specified, property will be considered absent
     */
    public Builder audioReceive(List<MQEIntervalSessionReceiveAudio> audioReceive) {
      this.audioReceive = audioReceive;
      return this;
    }

    public List<MQEIntervalSessionReceiveAudio> getAudioReceive() {
      return this.audioReceive;
    }
        
    /**
     * Audio report for the interval
     * @param audioTransmit if null is specified, property will be considered absent
     */
    public Builder audioTransmit(List<MQEIntervalSessionTransmitAudio> audioTransmit) {
      this.audioTransmit = audioTransmit;
      return this;
    }

    public List<MQEIntervalSessionTransmitAudio> getAudioTransmit() {
      return this.audioTransmit;
    }
        
    /**
     * Metadata for the interval
     * @param intervalMetadata if null is specified, property will be considered absent
     */
    public Builder intervalMetadata(MQEIntervalMetadata intervalMetadata) {
      this.intervalMetadata = intervalMetadata;
      return this;
    }

    public MQEIntervalMetadata getIntervalMetadata() {
      return this.intervalMetadata;
    }
        
    /**
     * @param intervalNumber if null is specified, property will be considered absent
     */
    public Builder intervalNumber(Long intervalNumber) {
      this.intervalNumber = intervalNumber;
      return this;
    }

    public Long getIntervalNumber() {
      return this.intervalNumber;
    }
        
    /**
     * Video report for the interval
     * @param videoReceive if null is specified, property will be considered absent
     */
    public Builder videoReceive(List<MQEIntervalSessionReceiveVideo> videoReceive) {
      this.videoReceive = videoReceive;
      return this;
    }

    public List<MQEIntervalSessionReceiveVideo> getVideoReceive() {
      return this.videoReceive;
    }
        
    /**
     * Video report for the interval
     * @param videoTransmit if null is specified, property will be considered absent
     */
    public Builder videoTransmit(List<MQEIntervalSessionTransmitVideo> videoTransmit) {
      this.videoTransmit = videoTransmit;
      return this;
    }

    public List<MQEIntervalSessionTransmitVideo> getVideoTransmit() {
      return this.videoTransmit;
    }
        

    /**
     * Validates before returning, so a builder never hands out a model with a required field
     * missing. A model filled by Gson or changed later through setters is not checked again here.
     */
    public MQEInterval build() throws ValidationException {
      MQEInterval model = new MQEInterval(this);
      ValidationError validationError = model.validate();
      if (validationError.hasErrors()) {
        throw new ValidationException("MQEInterval did not validate", validationError);
      }
      return model;
    }

  }
  
}
