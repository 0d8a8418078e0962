/*
 * Paints the lower half of an oval filled with one colour, which comes from the layout's styled
 * attributes or falls back to the primary colour.
 */
package com.dorrodor.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.dorrodor.R
import com.dorrodor.utils.SCColor

class ArcView : View {
    private var color = SCColor.scPrimary.get()
    private var horizontalDelta = 175.0f
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.arcView)
            // index 0: arc colour, index 1: horizontal delta
            if (attributes.hasValue(0)) {
                color = attributes.getColor(
                    0,
                    SCColor.scPrimary.get()
                )
            }
            if (attributes.hasValue(1)) {
                horizontalDelta = attributes.getInt(1 ,100).toFloat()
            }
            attributes.recycle()
        }
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val paint = Paint()
        paint.color = color
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // The oval's box spans from -horizontalDelta to width+horizontalDelta and from -height to
        // height, so it is centred on the top edge and the 0–180 degree sweep fills the bottom
        // half. For example, width 400, height 100 and delta 175 give radii of 375 by 100, so the
        // curve is about 85 px deep at the view's sides and 100 px at the middle.
        canvas.drawArc(RectF(0f - horizontalDelta, 0f - height, width + horizontalDelta, height.toFloat()),0F, 180F, false,paint)
    }
}
