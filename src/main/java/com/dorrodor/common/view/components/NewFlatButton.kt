/*
 * A button that, while being built, takes its text from a localizer text key and its typeface from
 * a numeric font style attribute, then widens its line spacing. underline() can be called
 * afterwards to add an underline to the painted text.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R

class NewFlatButton : SCAppCompatButton, FontStyleConstants {

    constructor(context: Context) : super(context) {
        setup(null, 0)

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setup(attrs, defStyle)
    }

    private fun setup(attrs: AttributeSet?, defStyle: Int) {
        val assset = context.obtainStyledAttributes(attrs, R.styleable.localizer)

        // A missing key, or a resource id of 0, leaves any text set by the layout in place.
        if (assset.hasValue(R.styleable.localizer_textKey)) {
            val textKey = assset.getResourceId(R.styleable.localizer_textKey, 0)
            if (textKey != 0) {
                text = JWLocalizer.get(textKey, context)
            }
        }

        assset.recycle()

        val assetFont = context.theme.obtainStyledAttributes(attrs, R.styleable.font, defStyle, 0)
        // The style is stored as a string and parsed with toInt, so "3" picks semibold, a missing
        // or unlisted number falls back to regular, and text that is not a number makes toInt
        // throw.
        if (!assetFont.hasValue(R.styleable.font_fontStyle)) {

            this.typeface = WLFonts.Type.regular.typeface
        } else {

            // 1 = light, 2 = regular, 3 = semibold, 4 = bold
            when (assetFont.getString(R.styleable.font_fontStyle)?.toInt()) {
                1 -> this.typeface = WLFonts.Type.light.typeface
                2 -> this.typeface = WLFonts.Type.regular.typeface
                3 -> this.typeface = WLFonts.Type.semibold.typeface
                4 -> this.typeface = WLFonts.Type.bold.typeface
                else -> this.typeface = WLFonts.Type.regular.typeface
            }
        }
        assetFont.recycle()
        this.setLineSpacing(30f, 1.0f)
    }


    fun underline() {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
