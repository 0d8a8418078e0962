/*
 * Holds one interval's transmit-side report as a Gson-mapped object with three parts: a required
 * common part, optional levels and a required list of per-stream entries. Values enter through the
 * nested Builder, whose build() validates the finished object and throws ValidationException on
 * any error. builder(src) deep-copies an existing instance, rebuilding each nested value through
 * its own builder. Setters allow later changes that are not rechecked.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MQEIntervalSessionTransmitAudio implements Validateable {

  @SerializedName("common")
  @Expose
  private MQEIntervalSessionTransmit common;
  @SerializedName("levels")
  @Expose
  private AudioLevel levels;
  @SerializedName("streams")
  @Expose
  private java.util.List<MQEIntervalStreamTransmitAudio> streams;

  @Override
  public ValidationError validate() {
    // Error messages accumulate in one ValidationError. Missing common or streams each add a
    // message, and nested validate() results are merged in.
    ValidationError errors = new ValidationError();

    if (getCommon() == null) {
      errors.addError("MQEIntervalSessionTransmitAudio: missing required property common");
    } else {
      errors.addValidationErrors(getCommon().validate());
    }

    // levels is optional, so a null value adds nothing.
    if (getLevels() != null) {
      errors.addValidationErrors(getLevels().validate());
    }

    if (getStreams() == null) {
      errors.addError("MQEIntervalSessionTransmitAudio: missing required property streams");
    } else {
      for (MQEIntervalStreamTransmitAudio element : getStreams()) {
        // Null entries are skipped. With three entries where only the last is invalid, only that
        // entry's errors appear.
        if (element != null) {
          errors.addValidationErrors(element.validate());
        }
      }
    }
    return errors;
  }

  public static MQEIntervalSessionTransmitAudio.Builder builder() {
    return new MQEIntervalSessionTransmitAudio.Builder();
  }

  public static MQEIntervalSessionTransmitAudio.Builder builder(MQEIntervalSessionTransmitAudio src) {
    return new MQEIntervalSessionTransmitAudio.Builder(src);
  }

  private MQEIntervalSessionTransmitAudio() {
  }

  /**
   * Field values are taken by reference from the builder, including the list.
   */
  private MQEIntervalSessionTransmitAudio(MQEIntervalSessionTransmitAudio.Builder builder) {
    this.common = builder.common;
    this.levels = builder.levels;
    this.streams = builder.streams;
  }

  public MQEIntervalSessionTransmit getCommon() {
    return this.common;
  }

  /**
   * Same result as getCommon(); the flag is unused here.
   */
  public MQEIntervalSessionTransmit getCommon(boolean useDefaults) {
    return this.common;
  }

  public void setCommon(MQEIntervalSessionTransmit common) {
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

  public java.util.List<MQEIntervalStreamTransmitAudio> getStreams() {
    return this.streams;
  }

  public java.util.List<MQEIntervalStreamTransmitAudio> getStreams(boolean useDefaults) {
    return this.streams;
  }

  public void setStreams(java.util.List<MQEIntervalStreamTransmitAudio> streams) {
    this.streams = streams;
  }

  public static class Builder {
    private MQEIntervalSessionTransmit common;
    private AudioLevel levels;
    private java.util.List<MQEIntervalStreamTransmitAudio> streams;

    public Builder() {
    }

    /**
     * Each nested value is copied inside its own try block. A throw during one copy leaves just
     * that field null, and the other fields are still copied.
     */
    public Builder(MQEIntervalSessionTransmitAudio src) {
      try {
        this.common = MQEIntervalSessionTransmit.builder(src.getCommon()).build();
      } catch (Exception e) {}

      // A null levels after a failed copy still validates, because levels is optional.
      try {
        this.levels = AudioLevel.builder(src.getLevels()).build();
      } catch (Exception e) {}

      if (src.getStreams() != null) {
        this.streams = new java.util.ArrayList<MQEIntervalStreamTransmitAudio>();
        for (MQEIntervalStreamTransmitAudio element : src.getStreams()) {
          try {
            // Elements whose copy throws are omitted from the new list rather than stored as null.
            this.streams.add(MQEIntervalStreamTransmitAudio.builder(element).build());
          } catch (Exception e) {}
        }
      }
    }

    public MQEIntervalSessionTransmitAudio.Builder common(MQEIntervalSessionTransmit common) {
      this.common = common;
      return this;
    }

    public MQEIntervalSessionTransmit getCommon() {
      return this.common;
    }

    public MQEIntervalSessionTransmitAudio.Builder levels(AudioLevel levels) {
      this.levels = levels;
      return this;
    }

    public AudioLevel getLevels() {
      return this.levels;
    }

    public MQEIntervalSessionTransmitAudio.Builder streams(java.util.List<MQEIntervalStreamTransmitAudio> streams) {
      this.streams = streams;
      return this;
    }

    public java.util.List<MQEIntervalStreamTransmitAudio> getStreams() {
      return this.streams;
    }

    /**
     * Throws when validate() finds anything. The exception carries the full error list.
     */
    public MQEIntervalSessionTransmitAudio build() throws ValidationException {
      MQEIntervalSessionTransmitAudio dto = new MQEIntervalSessionTransmitAudio(this);
      ValidationError errors = dto.validate();
      if (errors.hasErrors()) {
        throw new ValidationException("MQEIntervalSessionTransmitAudio did not validate", errors);
      }
      return dto;
    }
  }
}
