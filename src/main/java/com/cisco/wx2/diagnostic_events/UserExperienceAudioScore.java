/*
 * Extends the common user-experience score with one optional ScoreContribution, rxQoem, whose own
 * validate() result is merged into this score's result. Objects come from the nested Builder,
 * whose build() does no validation, unlike the builders of ShareResult and UsageReport.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserExperienceAudioScore extends UserExperienceCommonScore<UserExperienceAudioScore> {

    /**
     * rxQoem is optional.
     */
    @Expose
    @SerializedName("rxQoem")
    private ScoreContribution rxQoem;



    @Override
    public ValidationError validate() {
        // Parent errors come first; a null rxQoem adds nothing, and a present one adds its own
        // errors.
        ValidationError e = super.validate();
        /** rxQoem : rxQoem is optional. **/
        if (getRxQoem()!=null) {
            e.addValidationErrors(getRxQoem().validate());
        }

        return e;
    }

    
    public static UserExperienceAudioScore.Builder builder() {
        return new UserExperienceAudioScore.Builder();
    }
    
    public static UserExperienceAudioScore.Builder builder(UserExperienceAudioScore result) {
        return new UserExperienceAudioScore.Builder(result);
    }
    
   

    private UserExperienceAudioScore() {
        super();
    }

    private UserExperienceAudioScore(UserExperienceAudioScore.Builder builder) {
        super(builder);
        rxQoem = builder.rxQoem;
    }
    
    
    public ScoreContribution getRxQoem() {
        return rxQoem;
        }
    
    public ScoreContribution getRxQoem(boolean nullIfBlank) {
        return rxQoem;
        }
    
    public void setRxQoem(ScoreContribution value) {
        this.rxQoem = value;
        }
    
    
    

    
    public static class Builder extends UserExperienceCommonScore.Builder<UserExperienceAudioScore.Builder> {



        private ScoreContribution rxQoem;


        public Builder() {
        }
        
        /**
         * After the parent copies its fields, rxQoem is rebuilt through ScoreContribution's
         * builder rather than assigned directly. Any exception from that step is caught and
         * discarded, which leaves rxQoem null in this builder.
         */
        public Builder(UserExperienceAudioScore instance) {
            super(instance);
            try {
                // use copy constructor
                this.rxQoem = ScoreContribution.builder(instance.getRxQoem()).build();
            } catch (Exception ignore) {}

        }

        public UserExperienceAudioScore.Builder rxQoem(ScoreContribution value) {
            this.rxQoem = value;
            return getThis();
        }
        
        public ScoreContribution getRxQoem() {
            return this.rxQoem;
        }





        
        /**
         * Returns without calling validate(), so invalid values are found only if validate() is
         * called explicitly.
         */
        @Override
        public UserExperienceAudioScore build() {
            UserExperienceAudioScore result  = new UserExperienceAudioScore(this);
            return result;
        }


        @Override
        protected UserExperienceAudioScore.Builder getThis() {
            return this;
        }
        
    }
    
    

}
