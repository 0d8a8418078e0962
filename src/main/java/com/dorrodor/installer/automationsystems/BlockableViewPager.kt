/*
 * Both touch callbacks check one flag: while it is off they report every event as unhandled, so
 * the pages ignore swipes.
 */
package com.dorrodor.installer.automationsystems

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

// ViewPager whose swiping between pages can be enabled or disabled
class BlockableViewPager(context: Context?, attrs: AttributeSet?): ViewPager(context!!, attrs) {

    /**
     * Starts true, so the pager swipes normally until setPagingEnabled(false) is called.
     */
    private var enabled = true

    override fun onTouchEvent(event: MotionEvent) = if (enabled) super.onTouchEvent(event) else false

    /**
     * Not intercepting leaves touches to the child views while paging is off.
     */
    override fun onInterceptTouchEvent(event: MotionEvent) = if (enabled) super.onInterceptTouchEvent(event) else false

    fun setPagingEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
