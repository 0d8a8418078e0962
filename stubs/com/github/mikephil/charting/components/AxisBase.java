// Stand-in for MPAndroidChart's AxisBase: axis range (from data or fixed), label values and their text.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() { };
    private final float spacePercent;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private ValueFormatter valueFormatter;
    private Float customMinimum;
    private Float customMaximum;
    private float minimum;
    private float maximum;

    protected AxisBase(float spacePercent) {
        this.spacePercent = spacePercent;
    }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { setLabelCount(count, false); }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public ValueFormatter getValueFormatter() { return valueFormatter == null ? DEFAULT_FORMATTER : valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public float getAxisMinimum() { return minimum; }
    public void setAxisMinimum(float min) { customMinimum = min; minimum = min; }
    public void resetAxisMinimum() { customMinimum = null; }
    public float getAxisMaximum() { return maximum; }
    public void setAxisMaximum(float max) { customMaximum = max; maximum = max; }
    public void resetAxisMaximum() { customMaximum = null; }

    /** Sets the axis range from the data's range, unless a fixed minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMinimum != null ? customMinimum : dataMin;
        float max = customMaximum != null ? customMaximum : dataMax;
        if (max - min == 0f) {
            max += 1f;
            min -= 1f;
        }
        float range = Math.abs(max - min);
        // When a fixed minimum meets equal bounds, the axis minimum here is the fixed value less
        // one; the library keeps the fixed minimum itself.
        minimum = customMinimum != null ? min : min - range * spacePercent;
        maximum = customMaximum != null ? max : max + range * spacePercent;
    }

    /** The values that get a label: evenly spread when forced, else on a round interval. */
    public float[] labelValues() {
        float range = maximum - minimum;
        if (!(range > 0f)) return new float[] {minimum};
        if (forceLabels) {
            float[] values = new float[labelCount];
            for (int i = 0; i < labelCount; i++) values[i] = minimum + range * i / (labelCount - 1);
            return values;
        }
        double interval = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        interval = Math.ceil(interval / magnitude) * magnitude;
        if (interval / magnitude > 5) interval = 10 * magnitude;
        // The granularity here is fixed at 1; the library uses the value given to setGranularity,
        // which defaults to 1.
        if (granularityEnabled) interval = Math.max(interval, 1.0);
        double first = Math.ceil(minimum / interval) * interval;
        int count = Math.max(0, (int) Math.floor((maximum - first) / interval + 1e-6) + 1);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) values[i] = (float) (first + i * interval);
        return values;
    }
}
