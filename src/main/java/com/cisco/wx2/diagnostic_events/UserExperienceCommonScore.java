/*
 * Base for full user-experience scores whose three shared parts, aggregate, rxConcealmentTime and
 * rxMaxConsecutiveConcealmentTime, are all required ScoreContribution values. The self-typed
 * parameters on the class and its Builder let subclass builders chain the shared setters and still
 * get their own builder type back, with getThis() supplying that reference. Subclasses pass their
 * builder to the protected constructor, which moves the three shared values across. They call
 * super.validate() first, so the shared errors come before their own.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class UserExperienceCommonScore<T extends UserExperienceCommonScore<T>> implements Validateable
{

  @Override
  public ValidationError validate()
  {
      // Collects every problem rather than stopping at the first. A missing part adds one error
      // and a present part contributes its own nested errors, so a score missing all three parts
      // gets three messages.
      ValidationError ve = new ValidationError();
      if (this.getAggregate() == null) ve.addError("UserExperienceCommonScore: missing required property aggregate");
      else ve.addValidationErrors(this.getAggregate().validate());
      if (this.getRxConcealmentTime() == null) ve.addError("UserExperienceCommonScore: missing required property rxConcealmentTime");
      else ve.addValidationErrors(this.getRxConcealmentTime().validate());
      if (this.getRxMaxConsecutiveConcealmentTime() == null) ve.addError("UserExperienceCommonScore: missing required property rxMaxConsecutiveConcealmentTime");
      else ve.addValidationErrors(this.getRxMaxConsecutiveConcealmentTime().validate());

      return ve;
  }


  public static abstract class Builder<T extends Builder<T>>
  {
    private ScoreContribution aggregate;
    private ScoreContribution rxConcealmentTime;
    private ScoreContribution rxMaxConsecutiveConcealmentTime;

    public Builder()
    {

    }

    /**
     * Each part is rebuilt through ScoreContribution's own builder in its own try. A failure on
     * one part, including a null obj, is swallowed and leaves only that part null.
     */
    public Builder(UserExperienceCommonScore<? extends UserExperienceCommonScore> obj)
    {
      try {this.aggregate = ScoreContribution.builder(obj.getAggregate()).build();} catch (Exception ex) {/* ignore errors */}
      try {this.rxConcealmentTime = ScoreContribution.builder(obj.getRxConcealmentTime()).build();} catch (Exception ex) {/* ignore errors */}
      try {this.rxMaxConsecutiveConcealmentTime = ScoreContribution.builder(obj.getRxMaxConsecutiveConcealmentTime()).build();} catch (Exception ex) {/* ignore errors */}
    }

    public T aggregate(ScoreContribution obj)
    {
        this.aggregate = obj;
        return this.getThis();
    }

    public ScoreContribution getAggregate() { return this.aggregate; }
    public T rxConcealmentTime(ScoreContribution obj)
    {
        this.rxConcealmentTime = obj;
        return this.getThis();
    }

    public ScoreContribution getRxConcealmentTime() { return this.rxConcealmentTime; }
    public T rxMaxConsecutiveConcealmentTime(ScoreContribution obj)
    {
        this.rxMaxConsecutiveConcealmentTime = obj;
        return this.getThis();
    }

    public ScoreContribution getRxMaxConsecutiveConcealmentTime() { return this.rxMaxConsecutiveConcealmentTime; }

    /**
     * Declared to throw ValidationException so that concrete builders can reject an incomplete
     * score at build time.
     */
    public abstract UserExperienceCommonScore build() throws ValidationException;

    /**
     * Must return the concrete builder itself. The shared setters return it, so a chain like
     * builder().aggregate(a).rxTotalKeyFrame(b) stays typed as the subclass builder.
     */
    protected abstract T getThis();
  }

  protected UserExperienceCommonScore()
  {
  }

  /**
   * Copies references only and runs no validation, so a score made this way can hold null parts
   * until validate() is called.
   */
  protected UserExperienceCommonScore(Builder<? extends Builder> builder)
  {
    this.aggregate = builder.aggregate;
    this.rxConcealmentTime = builder.rxConcealmentTime;
    this.rxMaxConsecutiveConcealmentTime = builder.rxMaxConsecutiveConcealmentTime;
  }

  @Expose
  @SerializedName("aggregate")
  private ScoreContribution aggregate;

  public ScoreContribution getAggregate() { return this.aggregate; }
  public ScoreContribution getAggregate(boolean list) { return this.aggregate; }
  public void setAggregate(ScoreContribution aggregate) { this.aggregate = aggregate; }

  @Expose
  @SerializedName("rxConcealmentTime")
  private ScoreContribution rxConcealmentTime;

  public ScoreContribution getRxConcealmentTime() { return this.rxConcealmentTime; }
  public ScoreContribution getRxConcealmentTime(boolean list) { return this.rxConcealmentTime; }
  public void setRxConcealmentTime(ScoreContribution rxConcealmentTime) { this.rxConcealmentTime = rxConcealmentTime; }

  @Expose
  @SerializedName("rxMaxConsecutiveConcealmentTime")
  private ScoreContribution rxMaxConsecutiveConcealmentTime;

  public ScoreContribution getRxMaxConsecutiveConcealmentTime() { return this.rxMaxConsecutiveConcealmentTime; }
  public ScoreContribution getRxMaxConsecutiveConcealmentTime(boolean list) { return this.rxMaxConsecutiveConcealmentTime; }
  public void setRxMaxConsecutiveConcealmentTime(ScoreContribution rxMaxConsecutiveConcealmentTime) { this.rxMaxConsecutiveConcealmentTime = rxMaxConsecutiveConcealmentTime; }

}
