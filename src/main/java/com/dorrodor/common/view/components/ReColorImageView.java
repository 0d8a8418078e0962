/*
 * Image view that tints its image with one color, drawn only over the image's opaque pixels
 * (SRC_ATOP), taking the color from XML. Only the attribute-taking constructors call setup, so a
 * view built in code has no filter until setSrcAtopTintColor is called.
 */
package com.dorrodor.common.view.components;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorrodor.R;
import com.dorrodor.utils.SCColor;

import java.io.IOException;
import java.io.InputStream;

public class ReColorImageView extends AppCompatImageView {

    public ReColorImageView(Context context) {
        super(context);
    }

    public ReColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs, 0);
    }

    public ReColorImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(attrs, defStyle);
    }

    private void setup(AttributeSet attrs, int defStyle) {
        if (attrs == null) return;

        final TypedArray a =
            getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ReColorImageView, defStyle, 0);
        // The color comes from index 0 of the ReColorImageView styleable and falls back to the
        // primary color, so every inflated view is tinted.
        int color = a.getColor(0, SCColor.scPrimary.get());
        a.recycle();

        setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public static Bitmap getDrawable(Resources res, int resId) {
        // Decodes a raw resource into a Bitmap and closes the stream in finally, even when
        // decoding throws; an IOException from close is swallowed.
        InputStream in = res.openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void setSrcAtopTintColor(ImageView iv, int color) {
        iv.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void setSrcAtopTintColor(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
