/*
 * Text view that adds 20 pixels of extra line spacing on top of the base class's localized text
 * and font handling.
 */
package com.dorrodor.common.view.components;

import android.content.Context;
import android.util.AttributeSet;

public class SCTextView extends SCTextViewNoLineSpacing implements FontStyleConstants {
    public SCTextView(Context context) {
        super(context);
    }

    public SCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Called from the superclass constructors, so it runs before this class's constructor body;
     * the one-argument constructor never calls it, so views created in code get no added spacing.
     */
    @Override
    protected void setup(AttributeSet attrs, int defStyle) {
        super.setup(attrs, defStyle);
        setLineSpacing(20f, 1f);
    }
}
