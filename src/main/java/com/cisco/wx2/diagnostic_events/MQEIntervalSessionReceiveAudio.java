/*
 * Holds one interval's report as a Gson-mapped object with three parts: a required common part,
 * optional levels and a required list of per-stream entries. Instances come from the nested
 * Builder. Its build() runs validate() and throws instead of returning an object with errors.
 * builder(src) makes a deep copy by rebuilding each nested value through that value's own builder.
 * The public setters change fields later without validating again.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MQEIntervalSessionReceiveAudio implements Validateable {

  @SerializedName("common")
  @Expose
  private MQEIntervalSessionReceive common;
  @SerializedName("levels")
  @Expose
  private AudioLevel levels;
  @SerializedName("streams")
  @Expose
  private java.util.List<MQEIntervalStreamReceiveAudio> streams;

  /**
   * Collects every problem rather than stopping at the first. A null common and a null streams
   * each add one message, and nested values add their own errors. An object with neither common
   * nor streams yields exactly two messages.
   */
  @Override
  public ValidationError validate() {
    ValidationError errors = new ValidationError();

    if (getCommon() == null) {
      errors.addError("MQEIntervalSessionReceiveAudio: missing required property common");
    } else {
      errors.addValidationErrors(getCommon().validate());
    }

    if (getLevels() != null) {
      errors.addValidationErrors(getLevels().validate());
    }

    if (getStreams() == null) {
      errors.addError("MQEIntervalSessionReceiveAudio: missing required property streams");
    } else {
      for (MQEIntervalStreamReceiveAudio element : getStreams()) {
        // Null entries are skipped silently. A list of [valid, null, invalid] reports only the
        // invalid entry's errors, and an empty list passes.
        if (element != null) {
          errors.addValidationErrors(element.validate());
        }
      }
    }
    return errors;
  }

  public static MQEIntervalSessionReceiveAudio.Builder builder() {
    return new MQEIntervalSessionReceiveAudio.Builder();
  }

  public static MQEIntervalSessionReceiveAudio.Builder builder(MQEIntervalSessionReceiveAudio src) {
    return new MQEIntervalSessionReceiveAudio.Builder(src);
  }

  private MQEIntervalSessionReceiveAudio() {
  }

  /**
   * Copies references only, so the built object shares the builder's list. Later edits to that
   * list show in both.
   */
  private MQEIntervalSessionReceiveAudio(MQEIntervalSessionReceiveAudio.Builder builder) {
    this.common = builder.common;
    this.levels = builder.levels;
    this.streams = builder.streams;
  }

  public MQEIntervalSessionReceive getCommon() {
    return this.common;
  }

  /**
   * Returns the same field whatever the flag says; no default is substituted.
   */
  public MQEIntervalSessionReceive getCommon(boolean useDefaults) {
    return this.common;
  }

  public void setCommon(MQEIntervalSessionReceive common) {
    this.common = common;
  }

  public AudioLevel getLevels() {
    return this.levels;
  }

  public AudioLevel getLevels(boolean useDefaults) {
    return this.levels;
  }

  public void setLevels(AudioLevel levels) {
    this.levels = levels;
  }

  public java.util.List<MQEIntervalStreamReceiveAudio> getStreams() {
    return this.streams;
  }

  public java.util.List<MQEIntervalStreamReceiveAudio> getStreams(boolean useDefaults) {
    return this.streams;
  }

  public void setStreams(java.util.List<MQEIntervalStreamReceiveAudio> streams) {
    this.streams = streams;
  }

  public static class Builder {
    private MQEIntervalSessionReceive common;
    private AudioLevel levels;
    private java.util.List<MQEIntervalStreamReceiveAudio> streams;

    public Builder() {
    }

    /**
     * Each nested copy is wrapped in its own try block. If one throws, only that field stays null.
     * build() then reports a null common as missing, but it accepts a null levels.
     */
    public Builder(MQEIntervalSessionReceiveAudio src) {
      try {
        this.common = MQEIntervalSessionReceive.builder(src.getCommon()).build();
      } catch (Exception e) {}

      try {
        this.levels = AudioLevel.builder(src.getLevels()).build();
      } catch (Exception e) {}

      if (src.getStreams() != null) {
        this.streams = new java.util.ArrayList<MQEIntervalStreamReceiveAudio>();
        for (MQEIntervalStreamReceiveAudio element : src.getStreams()) {
          try {
            // An element whose copy throws is dropped. A source list of two entries where one
            // fails becomes a one-entry list.
            this.streams.add(MQEIntervalStreamReceiveAudio.builder(element).build());
          } catch (Exception e) {}
        }
      }
    }

    public MQEIntervalSessionReceiveAudio.Builder common(MQEIntervalSessionReceive common) {
      this.common = common;
      return this;
    }

    public MQEIntervalSessionReceive getCommon() {
      return this.common;
    }

    public MQEIntervalSessionReceiveAudio.Builder levels(AudioLevel levels) {
      this.levels = levels;
      return this;
    }

    public AudioLevel getLevels() {
      return this.levels;
    }

    public MQEIntervalSessionReceiveAudio.Builder streams(java.util.List<MQEIntervalStreamReceiveAudio> streams) {
      this.streams = streams;
      return this;
    }

    public java.util.List<MQEIntervalStreamReceiveAudio> getStreams() {
      return this.streams;
    }

    /**
     * Each call creates a new instance from the current builder state. The ValidationException
     * carries all collected errors, so no object that fails validate() is returned.
     */
    public MQEIntervalSessionReceiveAudio build() throws ValidationException {
      MQEIntervalSessionReceiveAudio dto = new MQEIntervalSessionReceiveAudio(this);
      ValidationError errors = dto.validate();
      if (errors.hasErrors()) {
        throw new ValidationException("MQEIntervalSessionReceiveAudio did not validate", errors);
      }
      return dto;
    }
  }
}
