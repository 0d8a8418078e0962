// Stand-in for MPAndroidChart's LineDataSet: how one line is drawn (curve mode, width, dashes, circles, fill).
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.components.ComponentBase;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    /**
     * Only two modes here; the library also has STEPPED and CUBIC_BEZIER.
     */
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private boolean drawCircles = true;
    private boolean drawFilled;
    private Drawable fillDrawable;
    /**
     * Defaults to 1 dp; the library's default line width is 2.5.
     */
    private float lineWidth = 1f;
    private DashPathEffect dashPathEffect;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean enabled) { drawFilled = enabled; }
    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
    /** In dp. */
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float widthDp) { lineWidth = Math.max(0.2f, Math.min(10f, widthDp)); }
    public DashPathEffect getDashPathEffect() { return dashPathEffect; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[] {ComponentBase.dp(lineLength), ComponentBase.dp(spaceLength)}, phase);
    }
}
