/*
 * Carries two change counters as a small validated value: both must be present and non-negative.
 * The nested Builder's build() copies the values in, runs validate() and throws
 * ValidationException if either check fails. Gson can also create instances through the private
 * no-argument constructor and set the fields directly, which skips those checks.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RtpSourceChange implements Validateable {

  @Expose
  @SerializedName("csrcChanges")
  private Long csrcChanges;
  @Expose
  @SerializedName("ssrcChanges")
  private Long ssrcChanges;

  /**
   * Checks each counter independently, so a null csrcChanges and a negative ssrcChanges are both
   * reported in one pass. Zero is allowed because the test is strictly less than 0; for example,
   * csrcChanges 0 with ssrcChanges -1 yields only the minimum-value error for ssrcChanges.
   */
  @Override
  public ValidationError validate() {
    ValidationError e = new ValidationError();

    if (getCsrcChanges() == null) {
      e.addError("RtpSourceChange: missing required property csrcChanges");
    } else if (getCsrcChanges() < 0L) {
      e.addError("RtpSourceChange: property value less than minimum allowed 0 csrcChanges");
    }
    if (getSsrcChanges() == null) {
      e.addError("RtpSourceChange: missing required property ssrcChanges");
    } else if (getSsrcChanges() < 0L) {
      e.addError("RtpSourceChange: property value less than minimum allowed 0 ssrcChanges");
    }

    return e;
  }

  public static Builder builder() {
    return new Builder();
  }
  public static Builder builder(RtpSourceChange prototype) {
    return new Builder(prototype);
  }

  private RtpSourceChange() {
  }
  private RtpSourceChange(Builder b) {
    this.csrcChanges = b.csrcChanges;
    this.ssrcChanges = b.ssrcChanges;
  }

  public Long getCsrcChanges() {
    return csrcChanges;
  }
  public Long getCsrcChanges(boolean nullIfBlank) {
    return csrcChanges;
  }
  /**
   * Accepts null or negative values without complaint; only validate() or build() catches them.
   */
  public void setCsrcChanges(Long csrcChanges) {
    this.csrcChanges = csrcChanges;
  }

  public Long getSsrcChanges() {
    return ssrcChanges;
  }
  public Long getSsrcChanges(boolean nullIfBlank) {
    return ssrcChanges;
  }
  public void setSsrcChanges(Long ssrcChanges) {
    this.ssrcChanges = ssrcChanges;
  }

  public static class Builder {
    private Long csrcChanges;
    private Long ssrcChanges;

    public Builder() {
    }
    public Builder(RtpSourceChange prototype) {
      this.csrcChanges = prototype.getCsrcChanges();
      this.ssrcChanges = prototype.getSsrcChanges();
    }

    public Builder csrcChanges(Long csrcChanges) {
      this.csrcChanges = csrcChanges;
      return this;
    }
    public Long getCsrcChanges() {
      return this.csrcChanges;
    }
    public Builder ssrcChanges(Long ssrcChanges) {
      this.ssrcChanges = ssrcChanges;
      return this;
    }
    public Long getSsrcChanges() {
      return this.ssrcChanges;
    }
    /**
     * For example, builder().csrcChanges(2L).build() throws because ssrcChanges was never set.
     */
    public RtpSourceChange build() throws ValidationException {
      RtpSourceChange m = new RtpSourceChange(this);
      ValidationError e = m.validate();
      if (e.hasErrors()) {
        throw new ValidationException("RtpSourceChange did not validate", e);
      }
      return m;
    }
  }
}
