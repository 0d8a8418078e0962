/*
 * A bold, uppercase button on a rounded background, with text from a localizer key and with size
 * and padding that depend on the device. setup reads the styled attributes once during
 * construction and stores the padding dimension ids in the public fields. On tablets it then
 * applies a fixed text size, a single line and those paddings. An explicit textSizeDimension
 * attribute is applied last, so it wins over the tablet size.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils

class RoundedButton : SCAppCompatButton {

    /**
     * Dimension resource ids from the padding*Text attributes, read by setPaddings(), which runs
     * only on tablets.
     */
    public var paddingLeftTextRes = 0
    public var paddingRightTextRes = 0

    public var paddingTopTextRes = 0
    public var paddingBottomTextRes = 0

    /**
     * The context is forced non-null with !!, so passing null throws before setup runs. The one-
     * and two-argument forms default to the borderless button style.
     */
    constructor(context: Context?) : super(context!!, null, R.attr.borderlessButtonStyle) {
        setup(null, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!,
        attrs,
        R.attr.borderlessButtonStyle
    ) {
        setup(attrs, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        setup(attrs, defStyle)
    }

    private fun setup(attrs: AttributeSet?, defStyle: Int) {
        val assset = context.obtainStyledAttributes(attrs, R.styleable.localizer)
        if (assset.hasValue(R.styleable.localizer_textKey)) {
            val textKey: Int = assset.getResourceId(R.styleable.localizer_textKey, 0)
            if (textKey != 0) {
                // The looked-up text is uppercased; a null result from the localizer stays null.
                text = JWLocalizer.get(textKey, context)?.uppercase()
            }
        }
        assset.recycle()
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.RaisedButton, defStyle, 0)
        setBackgroundResource(R.drawable.rounded_button)
        val defaultTextColor = ContextCompat.getColorStateList(context, R.color.scDarker)
        setTextColor(defaultTextColor)

        typeface = WLFonts.Type.bold.typeface

        // A missing attribute stores 0. These ids must be read before setPaddings below, which
        // converts them to pixels.
        paddingLeftTextRes = a.getResourceId(R.styleable.RaisedButton_paddingLeftText, 0)
        paddingRightTextRes = a.getResourceId(R.styleable.RaisedButton_paddingRightText, 0)
        paddingTopTextRes = a.getResourceId(R.styleable.RaisedButton_paddingTopText, 0)
        paddingBottomTextRes = a.getResourceId(R.styleable.RaisedButton_paddingBottomText, 0)

        if (AvailableFeaturesChecker.isTablet()) {
            setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                SCUtils.getDimensionInDp(context, R.dimen.scTextSize14).toFloat()
            )


            maxLines = 1
            isSingleLine = true
            setPaddings()
        }

        // Runs after the tablet branch, so a 20px textSizeDimension, for example, replaces the
        // tablet's scTextSize14 size.
        if (a.hasValue(R.styleable.RaisedButton_textSizeDimension)) {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                a.getDimensionPixelSize(R.styleable.RaisedButton_textSizeDimension, 0).toFloat()
            )
        }

        a.recycle()
    }


    private fun setPaddings() {
        val paddingLeft = SCUtils.getDimensionInPx(context, paddingLeftTextRes)
        val paddingRight = SCUtils.getDimensionInPx(context, paddingRightTextRes)
        val paddingTop = SCUtils.getDimensionInPx(context, paddingTopTextRes)
        val paddingBottom = SCUtils.getDimensionInPx(context, paddingBottomTextRes)

        // setPadding takes left, top, right, bottom, so top and right swap places compared with
        // the lines above.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

}
