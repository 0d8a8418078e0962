/*
 * Holds an audio session report that adds an optional user experience score to the shared fields
 * handled by MQSessionReportCommon. Its Builder extends the parent builder, and getThis lets
 * chained calls keep returning this subclass. Validation runs the parent checks first, then adds
 * the score's own errors when a score is set.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MQAudioSessionReport extends MQSessionReportCommon<MQAudioSessionReport> {
  
  @Expose
  @SerializedName("userExperienceScore")
  private UserExperienceAudioScore userExperienceScore;

  @Override
  public ValidationError validate() {
    // Parent errors come first, and the score's errors are merged into that same object, so one
    // result covers both.
    ValidationError error = super.validate();
    
    if (getUserExperienceScore() != null) {
      error.addValidationErrors(getUserExperienceScore().validate());
    }
    
    return error;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static Builder builder(MQAudioSessionReport prev) {
    return new Builder(prev);
  }

  private MQAudioSessionReport() {    
  }

  private MQAudioSessionReport(Builder builder) {
    // The parent constructor copies the shared fields; only the score is copied here.
    super(builder);
        
    this.userExperienceScore = builder.userExperienceScore;
  }

  /**
   * @return a UserExperienceAudioScore or null
  */
  public UserExperienceAudioScore getUserExperienceScore() {
    return this.userExperienceScore;
  }

  /**
   * @return a UserExperienceAudioScore or null
  */
  public UserExperienceAudioScore getUserExperienceScore(boolean strict) {
    // The strict flag is ignored, so this returns the same value as the no-argument getter.
    return this.userExperienceScore;
  }

  public void setUserExperienceScore(UserExperienceAudioScore userExperienceScore) {
    this.userExperienceScore = userExperienceScore;
  }
  

  public static class Builder extends MQSessionReportCommon.Builder<Builder> {

    private UserExperienceAudioScore userExperienceScore;
    
    public Builder() {
      super();
    }

    public Builder(MQAudioSessionReport prev) {
      super(prev);

      try {
        // Copies the score by rebuilding it. If the builder call or build throws, the exception is
        // swallowed and the copy has no score.
        this.userExperienceScore = UserExperienceAudioScore.builder(prev.getUserExperienceScore()).build();
      }
      catch (Exception e) { 
        // do nothing
      }
    }

    /**
     * @param userExperienceScore if null is specified, property will be considered absent
     */
    public Builder userExperienceScore(UserExperienceAudioScore userExperienceScore) {
      this.userExperienceScore = userExperienceScore;
      return this.getThis();
    }

    public UserExperienceAudioScore getUserExperienceScore() {
      return this.userExperienceScore;
    }
        

    @Override
    public MQAudioSessionReport build() {
      // Builds straight from the builder's fields, with no validate() call in this method.
      return new MQAudioSessionReport(this);
    }

    @Override
    protected Builder getThis() {
      return this;
    }

  }
  
}
