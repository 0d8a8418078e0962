/*
 * Applies the span's own typeface while keeping the paint's current style value, for both
 * measuring and drawing, so bold or italic text keeps that style.
 */
package com.dorrodor.common.view.components

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val font: Typeface?) : MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        update(textPaint)
    }

    private fun update(tp: TextPaint?) {
        val face: Typeface? = tp?.typeface
        // If the paint has no typeface yet, it is left unchanged.
        face?.style?.let { tp?.typeface = Typeface.create(font, it) }
    }
}
