/*
 * Holds summary statistics for one set of metric values as a Gson-serializable object: average,
 * count, min, max, median, 10th and 90th percentiles and sum, plus optional mode and raw value
 * lists. Values go in through the nested Builder, whose build() copies them into a new instance
 * and calls validate(). If any required statistic is null, build() throws ValidationException
 * listing each one. Only presence is checked: the numbers are not compared with one another or
 * with the values list. Setters can change a built aggregate without validating it again.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MediaMetricAggregate implements Validateable {

    @Expose
    @SerializedName("avg")
    private Float avg;

    @Expose
    @SerializedName("count")
    private Long count;
    @Expose
    @SerializedName("max")
    private Float max;
    @Expose
    @SerializedName("median")
    private Float median;
    @Expose
    @SerializedName("min")
    private Float min;
    /**
     * Optional list; validate() accepts null or an empty list.
     */
    @Expose
    @SerializedName("mode")
    private List<Float> mode;
    @Expose
    @SerializedName("percentile10")
    private Float percentile10;
    @Expose
    @SerializedName("percentile90")
    private Float percentile90;
    @Expose
    @SerializedName("sum")
    private Float sum;
    /**
     * Optional raw samples; validate() accepts null or an empty list.
     */
    @Expose
    @SerializedName("values")
    private List<Float> values;

    /**
     * Eight statistics are required, and each missing one adds its own message. An aggregate with
     * only count set therefore reports seven errors. mode and values may be null.
     */
    @Override
    public ValidationError validate() {

        ValidationError validationError = new ValidationError();

        if (getAvg() == null)
            validationError.addError("MediaMetricAggregate: missing required property avg");

        if (getCount() == null)
            validationError.addError("MediaMetricAggregate: missing required property count");

        if (getMax() == null)
            validationError.addError("MediaMetricAggregate: missing required property max");

        if (getMedian() == null)
            validationError.addError("MediaMetricAggregate: missing required property median");

        if (getMin() == null)
            validationError.addError("MediaMetricAggregate: missing required property min");

        getMode();

        if (getPercentile10() == null)
            validationError.addError("MediaMetricAggregate: missing required property percentile10");

        if (getPercentile90() == null)
            validationError.addError("MediaMetricAggregate: missing required property percentile90");

        if (getSum() == null)
            validationError.addError("MediaMetricAggregate: missing required property sum");

        getValues();

        return  validationError;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(MediaMetricAggregate mediaMetricAggregate) {
        return new Builder(mediaMetricAggregate);
    }

    private MediaMetricAggregate() {
    }

    /**
     * Takes the builder's lists by reference, so changing a list later that was passed to
     * Builder.mode or Builder.values also changes the built aggregate.
     */
    private MediaMetricAggregate(Builder builder) {

        avg = builder.avg;
        count = builder.count;
        max = builder.max;
        median = builder.median;
        min = builder.min;
        mode = builder.mode;
        percentile10 = builder.percentile10;
        percentile90 = builder.percentile90;
        sum = builder.sum;
        values = builder.values;

    }

    public Float getAvg() { return avg; }
    /**
     * The flag has no effect; every getter(boolean) in this class returns its field unchanged.
     */
    public Float getAvg(boolean allowNull) { return avg; }
    public void setAvg(Float avg) { this.avg = avg; }

    public Long getCount() { return count; }
    public Long getCount(boolean allowNull) { return count; }
    public void setCount(Long count) { this.count = count; }

    public Float getMax() { return max; }
    public Float getMax(boolean allowNull) { return max; }
    public void setMax(Float max) { this.max = max; }

    public Float getMedian() { return median; }
    public Float getMedian(boolean allowNull) { return median; }
    public void setMedian(Float median) { this.median = median; }

    public Float getMin() { return min; }
    public Float getMin(boolean allowNull) { return min; }
    public void setMin(Float min) { this.min = min; }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Float> getMode() { return mode; }
    public List<Float> getMode(boolean allowNull) { return mode; }
    public void setMode(List<Float> mode) { this.mode = mode; }

    public Float getPercentile10() { return percentile10; }
    public Float getPercentile10(boolean allowNull) { return percentile10; }
    public void setPercentile10(Float percentile10) { this.percentile10 = percentile10; }

    public Float getPercentile90() { return percentile90; }
    public Float getPercentile90(boolean allowNull) { return percentile90; }
    public void setPercentile90(Float percentile90) { this.percentile90 = percentile90; }

    public Float getSum() { return sum; }
    public Float getSum(boolean allowNull) { return sum; }
    public void setSum(Float sum) { this.sum = sum; }

    public List<Float> getValues() { return values; }
    public List<Float> getValues(boolean allowNull) { return values; }
    public void setValues(List<Float> values) { this.values = values; }

    /**
     * Setters store values without checks and return the builder for chaining. build() does not
     * reset the fields, so the next build starts from the same values and the same list
     * references.
     */
    public static class Builder {

        private Float avg;
        private Long count;
        private Float max;
        private Float median;
        private Float min;
        private List<Float> mode;
        private Float percentile10;
        private Float percentile90;
        private Float sum;
        private List<Float> values;

        public Builder() { }

        /**
         * Copies mode and values into new ArrayLists, so editing the builder's lists does not
         * alter the source aggregate; the Float elements are shared. Null lists stay null rather
         * than becoming empty.
         */
        public Builder(MediaMetricAggregate mediaMetricAggregate) {

            avg = mediaMetricAggregate.getAvg();
            count = mediaMetricAggregate.getCount();
            max = mediaMetricAggregate.getMax();
            median = mediaMetricAggregate.getMedian();
            min = mediaMetricAggregate.getMin();
            if (mediaMetricAggregate.getMode() != null) {
                mode = new ArrayList<Float>();
                mode.addAll(mediaMetricAggregate.getMode());
            }
            percentile10 = mediaMetricAggregate.getPercentile10();
            percentile90 = mediaMetricAggregate.getPercentile90();
            sum = mediaMetricAggregate.getSum();
            if (mediaMetricAggregate.getValues() != null) {
                values = new ArrayList<Float>();
                values.addAll(mediaMetricAggregate.getValues());
            }
        }

        public Builder avg(Float avg) {
            this.avg = avg;
            return this;
        }

        public Float getAvg() { return avg; }

        public Builder count(Long count) {
            this.count = count;
            return this;
        }

        public Long getCount() { return count; }

        public Builder max(Float max) {
            this.max = max;
            return this;
        }

        public Float getMax() { return max; }

        public Builder median(Float median) {
            this.median = median;
            return this;
        }

        public Float getMedian() { return median; }

        public Builder min(Float min) {
            this.min = min;
            return this;
        }

        public Float getMin() { return min; }

        public Builder mode(List<Float> mode) {
            this.mode = mode;
            return this;
        }

        public List<Float> getMode() { return mode; }

        public Builder percentile10(Float percentile10) {
            this.percentile10 = percentile10;
            return this;
        }

        public Float getPercentile10() { return percentile10; }

        public Builder percentile90(Float percentile90) {
            this.percentile90 = percentile90;
            return this;
        }

        public Float getPercentile90() { return percentile90; }

        public Builder sum(Float sum) {
            this.sum = sum;
            return this;
        }

        public Float getSum() { return sum; }

        public Builder values(List<Float> values) {
            this.values = values;
            return this;
        }

        public List<Float> getValues() { return values; }

        /**
         * Validation runs after construction. On failure the new aggregate is discarded and the
         * builder keeps its values, so the caller can add the missing statistic and retry.
         */
        public MediaMetricAggregate build() throws ValidationException {

            MediaMetricAggregate mediaMetricAggregate = new MediaMetricAggregate(this);

            ValidationError validationError = mediaMetricAggregate.validate();

            if (validationError.hasErrors())
                throw new ValidationException("MediaMetricAggregate did not validate", validationError);

            return mediaMetricAggregate;
        }
    }

}
