/*
 * Base for score summaries, which carry the same three shared parts as full scores but as optional
 * ScoreContributionSummary values. Validation only descends into parts that are present, so an
 * empty summary yields an empty ValidationError, and build() is declared without a checked
 * exception. Concrete summaries extend both this class and its Builder with their own self type.
 * getThis() returns that builder so shared setters keep the subclass type in a chain, and the
 * protected constructor copies the three values out of the builder.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class UserExperienceCommonScoreSummary<T extends UserExperienceCommonScoreSummary<T>> implements Validateable
{

  @Override
  public ValidationError validate()
  {
      // A null part is skipped rather than reported, unlike in the full score. Only parts that
      // exist add their nested errors.
      ValidationError ve = new ValidationError();
      if (this.getAggregate() != null) ve.addValidationErrors(this.getAggregate().validate());
      if (this.getRxConcealmentTime() != null) ve.addValidationErrors(this.getRxConcealmentTime().validate());
      if (this.getRxMaxConsecutiveConcealmentTime() != null) ve.addValidationErrors(this.getRxMaxConsecutiveConcealmentTime().validate());
      return ve;
  }


  public static abstract class Builder<T extends Builder<T>>
  {
    private ScoreContributionSummary aggregate;
    private ScoreContributionSummary rxConcealmentTime;
    private ScoreContributionSummary rxMaxConsecutiveConcealmentTime;

    public Builder()
    {

    }

    /**
     * Rebuilds each part through ScoreContributionSummary's builder inside its own try. One
     * failing part, or a null obj, leaves that part null without affecting the others.
     */
    public Builder(UserExperienceCommonScoreSummary<? extends UserExperienceCommonScoreSummary> obj)
    {
      try {this.aggregate = ScoreContributionSummary.builder(obj.getAggregate()).build();} catch (Exception ex) {/* ignore errors */}
      try {this.rxConcealmentTime = ScoreContributionSummary.builder(obj.getRxConcealmentTime()).build();} catch (Exception ex) {/* ignore errors */}
      try {this.rxMaxConsecutiveConcealmentTime = ScoreContributionSummary.builder(obj.getRxMaxConsecutiveConcealmentTime()).build();} catch (Exception ex) {/* ignore errors */}
    }

    public T aggregate(ScoreContributionSummary obj)
    {
        this.aggregate = obj;
        return this.getThis();
    }

    public ScoreContributionSummary getAggregate() { return this.aggregate; }
    public T rxConcealmentTime(ScoreContributionSummary obj)
    {
        this.rxConcealmentTime = obj;
        return this.getThis();
    }

    public ScoreContributionSummary getRxConcealmentTime() { return this.rxConcealmentTime; }
    public T rxMaxConsecutiveConcealmentTime(ScoreContributionSummary obj)
    {
        this.rxMaxConsecutiveConcealmentTime = obj;
        return this.getThis();
    }

    public ScoreContributionSummary getRxMaxConsecutiveConcealmentTime() { return this.rxMaxConsecutiveConcealmentTime; }

    /**
     * Has no checked exception, so summary builders return without validating. Callers who need
     * checks call validate() on the result.
     */
    public abstract UserExperienceCommonScoreSummary build();

    protected abstract T getThis();
  }

  protected UserExperienceCommonScoreSummary()
  {
  }

  /**
   * Takes the builder's current values as they are. Later setter calls on the builder do not reach
   * this instance's fields.
   */
  protected UserExperienceCommonScoreSummary(Builder<? extends Builder> builder)
  {
    this.aggregate = builder.aggregate;
    this.rxConcealmentTime = builder.rxConcealmentTime;
    this.rxMaxConsecutiveConcealmentTime = builder.rxMaxConsecutiveConcealmentTime;
  }

  /**
   * Gson writes this field under the key aggregate. Expose includes it when Gson is set to
   * serialise only exposed fields.
   */
  @Expose
  @SerializedName("aggregate")
  private ScoreContributionSummary aggregate;

  public ScoreContributionSummary getAggregate() { return this.aggregate; }
  public ScoreContributionSummary getAggregate(boolean list) { return this.aggregate; }
  public void setAggregate(ScoreContributionSummary aggregate) { this.aggregate = aggregate; }

  @Expose
  @SerializedName("rxConcealmentTime")
  private ScoreContributionSummary rxConcealmentTime;

  public ScoreContributionSummary getRxConcealmentTime() { return this.rxConcealmentTime; }
  public ScoreContributionSummary getRxConcealmentTime(boolean list) { return this.rxConcealmentTime; }
  public void setRxConcealmentTime(ScoreContributionSummary rxConcealmentTime) { this.rxConcealmentTime = rxConcealmentTime; }

  @Expose
  @SerializedName("rxMaxConsecutiveConcealmentTime")
  private ScoreContributionSummary rxMaxConsecutiveConcealmentTime;

  public ScoreContributionSummary getRxMaxConsecutiveConcealmentTime() { return this.rxMaxConsecutiveConcealmentTime; }
  public ScoreContributionSummary getRxMaxConsecutiveConcealmentTime(boolean list) { return this.rxMaxConsecutiveConcealmentTime; }
  public void setRxMaxConsecutiveConcealmentTime(ScoreContributionSummary rxMaxConsecutiveConcealmentTime) { this.rxMaxConsecutiveConcealmentTime = rxMaxConsecutiveConcealmentTime; }

}
