/*
 * Switch that takes its label from a localized string resource and its typeface from a numeric
 * font attribute. setup returns at once without attributes, so a switch built in code keeps the
 * platform font and its own text.
 */
package com.dorrodor.common.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Switch;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.whitelabel.model.style.WLFonts;
import com.dorrodor.R;

public class SCSwitch extends Switch implements FontStyleConstants {

    public SCSwitch(Context context) {
        super(context);
        setup(null, 0);
    }

    public SCSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs, 0);
    }

    public SCSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(attrs, defStyle);
    }

    private void setup(AttributeSet attrs, int defStyle) {
        if (attrs == null) return;

        // For custom latte localization
        TypedArray latteA = getContext().obtainStyledAttributes(attrs, R.styleable.localizer);
        // A non-zero resource id replaces the XML text, because setup runs after the superclass
        // has applied that text.
        if (latteA.hasValue(0)) {
            final int stringId = latteA.getResourceId(0, 0);
            if (stringId != 0) {
                String text = JWLocalizer.get(stringId, getContext());
                setText(text);
            }
        }
        latteA.recycle();

        final TypedArray a =
            getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.font, defStyle, 0);

        // With no font value set, the regular typeface is used.
        if (!a.hasValue(0)) {
            setTypeface(WLFonts.Type.regular.getTypeface());
        } else {
            // The value is read as a string and parsed, so a non-numeric value throws
            // NumberFormatException; 4 selects bold, 3 semibold, 1 light, and any other number
            // regular.
            int whichTypeFace = Integer.parseInt(a.getString(0));
            switch (whichTypeFace) {
                case 4:
                    setTypeface(WLFonts.Type.bold.getTypeface());
                    break;
                case 3:
                    setTypeface(WLFonts.Type.semibold.getTypeface());
                    break;
                case 1:
                    setTypeface(WLFonts.Type.light.getTypeface());
                    break;
                default:
                    setTypeface(WLFonts.Type.regular.getTypeface());
                    break;
            }

        }

        a.recycle();
    }
}
