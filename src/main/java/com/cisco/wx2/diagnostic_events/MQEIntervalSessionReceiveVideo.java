/*
 * Holds one interval's report as a Gson-mapped object with a required common part and a required
 * list of per-stream entries. The nested Builder's build() validates before returning and throws
 * on any error. builder(src) deep-copies an instance by rebuilding its nested values through their
 * own builders. Setters on the object skip validation.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MQEIntervalSessionReceiveVideo implements Validateable {

  @SerializedName("common")
  @Expose
  private MQEIntervalSessionReceive common;
  @SerializedName("streams")
  @Expose
  private java.util.List<MQEIntervalStreamReceiveVideo> streams;

  /**
   * Both properties are required. A null common and a null streams each add one message, and
   * present values contribute their own nested errors.
   */
  @Override
  public ValidationError validate() {
    ValidationError errors = new ValidationError();

    if (getCommon() == null) {
      errors.addError("MQEIntervalSessionReceiveVideo: missing required property common");
    } else {
      errors.addValidationErrors(getCommon().validate());
    }

    if (getStreams() == null) {
      errors.addError("MQEIntervalSessionReceiveVideo: missing required property streams");
    } else {
      for (MQEIntervalStreamReceiveVideo element : getStreams()) {
        // Null list entries produce no error, and an empty list is valid.
        if (element != null) {
          errors.addValidationErrors(element.validate());
        }
      }
    }
    return errors;
  }

  public static MQEIntervalSessionReceiveVideo.Builder builder() {
    return new MQEIntervalSessionReceiveVideo.Builder();
  }

  public static MQEIntervalSessionReceiveVideo.Builder builder(MQEIntervalSessionReceiveVideo src) {
    return new MQEIntervalSessionReceiveVideo.Builder(src);
  }

  private MQEIntervalSessionReceiveVideo() {
  }

  /**
   * Copies the builder's list reference, so the object and builder share one list.
   */
  private MQEIntervalSessionReceiveVideo(MQEIntervalSessionReceiveVideo.Builder builder) {
    this.common = builder.common;
    this.streams = builder.streams;
  }

  public MQEIntervalSessionReceive getCommon() {
    return this.common;
  }

  /**
   * The flag does not affect the result.
   */
  public MQEIntervalSessionReceive getCommon(boolean useDefaults) {
    return this.common;
  }

  public void setCommon(MQEIntervalSessionReceive common) {
    this.common = common;
  }

  public java.util.List<MQEIntervalStreamReceiveVideo> getStreams() {
    return this.streams;
  }

  public java.util.List<MQEIntervalStreamReceiveVideo> getStreams(boolean useDefaults) {
    return this.streams;
  }

  public void setStreams(java.util.List<MQEIntervalStreamReceiveVideo> streams) {
    this.streams = streams;
  }

  public static class Builder {
    private MQEIntervalSessionReceive common;
    private java.util.List<MQEIntervalStreamReceiveVideo> streams;

    public Builder() {
    }

    /**
     * If copying common throws, the exception is swallowed and common stays null. build() then
     * fails with "missing required property common".
     */
    public Builder(MQEIntervalSessionReceiveVideo src) {
      try {
        this.common = MQEIntervalSessionReceive.builder(src.getCommon()).build();
      } catch (Exception e) {}

      // A null source list leaves streams null. Otherwise a new ArrayList is filled, so the copy
      // does not share the source's list.
      if (src.getStreams() != null) {
        this.streams = new java.util.ArrayList<MQEIntervalStreamReceiveVideo>();
        for (MQEIntervalStreamReceiveVideo element : src.getStreams()) {
          try {
            // A failing element is left out, so the copy can hold fewer streams than the source.
            this.streams.add(MQEIntervalStreamReceiveVideo.builder(element).build());
          } catch (Exception e) {}
        }
      }
    }

    public MQEIntervalSessionReceiveVideo.Builder common(MQEIntervalSessionReceive common) {
      this.common = common;
      return this;
    }

    public MQEIntervalSessionReceive getCommon() {
      return this.common;
    }

    public MQEIntervalSessionReceiveVideo.Builder streams(java.util.List<MQEIntervalStreamReceiveVideo> streams) {
      this.streams = streams;
      return this;
    }

    public java.util.List<MQEIntervalStreamReceiveVideo> getStreams() {
      return this.streams;
    }

    public MQEIntervalSessionReceiveVideo build() throws ValidationException {
      MQEIntervalSessionReceiveVideo dto = new MQEIntervalSessionReceiveVideo(this);
      ValidationError errors = dto.validate();
      if (errors.hasErrors()) {
        throw new ValidationException("MQEIntervalSessionReceiveVideo did not validate", errors);
      }
      return dto;
    }
  }
}
