/*
 * A NestedScrollView whose scrolling can be switched off while its children keep receiving
 * touches.
 */
package com.dorrodor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class LockableNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    var isScrollable = true
    /**
     * Refusing ACTION_DOWN while locked stops the view from taking a new gesture. Later events
     * still go to super, so a gesture already under way carries on.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.action == MotionEvent.ACTION_DOWN) isScrollable && super.onTouchEvent(ev) else super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isScrollable && super.onInterceptTouchEvent(ev)
    }


}
