/*
 * Holds the audio summary of a user-experience score: the three shared parts inherited from the
 * common summary plus an optional rxQoem part, each a ScoreContributionSummary written by Gson
 * under its field name. Instances come from the nested Builder, either empty or as a copy of an
 * existing summary, and build() never validates. validate() is left to the caller and adds
 * rxQoem's errors after the inherited ones.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserExperienceAudioScoreSummary extends UserExperienceCommonScoreSummary<UserExperienceAudioScoreSummary>
{

  @Override
  public ValidationError validate()
  {
      ValidationError ve = super.validate();
      if (this.getRxQoem() != null) ve.addValidationErrors(this.getRxQoem().validate());
      return ve;
  }


  public static class Builder extends UserExperienceCommonScoreSummary.Builder<Builder>
  {
    private ScoreContributionSummary rxQoem;

    public Builder()
    {

    }

    public Builder(UserExperienceAudioScoreSummary obj)
    {
      super(obj);
      // Copies rxQoem by rebuilding it through its own builder. If that throws, the exception is
      // dropped and rxQoem stays null, so a null obj ends up as an empty builder.
      try {this.rxQoem = ScoreContributionSummary.builder(obj.getRxQoem()).build();} catch (Exception ex) {/* ignore errors */}
    }

    public Builder rxQoem(ScoreContributionSummary obj)
    {
        this.rxQoem = obj;
        return this.getThis();
    }

    public ScoreContributionSummary getRxQoem() { return this.rxQoem; }

    @Override
    public UserExperienceAudioScoreSummary build()
    {
          return new UserExperienceAudioScoreSummary(this);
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

  public static Builder builder(UserExperienceAudioScoreSummary obj)
  {
    return new Builder(obj);
  }

  private UserExperienceAudioScoreSummary()
  {
    super();
  }

  private UserExperienceAudioScoreSummary(Builder builder)
  {
    super(builder);
    this.rxQoem = builder.rxQoem;
  }

  @Expose
  @SerializedName("rxQoem")
  private ScoreContributionSummary rxQoem;

  public ScoreContributionSummary getRxQoem() { return this.rxQoem; }
  public ScoreContributionSummary getRxQoem(boolean list) { return this.rxQoem; }
  public void setRxQoem(ScoreContributionSummary rxQoem) { this.rxQoem = rxQoem; }

}
