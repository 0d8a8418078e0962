/*
 * A borderless text button set up from XML attributes: state-list text colors, padding equal to
 * the margin, optional localized text, a font weight code mapped to a white-label typeface, a
 * fixed text size and line spacing, and an optional single text color. Disabled buttons draw at
 * half opacity.
 */
package com.dorrodor.common.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.whitelabel.model.style.WLFonts;
import com.dorrodor.R;
import com.dorrodor.utils.SCColor;

public class FlatButton extends SCAppCompatButton implements FontStyleConstants {
    public FlatButton(Context context) {
        super(context, null, 0);
        setup(null, 0);
    }

    public FlatButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setup(attributeSet, 0);
    }

    public FlatButton(Context context, AttributeSet attributeSet, int defAttr) {
        super(context, attributeSet, defAttr);
        setup(attributeSet, defAttr);
    }

    private void setup(AttributeSet attrs, int defStyle) {
        setTextColor(getResources().getColorStateList(R.color.flat_button_text_colors));
        setBackground(null);

        int margin = getResources().getDimensionPixelOffset(R.dimen.margin);
        setPadding(margin, margin, margin, margin);

        // Index 0 of the localizer styleable holds a string resource id, and its text is fetched
        // through JWLocalizer rather than as a plain resource.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.localizer);
        if (a.hasValue(0)) {
            int stringResId = a.getResourceId(0, 0);
            if (stringResId != 0) {
                setText(JWLocalizer.get(stringResId, getContext()));
            }
        }
        a.recycle();

        // set the font
        a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.font, defStyle, 0);
        if (!a.hasValue(0)) {
            setTypeface(WLFonts.Type.regular.getTypeface());
        } else {
            // The attribute is read as a string and parsed, so a non-numeric value throws
            // NumberFormatException; unknown numbers fall back to regular, so "3" gives semibold
            // and "7" regular.
            int styleCode = Integer.parseInt(a.getString(0));
            switch (styleCode) {
                case LIGHT:
                    setTypeface(WLFonts.Type.light.getTypeface());
                    break;
                case REGULAR:
                default:
                    setTypeface(WLFonts.Type.regular.getTypeface());
                    break;
                case SEMIBOLD:
                    setTypeface(WLFonts.Type.semibold.getTypeface());
                    break;
                case BOLD:
                    setTypeface(WLFonts.Type.bold.getTypeface());
                    break;
            }
        }
        a.recycle();

        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.scTextSize14));
        // Adds 30 px of extra space per line with a multiplier of 1.
        setLineSpacing(3f * 10f, 1f);

        // A flatButton color, when present, replaces the state list set at the top with one color
        // for every state.
        a = getContext().obtainStyledAttributes(attrs, R.styleable.flatButton);
        if (a.hasValue(0)) {
            int fontColor = a.getColor(0, SCColor.scPrimary.get());
            setTextColor(fontColor);
        }
        a.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1.0f : 0.5f);
    }
}
