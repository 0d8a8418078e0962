/*
 * Wraps every click listener set on the button so that clicks are throttled against a per-button
 * timestamp of the last accepted click.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

open class SCAppCompatButton : AppCompatButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        if (onClickListener == null) {
            super.setOnClickListener(null)
        } else {
            // Ignore clicks that come within 2 seconds of the previous one
            super.setOnClickListener(OnClickListener {
                val now = System.currentTimeMillis()
                // Example: after a click accepted at 10000 ms, a tap at 11500 is dropped and one
                // at 12000 is accepted. The timestamp starts at 0, so the first tap passes.
                if (now - lastClickTimestamp >= 2000) {
                    lastClickTimestamp = now
                    onClickListener.onClick(this)
                }
            })
        }
    }

    private var lastClickTimestamp: Long = 0
}
