/*
 * An image view that recolors each bitmap it is given. Pixels whose color without alpha is pure
 * black take the black replacement color, pure white ones take the white replacement color, each
 * keeping its own alpha, and all other pixels stay unchanged. Replacement colors affect only
 * bitmaps set after them, so set the colors first.
 */
package com.dorrodor.common.view.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivemex.common.whitelabel.model.style.WLColors;
import com.dorrodor.utils.SCColor;

public class DoubleReColorImageView extends AppCompatImageView {
	/**
	 * Both defaults are read from the white-label palette when the view is constructed.
	 */
	private int whiteReplaceColor = SCColor.scPrimary.get();
	private int blackReplaceColor = SCColor.scDark.get();

	public DoubleReColorImageView(Context context) {
        super(context);
    }

    public DoubleReColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleReColorImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBlackReplaceColor(int blackReplaceColor) {
        this.blackReplaceColor = blackReplaceColor;
    }

    public void setWhiteReplaceColor(int whiteReplaceColor) {
        this.whiteReplaceColor = whiteReplaceColor;
    }

    @Override
    public void setBackgroundResource(int resid) {
        setImageBitmap(BitmapFactory.decodeResource(getResources(), resid));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(replaceColors(bm));
    }

    private Bitmap replaceColors(Bitmap bitmap) {
        int[] allpixels = new int[bitmap.getHeight() * bitmap.getWidth()];
        bitmap.getPixels(allpixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        for (int i = 0; i < allpixels.length; i++) {
            int pixel = allpixels[i];
            // Alpha is scaled to 0..1, so 128 becomes about 0.502, then reapplied to the
            // replacement color.
            float alpha = (float) Color.alpha(pixel) / 255f;

            if (WLColors.colorWithoutAlpha(pixel) == Color.BLACK) {
                allpixels[i] = WLColors.colorWithAlpha(alpha, blackReplaceColor);
            } else if (WLColors.colorWithoutAlpha(pixel) == Color.WHITE) {
                allpixels[i] = WLColors.colorWithAlpha(alpha, whiteReplaceColor);
            }
        }

        // The pixels go into a mutable ARGB_8888 copy, since a bitmap decoded from resources is
        // immutable by default.
        Bitmap b = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        b.setPixels(allpixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return b;
    }
}
