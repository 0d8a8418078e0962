// Stand-in for MPAndroidChart's ComponentBase: the enabled flag and text style shared by axes, legend and description.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = dp(10f);
    private Typeface typeface;

    public static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    /** In pixels; the setter takes dp, as the library's does. */
    public float getTextSize() { return textSize; }
    public void setTextSize(float sizeDp) { textSize = dp(sizeDp); }
    public Typeface getTypeface() { return typeface; }
    public void setTypeface(Typeface typeface) { this.typeface = typeface; }

    /** Sets the paint's colour, size and typeface to this component's. */
    public Paint style(Paint paint) {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(typeface);
        return paint;
    }
}
