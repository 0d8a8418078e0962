/*
 * Holds one stream's interval data as a Gson-mapped object with an optional audioqoem part and a
 * required common part. The nested Builder's build() validates and throws if anything is wrong.
 * builder(src) deep-copies both parts through their own builders.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MQEIntervalStreamReceiveAudio implements Validateable {

  @SerializedName("audioqoem")
  @Expose
  private MQEIntervalStreamReceiveAudioQOEM audioqoem;
  @SerializedName("common")
  @Expose
  private MQEIntervalStreamReceiveCommon common;

  /**
   * common is the only required property, and it adds a message when null. A present audioqoem or
   * common merges in its own errors. An object with neither set yields one message.
   */
  @Override
  public ValidationError validate() {
    ValidationError errors = new ValidationError();

    // A null audioqoem is allowed and adds no error.
    if (getAudioqoem() != null) {
      errors.addValidationErrors(getAudioqoem().validate());
    }

    if (getCommon() == null) {
      errors.addError("MQEIntervalStreamReceiveAudio: missing required property common");
    } else {
      errors.addValidationErrors(getCommon().validate());
    }
    return errors;
  }

  public static MQEIntervalStreamReceiveAudio.Builder builder() {
    return new MQEIntervalStreamReceiveAudio.Builder();
  }

  public static MQEIntervalStreamReceiveAudio.Builder builder(MQEIntervalStreamReceiveAudio src) {
    return new MQEIntervalStreamReceiveAudio.Builder(src);
  }

  private MQEIntervalStreamReceiveAudio() {
  }

  /**
   * Stores the builder's nested objects by reference.
   */
  private MQEIntervalStreamReceiveAudio(MQEIntervalStreamReceiveAudio.Builder builder) {
    this.audioqoem = builder.audioqoem;
    this.common = builder.common;
  }

  public MQEIntervalStreamReceiveAudioQOEM getAudioqoem() {
    return this.audioqoem;
  }

  /**
   * Returns the field unchanged whatever the flag is.
   */
  public MQEIntervalStreamReceiveAudioQOEM getAudioqoem(boolean useDefaults) {
    return this.audioqoem;
  }

  public void setAudioqoem(MQEIntervalStreamReceiveAudioQOEM audioqoem) {
    this.audioqoem = audioqoem;
  }

  public MQEIntervalStreamReceiveCommon getCommon() {
    return this.common;
  }

  public MQEIntervalStreamReceiveCommon getCommon(boolean useDefaults) {
    return this.common;
  }

  public void setCommon(MQEIntervalStreamReceiveCommon common) {
    this.common = common;
  }

  public static class Builder {
    private MQEIntervalStreamReceiveAudioQOEM audioqoem;
    private MQEIntervalStreamReceiveCommon common;

    public Builder() {
    }

    /**
     * Each part is copied in its own try block. A failed audioqoem copy leaves that field null,
     * which still validates. A failed common copy leaves common null, so build() throws.
     */
    public Builder(MQEIntervalStreamReceiveAudio src) {
      try {
        this.audioqoem = MQEIntervalStreamReceiveAudioQOEM.builder(src.getAudioqoem()).build();
      } catch (Exception e) {}

      try {
        this.common = MQEIntervalStreamReceiveCommon.builder(src.getCommon()).build();
      } catch (Exception e) {}
    }

    public MQEIntervalStreamReceiveAudio.Builder audioqoem(MQEIntervalStreamReceiveAudioQOEM audioqoem) {
      this.audioqoem = audioqoem;
      return this;
    }

    public MQEIntervalStreamReceiveAudioQOEM getAudioqoem() {
      return this.audioqoem;
    }

    public MQEIntervalStreamReceiveAudio.Builder common(MQEIntervalStreamReceiveCommon common) {
      this.common = common;
      return this;
    }

    public MQEIntervalStreamReceiveCommon getCommon() {
      return this.common;
    }

    /**
     * Returns only objects that pass validate(); otherwise it throws with the collected errors.
     */
    public MQEIntervalStreamReceiveAudio build() throws ValidationException {
      MQEIntervalStreamReceiveAudio dto = new MQEIntervalStreamReceiveAudio(this);
      ValidationError errors = dto.validate();
      if (errors.hasErrors()) {
        throw new ValidationException("MQEIntervalStreamReceiveAudio did not validate", errors);
      }
      return dto;
    }
  }
}
