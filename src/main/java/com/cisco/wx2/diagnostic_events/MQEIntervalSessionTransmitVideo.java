/*
 * Holds one interval's transmit-side report as a Gson-mapped object with a required common part
 * and a required list of per-stream entries. The nested Builder gathers the values, and its
 * build() validates and throws on errors. builder(src) deep-copies through the nested types'
 * builders. Setters bypass validation.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MQEIntervalSessionTransmitVideo implements Validateable {

  @SerializedName("common")
  @Expose
  private MQEIntervalSessionTransmit common;
  @SerializedName("streams")
  @Expose
  private java.util.List<MQEIntervalStreamTransmitVideo> streams;

  @Override
  public ValidationError validate() {
    ValidationError errors = new ValidationError();

    // Both properties are required. Each null adds one message, and present values merge their own
    // validation errors.
    if (getCommon() == null) {
      errors.addError("MQEIntervalSessionTransmitVideo: missing required property common");
    } else {
      errors.addValidationErrors(getCommon().validate());
    }

    if (getStreams() == null) {
      errors.addError("MQEIntervalSessionTransmitVideo: missing required property streams");
    } else {
      for (MQEIntervalStreamTransmitVideo element : getStreams()) {
        // Null entries are ignored; an empty list is accepted.
        if (element != null) {
          errors.addValidationErrors(element.validate());
        }
      }
    }
    return errors;
  }

  public static MQEIntervalSessionTransmitVideo.Builder builder() {
    return new MQEIntervalSessionTransmitVideo.Builder();
  }

  public static MQEIntervalSessionTransmitVideo.Builder builder(MQEIntervalSessionTransmitVideo src) {
    return new MQEIntervalSessionTransmitVideo.Builder(src);
  }

  private MQEIntervalSessionTransmitVideo() {
  }

  /**
   * The object keeps the builder's list reference rather than a copy.
   */
  private MQEIntervalSessionTransmitVideo(MQEIntervalSessionTransmitVideo.Builder builder) {
    this.common = builder.common;
    this.streams = builder.streams;
  }

  public MQEIntervalSessionTransmit getCommon() {
    return this.common;
  }

  /**
   * Ignores the flag and returns the stored field.
   */
  public MQEIntervalSessionTransmit getCommon(boolean useDefaults) {
    return this.common;
  }

  public void setCommon(MQEIntervalSessionTransmit common) {
    this.common = common;
  }

  public java.util.List<MQEIntervalStreamTransmitVideo> getStreams() {
    return this.streams;
  }

  public java.util.List<MQEIntervalStreamTransmitVideo> getStreams(boolean useDefaults) {
    return this.streams;
  }

  public void setStreams(java.util.List<MQEIntervalStreamTransmitVideo> streams) {
    this.streams = streams;
  }

  public static class Builder {
    private MQEIntervalSessionTransmit common;
    private java.util.List<MQEIntervalStreamTransmitVideo> streams;

    public Builder() {
    }

    /**
     * A throw while copying common is swallowed and leaves common null. The copy then fails
     * build() with a missing-common message.
     */
    public Builder(MQEIntervalSessionTransmitVideo src) {
      try {
        this.common = MQEIntervalSessionTransmit.builder(src.getCommon()).build();
      } catch (Exception e) {}

      // A null source list is left null. Otherwise a fresh list is built, so source and copy do
      // not share it.
      if (src.getStreams() != null) {
        this.streams = new java.util.ArrayList<MQEIntervalStreamTransmitVideo>();
        for (MQEIntervalStreamTransmitVideo element : src.getStreams()) {
          try {
            // Entries that fail to copy are dropped, shrinking the list.
            this.streams.add(MQEIntervalStreamTransmitVideo.builder(element).build());
          } catch (Exception e) {}
        }
      }
    }

    public MQEIntervalSessionTransmitVideo.Builder common(MQEIntervalSessionTransmit common) {
      this.common = common;
      return this;
    }

    public MQEIntervalSessionTransmit getCommon() {
      return this.common;
    }

    public MQEIntervalSessionTransmitVideo.Builder streams(java.util.List<MQEIntervalStreamTransmitVideo> streams) {
      this.streams = streams;
      return this;
    }

    public java.util.List<MQEIntervalStreamTransmitVideo> getStreams() {
      return this.streams;
    }

    public MQEIntervalSessionTransmitVideo build() throws ValidationException {
      MQEIntervalSessionTransmitVideo dto = new MQEIntervalSessionTransmitVideo(this);
      ValidationError errors = dto.validate();
      if (errors.hasErrors()) {
        throw new ValidationException("MQEIntervalSessionTransmitVideo did not validate", errors);
      }
      return dto;
    }
  }
}
