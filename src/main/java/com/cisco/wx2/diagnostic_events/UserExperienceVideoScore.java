/*
 * Full video score: the three required shared parts from the common score plus three required
 * video parts, rxActiveSpeakerFrameRate, rxActiveSpeakerResolution and rxTotalKeyFrame. The nested
 * Builder collects the values, and build() constructs the object and then runs validate(). If any
 * part is missing or invalid, build() throws ValidationException carrying the collected errors.
 * validate() runs the inherited checks first and appends the video checks, so one call reports
 * every missing part at once.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserExperienceVideoScore extends UserExperienceCommonScore<UserExperienceVideoScore>
{

  @Override
  public ValidationError validate()
  {
      // Starts from the inherited result so that shared and video errors land in one
      // ValidationError, shared ones first.
      ValidationError ve = super.validate();
      if (this.getRxActiveSpeakerFrameRate() == null) ve.addError("UserExperienceVideoScore: missing required property rxActiveSpeakerFrameRate");
      else ve.addValidationErrors(this.getRxActiveSpeakerFrameRate().validate());
      if (this.getRxActiveSpeakerResolution() == null) ve.addError("UserExperienceVideoScore: missing required property rxActiveSpeakerResolution");
      else ve.addValidationErrors(this.getRxActiveSpeakerResolution().validate());
      if (this.getRxTotalKeyFrame() == null) ve.addError("UserExperienceVideoScore: missing required property rxTotalKeyFrame");
      else ve.addValidationErrors(this.getRxTotalKeyFrame().validate());
      return ve;
  }


  public static class Builder extends UserExperienceCommonScore.Builder<Builder>
  {
    private ScoreContribution rxActiveSpeakerFrameRate;
    private ScoreContribution rxActiveSpeakerResolution;
    private ScoreContribution rxTotalKeyFrame;

    public Builder()
    {

    }

    /**
     * Copies the shared parts through super(obj), then rebuilds the video parts, each in its own
     * try. A part that fails to rebuild is left null, and a null obj gives an empty builder.
     */
    public Builder(UserExperienceVideoScore obj)
    {
      super(obj);
      try {this.rxActiveSpeakerFrameRate = ScoreContribution.builder(obj.getRxActiveSpeakerFrameRate()).build();} catch (Exception ex) {/* ignore errors */}
      try {this.rxActiveSpeakerResolution = ScoreContribution.builder(obj.getRxActiveSpeakerResolution()).build();} catch (Exception ex) {/* ignore errors */}
      try {this.rxTotalKeyFrame = ScoreContribution.builder(obj.getRxTotalKeyFrame()).build();} catch (Exception ex) {/* ignore errors */}
    }

    public Builder rxActiveSpeakerFrameRate(ScoreContribution obj)
    {
        this.rxActiveSpeakerFrameRate = obj;
        return this.getThis();
    }

    public ScoreContribution getRxActiveSpeakerFrameRate() { return this.rxActiveSpeakerFrameRate; }
    public Builder rxActiveSpeakerResolution(ScoreContribution obj)
    {
        this.rxActiveSpeakerResolution = obj;
        return this.getThis();
    }

    public ScoreContribution getRxActiveSpeakerResolution() { return this.rxActiveSpeakerResolution; }
    public Builder rxTotalKeyFrame(ScoreContribution obj)
    {
        this.rxTotalKeyFrame = obj;
        return this.getThis();
    }

    public ScoreContribution getRxTotalKeyFrame() { return this.rxTotalKeyFrame; }

    @Override
    public UserExperienceVideoScore build()
    throws ValidationException
    {
          // The object is constructed before checking because validate() reads its getters. It is
          // discarded when errors are found.
          UserExperienceVideoScore result = new UserExperienceVideoScore(this);
          ValidationError ve = result.validate();
          // Example: a builder with only aggregate set collects five missing-property errors, two
          // shared and three video, and the exception carries all of them.
          if (ve.hasErrors()) throw new ValidationException("UserExperienceVideoScore did not validate", ve);
          return result;
    }

    @Override
    protected Builder getThis()
    {
      return this;
    }
  }

  public static Builder builder()
  {
    return new Builder();
  }

  public static Builder builder(UserExperienceVideoScore obj)
  {
    return new Builder(obj);
  }

  /**
   * Leaves every field null and skips validation. Being private, it is reached only from this
   * class or by reflection such as Gson's.
   */
  private UserExperienceVideoScore()
  {
    super();
  }

  /**
   * Shared parts go through the base constructor, then the three video parts are taken by
   * reference from the builder.
   */
  private UserExperienceVideoScore(Builder builder)
  {
    super(builder);
    this.rxActiveSpeakerFrameRate = builder.rxActiveSpeakerFrameRate;
    this.rxActiveSpeakerResolution = builder.rxActiveSpeakerResolution;
    this.rxTotalKeyFrame = builder.rxTotalKeyFrame;
  }

  /**
   * Gson serialises this field under rxActiveSpeakerFrameRate. validate() requires it, though the
   * setter below accepts null.
   */
  @Expose
  @SerializedName("rxActiveSpeakerFrameRate")
  private ScoreContribution rxActiveSpeakerFrameRate;

  public ScoreContribution getRxActiveSpeakerFrameRate() { return this.rxActiveSpeakerFrameRate; }
  public ScoreContribution getRxActiveSpeakerFrameRate(boolean list) { return this.rxActiveSpeakerFrameRate; }
  public void setRxActiveSpeakerFrameRate(ScoreContribution rxActiveSpeakerFrameRate) { this.rxActiveSpeakerFrameRate = rxActiveSpeakerFrameRate; }

  @Expose
  @SerializedName("rxActiveSpeakerResolution")
  private ScoreContribution rxActiveSpeakerResolution;

  public ScoreContribution getRxActiveSpeakerResolution() { return this.rxActiveSpeakerResolution; }
  public ScoreContribution getRxActiveSpeakerResolution(boolean list) { return this.rxActiveSpeakerResolution; }
  public void setRxActiveSpeakerResolution(ScoreContribution rxActiveSpeakerResolution) { this.rxActiveSpeakerResolution = rxActiveSpeakerResolution; }

  @Expose
  @SerializedName("rxTotalKeyFrame")
  private ScoreContribution rxTotalKeyFrame;

  public ScoreContribution getRxTotalKeyFrame() { return this.rxTotalKeyFrame; }
  public ScoreContribution getRxTotalKeyFrame(boolean list) { return this.rxTotalKeyFrame; }
  public void setRxTotalKeyFrame(ScoreContribution rxTotalKeyFrame) { this.rxTotalKeyFrame = rxTotalKeyFrame; }

}
