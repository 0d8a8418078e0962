/*
 * A ViewPager that takes its height from the measured height of the child at index currentItem and
 * can have swiping turned off. Selecting a page, adding a child or setting an adapter requests a
 * new layout, so the height follows the page on screen.
 */
package com.dorrodor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager : ViewPager {
    // region custom
    private val changePageListener = object : OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            // The new layout pass runs onMeasure again, which re-fits the height to the selected
            // page.
            requestLayout()
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}
    }
    // endregion



    // region ctors
    constructor(context: Context) : super(context) {
        addOnPageChangeListener(changePageListener)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addOnPageChangeListener(changePageListener)
    }
    // endregion



    // region scrolling
    var isScrollEnabled: Boolean = true
    // endregion



    // region refresh
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        requestLayout()
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        requestLayout()
    }
    // endregion



    // region intercept touch events
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When scrolling is disabled, both methods return false, so the pager neither handles
        // drags nor takes them from its children.
        return isScrollEnabled && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isScrollEnabled && super.onInterceptTouchEvent(ev)
    }
    // endregion



    // region sizing
    override fun onMeasure(widthMeasureSpec: Int, hms: Int) {
        var hms = hms
        // When there is no child at that index, for example with an empty adapter, the height spec
        // from the parent is passed on unchanged.
        var current: View? = getChildAt(currentItem)
        if (current != null) {
            // An UNSPECIFIED height lets the page report its natural height, whatever the limit
            // from the parent.
            current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            var height: Int = current.measuredHeight
            if (height <= 0) {
                height = 0
            }
            // EXACTLY fixes the pager to that height. For example, a page measuring 480 px makes
            // the pager 480 px tall even when the parent offers more.
            hms = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, hms)
    }
    // endregion
}
