// Stand-in for MPAndroidChart's LineChart: draws each LineDataSet as a straight or horizontal-bezier line,
// with optional fill, dashes, point circles and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : getData().getDataSets()) {
            List<Entry> values = set.getValues();
            int count = (int) Math.ceil(values.size() * phaseX);
            if (count == 0) continue;
            Path line = new Path();
            float firstX = 0f, lastX = 0f, lastY = 0f;
            for (int i = 0; i < count; i++) {
                float px = pixelX(values.get(i).getX()), py = pixelY(values.get(i).getY() * phaseY);
                if (i == 0) {
                    line.moveTo(px, py);
                    firstX = px;
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (lastX + px) / 2f;
                    line.cubicTo(midX, lastY, midX, py, px, py);
                } else {
                    line.lineTo(px, py);
                }
                lastX = px;
                lastY = py;
            }
            if (set.isDrawFilledEnabled()) drawFill(canvas, set, line, firstX, lastX);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(ComponentBase.dp(set.getLineWidth()));
            paint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(line, paint);
            paint.setPathEffect(null);
            for (int i = 0; i < count; i++) {
                float y = values.get(i).getY() * phaseY;
                float px = pixelX(values.get(i).getX()), py = pixelY(y);
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(i));
                    // Circles here are solid, with a fixed 4 dp radius and the line's entry
                    // colours; the library's LineDataSet sets radius, hole and circle colours
                    // itself.
                    canvas.drawCircle(px, py, ComponentBase.dp(4f), paint);
                }
                drawValue(canvas, set, y, px, py);
            }
        }
    }

    /** Fills the area under the line with the set's drawable, or its colour at a third opacity. */
    private void drawFill(Canvas canvas, LineDataSet set, Path line, float firstX, float lastX) {
        Path area = new Path(line);
        // The fill runs down to the bottom of the content area; the library fills to the level its
        // fill formatter returns.
        area.lineTo(lastX, content.bottom);
        area.lineTo(firstX, content.bottom);
        area.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(area);
            drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setAlpha(85);
            canvas.drawPath(area, paint);
        }
    }
}
