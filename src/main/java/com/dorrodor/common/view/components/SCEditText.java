/*
 * Edit text with fixed styling: vertical padding, regular font, dark text and hint colors, a
 * 16-size text, one line and extra line spacing. Every constructor calls setup after the
 * superclass has applied the XML attributes, so these values override whatever the layout sets for
 * the same properties.
 */
package com.dorrodor.common.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.brivemex.common.whitelabel.model.style.WLFonts;
import com.dorrodor.R;
import com.dorrodor.utils.SCColor;

public class SCEditText extends EditText {

    public SCEditText(Context context) {
        super(context);
        setup();
    }

    public SCEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public SCEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {

        int margin = getResources().getDimensionPixelOffset(R.dimen.margin_double);
        // Horizontal padding is set to zero; only the top and bottom get margin_double.
        setPadding(0, margin, 0, margin);

        // To set font
        setTypeface(WLFonts.Type.regular.getTypeface());
        // To set text color
        setTextColor(SCColor.scDark.get());
        // To set hint color
        setHintTextColor(SCColor.scDark70.get());
        // To set font size
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.scTextSize16));
        // To set one line
        setSingleLine(true);
        // Adds 20 pixels between lines, with a multiplier of 1.
        setLineSpacing(20f, 1f);
    }
}
