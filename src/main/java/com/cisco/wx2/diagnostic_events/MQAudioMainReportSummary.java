/*
 * Extends a shared report-summary base with one nested audio user-experience score and keeps the
 * base's builder pattern. validate runs the base checks first and then merges in the score's own
 * errors. The Builder inherits the base fields through its generic parent and adds the score, and
 * build passes the builder to the private constructor, which lets the base take its part before
 * the score is set.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MQAudioMainReportSummary
    extends MQMainReportSummaryCommon<MQAudioMainReportSummary>
{

    /**
     * User Experience Score
     * 
     */
    @Expose
    @SerializedName("userExperienceScore")
    private UserExperienceAudioScoreSummary userExperienceScore;

    @Override
    public ValidationError validate() {
        // The score's errors go into the ValidationError the base returns, so a caller gets both
        // sets in one object; a null score is not checked.
        ValidationError error = super.validate();
        if (getUserExperienceScore()!= null) {
            error.addValidationErrors(getUserExperienceScore().validate());
        }
        return error;
    }

    public static MQAudioMainReportSummary.Builder builder() {
        return new MQAudioMainReportSummary.Builder();
    }

    public static MQAudioMainReportSummary.Builder builder(MQAudioMainReportSummary src) {
        return new MQAudioMainReportSummary.Builder(src);
    }

    private MQAudioMainReportSummary() {

    }

    /**
     * super(b) passes the same builder to the base constructor, which Java requires to run first.
     */
    private MQAudioMainReportSummary(MQAudioMainReportSummary.Builder b) {
        super(b);
        userExperienceScore = b.userExperienceScore;
    }

    /**
     * User Experience Score
     * 
     * @return
     *     the value of the userExperienceScore property
     */
    public UserExperienceAudioScoreSummary getUserExperienceScore() {
        return userExperienceScore;
    }

    public UserExperienceAudioScoreSummary getUserExperienceScore(boolean alwaysReturn) {
        return userExperienceScore;
    }

    /**
     * User Experience Score
     * 
     * @param userExperienceScore
     *     the value to set on the userExperienceScore property
     */
    public void setUserExperienceScore(UserExperienceAudioScoreSummary userExperienceScore) {
        this.userExperienceScore = userExperienceScore;
    }

    public static class Builder
        extends MQMainReportSummaryCommon.Builder<MQAudioMainReportSummary.Builder>
    {

        private UserExperienceAudioScoreSummary userExperienceScore;

        public Builder() {

        }

        /**
         * Rebuilds the score through its own builder, so the copy holds a different score object
         * from src's. Any exception during that copy is swallowed and leaves the score null, so
         * the copy still gets built.
         */
        public Builder(MQAudioMainReportSummary src) {
            super(src);
            try {
                this.userExperienceScore = UserExperienceAudioScoreSummary.builder(src.getUserExperienceScore()).build();
            } catch (Exception ignore) {
            }
        }

        /**
         * Stores the given object itself, not a copy, and returns getThis() so chaining keeps this
         * subclass's type.
         */
        public MQAudioMainReportSummary.Builder userExperienceScore(UserExperienceAudioScoreSummary userExperienceScore) {
            this.userExperienceScore = userExperienceScore;
            return getThis();
        }

        public UserExperienceAudioScoreSummary getUserExperienceScore() {

            return this.userExperienceScore;
        }

        @Override
        public MQAudioMainReportSummary build() {
            return new MQAudioMainReportSummary(this);
        }

        @Override
        protected MQAudioMainReportSummary.Builder getThis() {
            return this;
        }

    }

}
