// Stand-in for MPAndroidChart's Chart/BarLineChartBase: a display-only chart view that lays out its axes,
// legend and description and draws its data in onDraw (LineChart/BarChart draw the data itself).
// There are no touch gestures here; the interaction flags are kept as set.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    /**
     * Value labels here always use this one default formatter, while MPAndroidChart formats each
     * value with its data set's own value formatter.
     */
    private static final ValueFormatter VALUE_FORMATTER = new ValueFormatter() { };
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private T data;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground;
    private final float[] extraOffsets = new float[4];
    private float[] viewPortOffsets;
    private boolean touchEnabled = true, dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true, pinchZoom,
            doubleTapToZoomEnabled = true, highlightPerDragEnabled = true, highlightPerTapEnabled = true, dragDecelerationEnabled = true;
    private ValueAnimator animator;
    protected float phaseX = 1f, phaseY = 1f;
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleXEnabled = enabled; scaleYEnabled = enabled; }
    public boolean isScaleXEnabled() { return scaleXEnabled; }
    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }
    public boolean isScaleYEnabled() { return scaleYEnabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return highlightPerDragEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDragEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public boolean isDragDecelerationEnabled() { return dragDecelerationEnabled; }
    public void setDragDecelerationEnabled(boolean enabled) { dragDecelerationEnabled = enabled; }

    /** Space in dp added around the automatic offsets. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        float[] dp = {left, top, right, bottom};
        for (int i = 0; i < 4; i++) extraOffsets[i] = ComponentBase.dp(dp[i]);
        invalidate();
    }

    /** Fixed offsets in pixels of the data area from the view's edges, replacing the automatic ones. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[] {left, top, right, bottom};
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setNoDataText(String text) { noDataText = text; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public float getYMin() { return data.getYMin(); }
    public float getYMax() { return data.getYMax(); }

    public void animateY(int durationMillis) { animateXY(0, durationMillis); }

    /** Reveals the data left to right over durationX and grows it from zero over durationY. */
    public void animateXY(int durationX, int durationY) {
        if (animator != null) animator.cancel();
        int total = Math.max(durationX, durationY);
        phaseX = durationX > 0 ? 0f : 1f;
        phaseY = durationY > 0 ? 0f : 1f;
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(total);
        animator.setInterpolator(null);
        animator.addUpdateListener(a -> {
            float elapsed = a.getAnimatedFraction() * total;
            phaseX = durationX > 0 ? Math.min(1f, elapsed / durationX) : 1f;
            phaseY = durationY > 0 ? Math.min(1f, elapsed / durationY) : 1f;
            invalidate();
        });
        animator.start();
        invalidate();
    }

    /** Half the width, in x units, that the data needs beyond its first and last x. */
    protected float xPadding() { return 0f; }

    protected abstract void drawData(Canvas canvas);

    protected float pixelX(float x) {
        return content.left + (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * content.width();
    }

    protected float pixelY(float y) {
        return content.bottom - (y - axisLeft.getAxisMinimum()) / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * content.height();
    }

    /** Draws the value label of a point just above it when its set shows values. */
    protected void drawValue(Canvas canvas, DataSet<?> set, float value, float px, float py) {
        // Labels are drawn here whatever the entry count. MPAndroidChart skips value labels once
        // the entry count reaches the chart's max visible count, which is 100 by default.
        if (!set.isDrawValuesEnabled()) return;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(ComponentBase.dp(9f));
        canvas.drawText(VALUE_FORMATTER.getFormattedValue(value), px, py - ComponentBase.dp(5f), textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data with zero entries shows the no-data text in this stub. MPAndroidChart shows that
        // text only when the data is null, and otherwise draws an empty chart.
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextSize(ComponentBase.dp(12f));
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        xAxis.calculate(data.getXMin() - xPadding(), data.getXMax() + xPadding());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        float pad = ComponentBase.dp(5f);
        if (viewPortOffsets != null) {
            content.set(viewPortOffsets[0], viewPortOffsets[1], getWidth() - viewPortOffsets[2], getHeight() - viewPortOffsets[3]);
        } else {
            float bottom = xAxis.isEnabled() ? lineHeight(xAxis) + pad : 0f;
            if (legend.isEnabled()) bottom += lineHeight(legend) + pad;
            content.set(extraOffsets[0] + outsideLabelWidth(axisLeft) + pad, extraOffsets[1] + pad,
                    getWidth() - extraOffsets[2] - outsideLabelWidth(axisRight) - pad, getHeight() - extraOffsets[3] - bottom);
        }
        if (content.width() <= 0 || content.height() <= 0) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
        drawLegendAndDescription(canvas);
    }

    private float lineHeight(ComponentBase component) {
        Paint.FontMetrics m = component.style(textPaint).getFontMetrics();
        return m.descent - m.ascent;
    }

    private float outsideLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || axis.getPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0f;
        axis.style(textPaint);
        float width = 0f;
        for (float v : axis.labelValues()) width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        return width + ComponentBase.dp(5f);
    }

    private void axisLinePaint() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ComponentBase.dp(1f));
        paint.setPathEffect(null);
        paint.setColor(Color.GRAY);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        axisLinePaint();
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        xAxis.style(textPaint).setTextAlign(Paint.Align.CENTER);
        float baseline = content.bottom + ComponentBase.dp(4f) - textPaint.getFontMetrics().ascent;
        for (float v : xAxis.labelValues()) {
            float px = pixelX(v);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, content.top, px, content.bottom, paint);
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), px, baseline, textPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        axisLinePaint();
        float edge = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(edge, content.top, edge, content.bottom, paint);
        if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() <= 0 && axis.getAxisMaximum() >= 0) {
            canvas.drawLine(content.left, pixelY(0f), content.right, pixelY(0f), paint);
        }
        boolean outside = axis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float gap = ComponentBase.dp(5f);
        boolean alignRight = left == outside;
        axis.style(textPaint).setTextAlign(alignRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = alignRight ? edge - gap : edge + gap;
        for (float v : axis.labelValues()) {
            float py = pixelY(v);
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(content.left, py, content.right, py, paint);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x, outside ? py + textPaint.getTextSize() / 3f : py - gap / 2f, textPaint);
        }
    }

    private void drawLegendAndDescription(Canvas canvas) {
        float baseline = getHeight() - ComponentBase.dp(4f) - legend.style(textPaint).getFontMetrics().descent;
        if (legend.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            float size = ComponentBase.dp(8f);
            float x = content.left;
            paint.setStyle(Paint.Style.FILL);
            for (DataSet<?> set : data.getDataSets()) {
                if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
                paint.setColor(set.getColor());
                canvas.drawRect(x, baseline - size, x + size, baseline, paint);
                x += size + ComponentBase.dp(4f);
                canvas.drawText(set.getLabel(), x, baseline, textPaint);
                x += textPaint.measureText(set.getLabel()) + ComponentBase.dp(12f);
            }
        }
        if (description != null && description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            description.style(textPaint).setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - ComponentBase.dp(4f), baseline, textPaint);
        }
    }
}
