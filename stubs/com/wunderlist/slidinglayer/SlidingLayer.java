// Stands in for com.wunderlist:sliding-layer (SlidingLayer), which the registry does not serve: a layer over the
// screen that the app opens and closes (the automation systems map). It does not slide by touch, so there is
// nothing for setSlidingEnabled to switch.
package com.wunderlist.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingLayer extends FrameLayout {
    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void setSlidingEnabled(boolean enabled) {
    }

    public void openLayer(boolean smoothAnimation) {
        setVisibility(View.VISIBLE);
    }

    public void closeLayer(boolean smoothAnimation) {
        setVisibility(View.GONE);
    }
}
