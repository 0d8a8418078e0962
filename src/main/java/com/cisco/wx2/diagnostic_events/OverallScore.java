/*
 * Carries two optional quality scores, networkScore and userExperienceScore, as boxed Floats
 * serialized by Gson. validate() accepts a null score and otherwise requires it to lie between 1
 * and 5 inclusive, reporting each violation as a separate message. Unlike the other builders here,
 * build() does not call validate(), so out-of-range values are reported only when a caller
 * validates explicitly.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverallScore implements Validateable
{
    @Expose
    @SerializedName("networkScore")
    private Float networkScore;
    @Expose
    @SerializedName("userExperienceScore")
    private Float userExperienceScore;

    @Override
    public ValidationError validate()
    {
        ValidationError errors = new ValidationError();
        Object _jsonPojoField;

        // networkScore
        _jsonPojoField = getNetworkScore();
        // The null test must come first, because the comparisons below unbox getNetworkScore() and
        // would throw NullPointerException on null. The bounds are inclusive: 1.0 and 5.0 pass,
        // 0.5 gives only the minimum error, and 5.5 gives only the maximum error. Both errors can
        // never fire for one value.
        if (_jsonPojoField!=null)
        {
            if (getNetworkScore() < 1.0F )
            {
                errors.addError("OverallScore: property value less than minimum allowed 1 networkScore");
            }
            if (getNetworkScore() > 5.0F )
            {
                errors.addError("OverallScore: property value greater than maximum allowed 5 networkScore");
            }
        }

        // userExperienceScore
        _jsonPojoField = getUserExperienceScore();
        // Same inclusive 1-to-5 range as networkScore, checked independently, so two bad scores
        // give two messages.
        if (_jsonPojoField!=null)
        {
            if (getUserExperienceScore() < 1.0F )
            {
                errors.addError("OverallScore: property value less than minimum allowed 1 userExperienceScore");
            }
            if (getUserExperienceScore() > 5.0F )
            {
                errors.addError("OverallScore: property value greater than maximum allowed 5 userExperienceScore");
            }
        }



        return errors;
    }

    // fluent builder

    public static Builder builder()
    {
        return new Builder();
    }

    public static Builder builder(OverallScore orig)
    {
        return new Builder(orig);
    }

    public static class Builder
    {
        private Float networkScore;
        private Float userExperienceScore;

        public Builder() {
        }

        /**
         * Copies both scores by reference. Float is immutable, so later changes to the builder
         * never reach orig, and changes to orig never reach the builder.
         */
        public Builder(OverallScore orig)
        {
            networkScore = orig.getNetworkScore();
            userExperienceScore = orig.getUserExperienceScore();
        }

        public Builder networkScore(Float networkScore)
        {
            this.networkScore = networkScore;
            return this;
        }

        public Float getNetworkScore()
        {
            return networkScore;
        }

        public Builder userExperienceScore(Float userExperienceScore)
        {
            this.userExperienceScore = userExperienceScore;
            return this;
        }

        public Float getUserExperienceScore()
        {
            return userExperienceScore;
        }

        /**
         * Returns without validating and never throws. A networkScore of 7 is kept as it is until
         * someone calls validate().
         */
        public OverallScore build()
        {
            OverallScore validated = new OverallScore(this);
            return validated;
        }

    }

    private OverallScore(Builder builder)
    {
        networkScore = builder.networkScore;
        userExperienceScore = builder.userExperienceScore;
    }

    private OverallScore()
    {
    }

    public Float getNetworkScore()
    {
        return networkScore;
    }

    /**
     * The flag is ignored for numeric scores.
     */
    public Float getNetworkScore(boolean orNullIfBlank)
    {
        return networkScore;
    }

    public void setNetworkScore(Float networkScore)
    {
        this.networkScore = networkScore;
    }

    public Float getUserExperienceScore()
    {
        return userExperienceScore;
    }

    public Float getUserExperienceScore(boolean orNullIfBlank)
    {
        return userExperienceScore;
    }

    public void setUserExperienceScore(Float userExperienceScore)
    {
        this.userExperienceScore = userExperienceScore;
    }

}
