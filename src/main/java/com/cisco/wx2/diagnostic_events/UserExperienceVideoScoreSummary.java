/*
 * Video score summary: the optional shared summary parts plus optional rxActiveSpeakerFrameRate,
 * rxActiveSpeakerResolution and rxTotalKeyFrame, all ScoreContributionSummary values written by
 * Gson under their field names. Unlike the full video score, build() neither validates nor throws,
 * so an empty builder yields a summary with every part null. validate() adds the nested errors of
 * whichever parts are present after the inherited ones, and returns an empty result when none are
 * set.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserExperienceVideoScoreSummary extends UserExperienceCommonScoreSummary<UserExperienceVideoScoreSummary>
{

  @Override
  public ValidationError validate()
  {
      // Inherited checks run first, so errors from the shared parts come before the video ones in
      // the returned ValidationError.
      ValidationError ve = super.validate();
      if (this.getRxActiveSpeakerFrameRate() != null) ve.addValidationErrors(this.getRxActiveSpeakerFrameRate().validate());
      if (this.getRxActiveSpeakerResolution() != null) ve.addValidationErrors(this.getRxActiveSpeakerResolution().validate());
      if (this.getRxTotalKeyFrame() != null) ve.addValidationErrors(this.getRxTotalKeyFrame().validate());
      return ve;
  }


  public static class Builder extends UserExperienceCommonScoreSummary.Builder<Builder>
  {
    private ScoreContributionSummary rxActiveSpeakerFrameRate;
    private ScoreContributionSummary rxActiveSpeakerResolution;
    private ScoreContributionSummary rxTotalKeyFrame;

    public Builder()
    {

    }

    /**
     * super(obj) copies the shared parts first, then each video part is rebuilt in its own try.
     * Any failure, including a null obj, only leaves that part null.
     */
    public Builder(UserExperienceVideoScoreSummary obj)
    {
      super(obj);
      try {this.rxActiveSpeakerFrameRate = ScoreContributionSummary.builder(obj.getRxActiveSpeakerFrameRate()).build();} catch (Exception ex) {/* ignore errors */}
      try {this.rxActiveSpeakerResolution = ScoreContributionSummary.builder(obj.getRxActiveSpeakerResolution()).build();} catch (Exception ex) {/* ignore errors */}
      try {this.rxTotalKeyFrame = ScoreContributionSummary.builder(obj.getRxTotalKeyFrame()).build();} catch (Exception ex) {/* ignore errors */}
    }

    /**
     * Returns this builder typed as the video summary builder, so it can follow the inherited
     * setters in one chain, for example builder().aggregate(a).rxTotalKeyFrame(t).build().
     */
    public Builder rxActiveSpeakerFrameRate(ScoreContributionSummary obj)
    {
        this.rxActiveSpeakerFrameRate = obj;
        return this.getThis();
    }

    public ScoreContributionSummary getRxActiveSpeakerFrameRate() { return this.rxActiveSpeakerFrameRate; }
    public Builder rxActiveSpeakerResolution(ScoreContributionSummary obj)
    {
        this.rxActiveSpeakerResolution = obj;
        return this.getThis();
    }

    public ScoreContributionSummary getRxActiveSpeakerResolution() { return this.rxActiveSpeakerResolution; }
    public Builder rxTotalKeyFrame(ScoreContributionSummary obj)
    {
        this.rxTotalKeyFrame = obj;
        return this.getThis();
    }

    public ScoreContributionSummary getRxTotalKeyFrame() { return this.rxTotalKeyFrame; }

    @Override
    public UserExperienceVideoScoreSummary build()
    {
          // Runs no validation: a summary with invalid nested parts is returned as it is, and only
          // validate() would report them.
          return new UserExperienceVideoScoreSummary(this);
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

  public static Builder builder(UserExperienceVideoScoreSummary obj)
  {
    return new Builder(obj);
  }

  /**
   * Leaves every part null. It is private, so outside code reaches it only through reflection such
   * as Gson's.
   */
  private UserExperienceVideoScoreSummary()
  {
    super();
  }

  /**
   * The base constructor takes the shared parts, then the three video parts are taken by reference
   * from the builder.
   */
  private UserExperienceVideoScoreSummary(Builder builder)
  {
    super(builder);
    this.rxActiveSpeakerFrameRate = builder.rxActiveSpeakerFrameRate;
    this.rxActiveSpeakerResolution = builder.rxActiveSpeakerResolution;
    this.rxTotalKeyFrame = builder.rxTotalKeyFrame;
  }

  @Expose
  @SerializedName("rxActiveSpeakerFrameRate")
  private ScoreContributionSummary rxActiveSpeakerFrameRate;

  public ScoreContributionSummary getRxActiveSpeakerFrameRate() { return this.rxActiveSpeakerFrameRate; }
  public ScoreContributionSummary getRxActiveSpeakerFrameRate(boolean list) { return this.rxActiveSpeakerFrameRate; }
  public void setRxActiveSpeakerFrameRate(ScoreContributionSummary rxActiveSpeakerFrameRate) { this.rxActiveSpeakerFrameRate = rxActiveSpeakerFrameRate; }

  @Expose
  @SerializedName("rxActiveSpeakerResolution")
  private ScoreContributionSummary rxActiveSpeakerResolution;

  public ScoreContributionSummary getRxActiveSpeakerResolution() { return this.rxActiveSpeakerResolution; }
  public ScoreContributionSummary getRxActiveSpeakerResolution(boolean list) { return this.rxActiveSpeakerResolution; }
  public void setRxActiveSpeakerResolution(ScoreContributionSummary rxActiveSpeakerResolution) { this.rxActiveSpeakerResolution = rxActiveSpeakerResolution; }

  /**
   * Optional in this summary: validate() skips it when null and otherwise adds its nested errors.
   */
  @Expose
  @SerializedName("rxTotalKeyFrame")
  private ScoreContributionSummary rxTotalKeyFrame;

  public ScoreContributionSummary getRxTotalKeyFrame() { return this.rxTotalKeyFrame; }
  public ScoreContributionSummary getRxTotalKeyFrame(boolean list) { return this.rxTotalKeyFrame; }
  public void setRxTotalKeyFrame(ScoreContributionSummary rxTotalKeyFrame) { this.rxTotalKeyFrame = rxTotalKeyFrame; }

}
