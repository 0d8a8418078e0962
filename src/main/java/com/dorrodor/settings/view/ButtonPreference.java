/*
 * A Preference subclass with no behaviour of its own; each of its four constructors forwards to
 * the matching Preference constructor, so it can be built in code or inflated from XML with or
 * without style attributes.
 */
package com.dorrodor.settings.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.preference.Preference;

public class ButtonPreference extends Preference {
    public ButtonPreference(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ButtonPreference(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ButtonPreference(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonPreference(Context context) {
        super(context);
    }

}
