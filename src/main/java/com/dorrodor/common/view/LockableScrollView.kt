/*
 * The same lock as the nested variant, built on the platform ScrollView and passing defStyleRes
 * through.
 */
package com.dorrodor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LockableScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes : Int = 0
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {
    var isScrollable = true
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // A null event falls to the else branch and goes straight to super.
        return when (ev?.action) {
            MotionEvent.ACTION_DOWN -> isScrollable && super.onTouchEvent(ev)
            else -> super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // This returns false while locked, so child views receive every touch.
        return isScrollable && super.onInterceptTouchEvent(ev)
    }


}
