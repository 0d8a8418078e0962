// Stand-in for MPAndroidChart's BarChart: draws each BarEntry as a bar from zero to its value,
// 0.85 x-units wide, coloured from its set's colour list.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private static final float BAR_WIDTH = 0.85f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        // This stub always widens the x range by half a bar, while MPAndroidChart's BarChart pads
        // the x range only after setFitBars(true).
        return BAR_WIDTH / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : getData().getDataSets()) {
            List<BarEntry> values = set.getValues();
            int count = (int) Math.ceil(values.size() * phaseX);
            for (int i = 0; i < count; i++) {
                BarEntry e = values.get(i);
                float y = e.getY() * phaseY;
                float top = pixelY(Math.max(y, 0f)), bottom = pixelY(Math.min(y, 0f));
                paint.setColor(set.getColor(i));
                canvas.drawRect(pixelX(e.getX() - xPadding()), top, pixelX(e.getX() + xPadding()), bottom, paint);
                drawValue(canvas, set, y, pixelX(e.getX()), top);
            }
        }
    }
}
