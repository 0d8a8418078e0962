// Stand-in for MPAndroidChart's ChartData: the data sets a chart shows and their overall bounds.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class ChartData<D extends DataSet<?>> {
    private final List<D> dataSets;

    protected ChartData(List<D> dataSets) {
        this.dataSets = dataSets;
    }

    public List<D> getDataSets() { return dataSets; }

    public int getEntryCount() {
        int count = 0;
        for (D set : dataSets) count += set.getEntryCount();
        return count;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (D set : dataSets) min = Math.min(min, set.getXMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (D set : dataSets) max = Math.max(max, set.getXMax());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (D set : dataSets) min = Math.min(min, set.getYMin());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (D set : dataSets) max = Math.max(max, set.getYMax());
        return max;
    }
}
