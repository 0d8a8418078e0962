/*
 * Builds a button, by default with the platform borderless button style, that has a raised
 * drawable background with optional inverted colors, tint and reduced height, plus size and font
 * rules on tablets. All three constructors go through setup, which reads a localized text and then
 * the RaisedButton styleable. It picks the background and text colors first, then the tint, tablet
 * text styling, minimum height, paddings and an explicit text size, in that order, so later steps
 * override earlier ones. The tablet flags stored in setup are read again in onAttachedToWindow,
 * where layout params are available, to center the button and fix its width.
 */
package com.dorrodor.common.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.whitelabel.model.style.WLFonts;
import com.dorrodor.R;
import com.dorrodor.utils.AvailableFeaturesChecker;
import com.dorrodor.utils.SCUtils;

public class RaisedButton extends SCAppCompatButton {
    // Dimension resources used for the text paddings
    int paddingLeftTextRes = 0;
    int paddingRightTextRes = 0;
    int paddingTopTextRes = 0;
    int paddingBottomTextRes = 0;

    /**
     * Read in setup from index 11 of the RaisedButton styleable; it selects the reduced-height
     * drawables and sets a minimum height.
     */
    private boolean reducedHeight;

    // tablet flags
    private boolean customPosition;
    /**
     * These flags stay false on phones because setup reads them only when the device is a tablet,
     * and onAttachedToWindow checks the same condition before using them.
     */
    private boolean customSize;
    private boolean smallAppearance;
    private boolean singleLine;
    private boolean allCaps;

    public RaisedButton(Context context) {
        // The one- and two-argument constructors pass the platform borderless button style as the
        // default style attribute, while the three-argument one passes defStyle through to both
        // the superclass and setup.
        super(context, null, android.R.attr.borderlessButtonStyle);
        setup(null, 0);
    }

    public RaisedButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.borderlessButtonStyle);
        setup(attrs, 0);
    }

    public RaisedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(attrs, defStyle);
    }

    private void setup(AttributeSet attrs, int defStyle) {
        // For custom latte localization
        TypedArray latteA = getContext().obtainStyledAttributes(attrs, R.styleable.localizer);
        // A non-zero string resource id at index 0 of the localizer styleable replaces any text
        // the superclass already applied from the XML, because setup runs after the superclass
        // constructor.
        if (latteA.hasValue(0)) {
            final int stringId = latteA.getResourceId(0, 0);
            if (stringId != 0) {
                String text = JWLocalizer.get(stringId, getContext());
                setText(text);
            }
        }
        // Each TypedArray must be recycled once read, before the next one is obtained.
        latteA.recycle();

        // Passing defStyle as the default style attribute lets a theme-level style also supply
        // these values; the numbers below are indices into the RaisedButton styleable.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.RaisedButton, defStyle, 0);

        // RaisedButton background can be inverted
        boolean backgroundLight = a.getBoolean(6, false);
        reducedHeight = a.getBoolean(11, false);
        int mBackgroundDrawableRes = R.drawable.raised_btn;
        int mBackgroundDrawableResReducedHeight = R.drawable.raised_btn_reduced_height;

        // There are four possible backgrounds, inverted or normal, each in full or reduced height;
        // for example backgroundLight true with reducedHeight false gives raised_btn_inversed with
        // the inverted text colors.
        if (backgroundLight) {
            // Choose inverted background based on height
            mBackgroundDrawableRes = reducedHeight ? R.drawable.raised_btn_reduced_height_inversed : R.drawable.raised_btn_inversed;
            int textColorStateList = R.color.raised_button_text_colors_inversed;
            setBackgroundResource(mBackgroundDrawableRes);
            setTextColor(ContextCompat.getColorStateList(getContext(), textColorStateList));
        } else {
            mBackgroundDrawableRes = reducedHeight ? mBackgroundDrawableResReducedHeight : mBackgroundDrawableRes;
            int textColorStateList = R.color.raised_button_text_colors;
            setBackgroundResource(mBackgroundDrawableRes);
            setTextColor(ContextCompat.getColorStateList(getContext(), textColorStateList));
        }

        /**
         * See if background must be tinted
         */
        int mBackgroundTintColor = a.getInt(1, 0);
        // A non-zero tint replaces whichever background was chosen above with a newly loaded
        // normal, non-inverted drawable of the matching height, tinted with that color, while the
        // text colors picked above are kept. Because 0 means no tint, fully transparent black
        // cannot be requested as a tint.
        if (mBackgroundTintColor != 0) {
            int resourceToUse = reducedHeight ? R.drawable.raised_btn_reduced_height : R.drawable.raised_btn;
            Drawable d = ContextCompat.getDrawable(getContext(), resourceToUse);
            d.setTint(mBackgroundTintColor);
            setBackground(d);
        }

        // Keep the padding resources for setPaddings()
        paddingLeftTextRes = a.getResourceId(8, 0);
        paddingRightTextRes = a.getResourceId(9, 0);
        paddingTopTextRes = a.getResourceId(10, 0);
        paddingBottomTextRes = a.getResourceId(7, 0);

        boolean isTablet = AvailableFeaturesChecker.INSTANCE.isTablet();
        if (isTablet) {
            // see if button must have a custom position (leave natural of center)
            customPosition = a.getBoolean(2, false);
            // see if button must have a custom size (leave natural or default size)
            customSize = a.getBoolean(3, false);
            // some buttons must look smaller
            smallAppearance = a.getBoolean(12, false);
            // some buttons should cut their text instead of having more than one line
            singleLine = a.getBoolean(5, false);
            // some buttons should have all caps
            allCaps = a.getBoolean(0, false);

            // In both branches the dimension is converted to dp and set in dip units, so the text
            // matches the resource size: small buttons get regular type without caps, and all
            // other tablet buttons get bold all-caps text.
            if (smallAppearance) {
                // manipulate text block size
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, SCUtils.INSTANCE.getDimensionInDp(getContext(), R.dimen.scTextSize15));
                setTypeface(WLFonts.Type.regular.getTypeface());
                setAllCaps(false);
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, SCUtils.INSTANCE.getDimensionInDp(getContext(), R.dimen.scTextSize14));
                // This is the default style
                setTypeface(WLFonts.Type.bold.getTypeface());
                setAllCaps(true);
            }

            if (singleLine) {
                setMaxLines(1);
                setSingleLine(true);
            }

            // This runs after the appearance block so that the allCaps flag can turn caps back on
            // for small-appearance buttons.
            if (allCaps) {
                setAllCaps(true);
            }
        }


        if (reducedHeight) {
            // The minimum height is the reduced height plus the vertical padding on both sides;
            // for example, dimensions of 32px and 8px give 48px. Both the TextView min height and
            // the View minimum height are set, because each enforces its own minimum during
            // measuring.
            int height = SCUtils.INSTANCE.getDimensionInPx(getContext(), R.dimen.raised_button_reduced_height)
                + (SCUtils.INSTANCE.getDimensionInPx(getContext(), R.dimen.raised_button_reduced_vertical_padding) * 2);
            setMinHeight(height);
            setMinimumHeight(height);
        }

        // Attribute paddings are applied only in these cases; otherwise the padding in effect
        // after the background was set is left as it is.
        if (reducedHeight || isTablet) {
            // Update padding for text positioning
            setPaddings();
        }

        // An explicit size at index 4 is applied last and in pixels, so it overrides the tablet
        // text sizes set above.
        if (a.hasValue(4)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) a.getDimensionPixelSize(4, 0));
        }

        a.recycle();
    }

    /**
     * Applies the text paddings read from the attributes
     */
    private void setPaddings() {
        // Each resource id that setup stored is converted to pixels through SCUtils, so this must
        // run only after setup has read the attributes.
        int left = SCUtils.INSTANCE.getDimensionInPx(getContext(), paddingLeftTextRes);
        int right = SCUtils.INSTANCE.getDimensionInPx(getContext(), paddingRightTextRes);
        int top = SCUtils.INSTANCE.getDimensionInPx(getContext(), paddingTopTextRes);
        int bottom = SCUtils.INSTANCE.getDimensionInPx(getContext(), paddingBottomTextRes);
        setPadding(
            left,
            top,
            right,
            bottom
        );
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout params exist only once the view is attached, so tablet centering and width are
        // applied here rather than in setup, by changing the params object in place.
        if (AvailableFeaturesChecker.INSTANCE.isTablet()) {
            ViewGroup.LayoutParams params = getLayoutParams();

            if (!customPosition) {
                if (params instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
                    // LinearLayout.LayoutParams uses -1 for an unset gravity, so that case becomes
                    // plain CENTER_HORIZONTAL; otherwise the flag is OR-ed in and any existing
                    // vertical gravity is kept.
                    lp.gravity = lp.gravity == -1 ? Gravity.CENTER_HORIZONTAL : lp.gravity | Gravity.CENTER_HORIZONTAL;
                } else if (params instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
            }

            if (!customSize) {
                // The width is fixed to max_button_width, or to a third of it for small buttons
                // using integer division; for example, 601px becomes 200px.
                params.width = getResources().getDimensionPixelSize(R.dimen.max_button_width);
                if (smallAppearance) {
                    params.width /= 3;
                }
            }
        }
    }
}
