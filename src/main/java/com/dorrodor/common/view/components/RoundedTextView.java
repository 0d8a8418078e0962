/*
 * Builds a pill-shaped tag: a horizontal LinearLayout with a rounded background holding one
 * single-line, bold, horizontally centered SCTextView. The constructors read the new-tag flag
 * first and then call setup, which draws its own background only when the XML gives no
 * android:background, choosing the new-tag drawable when the flag is set. The text, size and color
 * setters forward to the inner text view, while the background helpers either multiply a color
 * into the current background or replace it with a stroked outline.
 */
package com.dorrodor.common.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivemex.common.whitelabel.model.style.WLFonts;
import com.dorrodor.R;
import com.dorrodor.utils.SCColor;
import com.dorrodor.utils.SCUtils;

public class RoundedTextView extends LinearLayout {

    private TextView textViewTitle;
    /**
     * Read from index 0 of the roundedTextView styleable; it must be set before setup runs,
     * because setup chooses the background from it.
     */
    private boolean isNewTag = false;

    public RoundedTextView(Context context) {
        super(context, null, android.R.attr.borderlessButtonStyle);
        setup(true);
    }

    public RoundedTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.borderlessButtonStyle);
        setupAttrs(attrs);
        // Only the background attribute in the android namespace is checked, so a background that
        // comes from a style leaves this true, and setup then replaces it.
        setup(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null);
    }

    public RoundedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupAttrs(attrs);
        setup(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null);
    }

    private void setupAttrs(AttributeSet attrs) {
        if (attrs == null) return;

        final TypedArray a =
            getContext().obtainStyledAttributes(attrs, R.styleable.roundedTextView);
        if (a == null) return;

        if (a.hasValue(0)) {
            isNewTag = a.getBoolean(0, false);
        }
        a.recycle();
    }

    private void setup(final boolean needsBackgroundDrawing) {

        // Create round corner solid view
        if (needsBackgroundDrawing) {
            if (isNewTag) {
                setBackground(SCUtils.INSTANCE.getDrawable(getContext(), R.drawable.rounded_text_view_solid_for_new_tag));
            } else {
                setBackground(SCUtils.INSTANCE.getDrawable(getContext(), R.drawable.rounded_text_view_solid));
            }
        }

        // Create Text
        textViewTitle = new SCTextView(getContext());
        textViewTitle.setTypeface(WLFonts.Type.bold.getTypeface());
        setTextColor(SCColor.scWhite.get());
        textViewTitle.setSingleLine(true);
        // Takes a dimension resource id, not a size.
        setTextSize(R.dimen.scTextSize12);
        textViewTitle.setGravity(Gravity.CENTER_HORIZONTAL);

        // Match the text's minimum height
        setMinimumHeight(textViewTitle.getMinHeight());
        textViewTitle.setPadding(0, 0, 0, 0);

        // Add extra paddings for tag
        int padHorizontal = SCUtils.INSTANCE.getDimensionInPx(getContext(), R.dimen.margin_and_half);
        int padVertical = SCUtils.INSTANCE.getDimensionInPx(getContext(), R.dimen.margin_half);

        // Display
        setPadding(padHorizontal, padVertical, padHorizontal, padVertical);
        setMinimumWidth(textViewTitle.getMinimumWidth());
        addView(textViewTitle);
    }

    public void setTextSize(final int res) {
        // Converts the dimension resource to whole pixels and sets the size in px units.
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(res));
    }

    public void setTextColor(int color) {
        textViewTitle.setTextColor(color);
    }

    public void setSpannableText(SpannableString text) {
        textViewTitle.setText(text);
    }

    public void setText(String text) {
        textViewTitle.setText(text);
    }

    @Override
    public void setBackgroundColor(final int color) {
        // Tints the existing background by multiplying it with the color instead of replacing it,
        // so the drawable's shape and corners stay; a white drawable multiplied this way shows
        // exactly the color. A background must already be set.
        final Drawable background = getBackground();

        background.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        setBackground(background);
    }

    public static void setBackgroundColor(final RoundedTextView view, SCColor scColor) {
        final Drawable background = view.getBackground();

        background.setColorFilter(scColor.get(), PorterDuff.Mode.MULTIPLY);
        view.setBackground(background);
    }

    public static void setStrokeColor(final RoundedTextView view, final SCColor scColor) {
        // Posted so it runs after layout, when the measured height is known. A corner radius of
        // half the height rounds the ends fully; for example, a 40px height gives a 20px radius,
        // and integer division drops the half pixel for odd heights. The result is a 2px stroke
        // with a transparent fill that replaces any earlier background.
        view.post(() -> {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.TRANSPARENT);
            background.setStroke(2, scColor.get());
            background.setCornerRadius(view.getMeasuredHeight() / 2);
            view.setBackground(background);
        });
    }

    public static void setTextColor(final RoundedTextView view, SCColor textColor) {
        view.setTextColor(textColor.get());
    }
}
