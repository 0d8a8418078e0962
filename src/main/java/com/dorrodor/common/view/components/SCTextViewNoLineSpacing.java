/*
 * Text view that, when inflated, takes its text from a localizer string resource and its typeface
 * from a numeric font attribute, and that offers helpers for localized, date-time and underlined
 * text. setup is protected and is called only from the attribute-taking constructors, so
 * subclasses can extend it, as SCTextView does, while views created in code skip it entirely.
 */
package com.dorrodor.common.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.whitelabel.model.style.WLFonts;
import com.dorrodor.R;
import com.dorrodor.business.mappers.DateTimeMapperKt;

import java.util.Map;

import org.joda.time.DateTime;

public class SCTextViewNoLineSpacing extends AppCompatTextView implements FontStyleConstants {

    public SCTextViewNoLineSpacing(Context context) {
        super(context);
    }

    public SCTextViewNoLineSpacing(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs, 0);
    }

    public SCTextViewNoLineSpacing(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(attrs, defStyle);
    }

    protected void setup(AttributeSet attrs, int defStyle) {
        if (attrs == null) return;

        TypedArray latteA = getContext().obtainStyledAttributes(attrs, R.styleable.localizer);
        if (latteA.hasValue(0)) {
            final int stringId = latteA.getResourceId(0, 0);
            if (stringId != 0) {
                // Goes through setLocalizedText, so XML text and code share one lookup path
                // through JWLocalizer.
                setLocalizedText(stringId);
            }
        }
        latteA.recycle();

        final TypedArray a =
            getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.font, defStyle, 0);

        if (!a.hasValue(0)) {
            setTypeface(WLFonts.Type.regular.getTypeface());
        } else {
            // The value is parsed as an integer, so a non-numeric value throws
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

    public static void setDateTimeText(SCTextViewNoLineSpacing textView, DateTime dateTime) {
        // A null date clears the text instead of formatting it; otherwise the date is localized
        // with the view's own context and null as the third argument.
        if (dateTime == null) {
            textView.setText(null);
        } else {
            textView.setText(DateTimeMapperKt.getLocalizedDateTime(dateTime, textView.getContext(), null));
        }
    }

    /**
     * The params map is passed to the localizer together with the string id.
     */
    public void setLocalizedText(final int stringResId, Map<String, String> params) {
        String text = JWLocalizer.get(stringResId, getContext(), params);
        setText(text);
    }

    public void setLocalizedText(final int stringResId) {
        String text = JWLocalizer.get(stringResId, getContext());
        setText(text);
    }

    public void underline() {
        // OR-ing the flag keeps any paint flags already set, and calling this again has no further
        // effect.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
