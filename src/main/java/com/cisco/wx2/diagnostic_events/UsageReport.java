/*
 * Records how long a session lasted and whether it carried audio and video, all three values
 * required. The nested Builder gathers them and build() runs validate(), throwing
 * ValidationException that lists each missing value. Setters on a built report change fields
 * without any new check.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsageReport implements Validateable {

    /**
     * durationSecs is required.
     */
    @Expose
    @SerializedName("durationSecs")
    private Integer durationSecs;

    /**
     * hasAudio is required.
     */
    @Expose
    @SerializedName("hasAudio")
    private Boolean hasAudio;

    /**
     * hasVideo is required.
     */
    @Expose
    @SerializedName("hasVideo")
    private Boolean hasVideo;




    /**
     * Checks presence only, so a durationSecs of 0 or a negative number passes. Each missing field
     * adds its own message, so an empty builder yields three errors.
     */
    @Override
    public ValidationError validate() {
        ValidationError e = new ValidationError();
        /** durationSecs : durationSecs is required. **/
        if (getDurationSecs() == null) {
            e.addError("UsageReport: missing required property durationSecs");
        }
        /** hasAudio : hasAudio is required. **/
        if (getHasAudio() == null) {
            e.addError("UsageReport: missing required property hasAudio");
        }
        /** hasVideo : hasVideo is required. **/
        if (getHasVideo() == null) {
            e.addError("UsageReport: missing required property hasVideo");
        }


        return e;
    }


    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(UsageReport result) {
        return new Builder(result);
    }




    private UsageReport() {
    }

    /**
     * Assigns the builder's values directly; Integer and Boolean are immutable, so later builder
     * changes do not reach this report.
     */
    private UsageReport(Builder builder) {
        this.durationSecs = builder.durationSecs;
        this.hasAudio = builder.hasAudio;
        this.hasVideo = builder.hasVideo;
    }
    
    
    public Integer getDurationSecs() {
        return durationSecs;
    }

    /**
     * The nullIfBlank flag is ignored by this and the other two flag-taking getters, which return
     * the field unchanged.
     */
    public Integer getDurationSecs(boolean nullIfBlank) {
        return durationSecs;
    }

    /**
     * No check here, so setDurationSecs(null) leaves a built report that would now fail
     * validate().
     */
    public void setDurationSecs(Integer value) {
        this.durationSecs = value;
    }
    
    public Boolean getHasAudio() {
        return hasAudio;
    }

    public Boolean getHasAudio(boolean nullIfBlank) {
        return hasAudio;
    }

    public void setHasAudio(Boolean value) {
        this.hasAudio = value;
    }
    
    public Boolean getHasVideo() {
        return hasVideo;
    }

    public Boolean getHasVideo(boolean nullIfBlank) {
        return hasVideo;
    }

    public void setHasVideo(Boolean value) {
        this.hasVideo = value;
    }




    public static class Builder {



        private Integer durationSecs;
        private Boolean hasAudio;
        private Boolean hasVideo;


        public Builder() {
        }

        /**
         * Copies all three values from an existing report; builder(UsageReport) goes through this
         * constructor.
         */
        public Builder(UsageReport instance) {
            this.durationSecs = instance.getDurationSecs();
            this.hasAudio = instance.getHasAudio();
            this.hasVideo = instance.getHasVideo();

        }

        public Builder durationSecs(Integer value) {
            this.durationSecs = value;
            return this;
        }

        public Integer getDurationSecs() {
            return this.durationSecs;
        }
        public Builder hasAudio(Boolean value) {
            this.hasAudio = value;
            return this;
        }

        public Boolean getHasAudio() {
            return this.hasAudio;
        }
        public Builder hasVideo(Boolean value) {
            this.hasVideo = value;
            return this;
        }

        public Boolean getHasVideo() {
            return this.hasVideo;
        }





        /**
         * Validates before returning; e.g. builder().durationSecs(30).hasAudio(true).build()
         * throws because hasVideo is null, and no report is returned.
         */
        public UsageReport build() throws ValidationException {
            UsageReport result  = new UsageReport(this);
            ValidationError e = result.validate();
            if (e.hasErrors()) {
                throw new ValidationException("UsageReport did not validate", e);
            }
            return result;
        }

    }



}
