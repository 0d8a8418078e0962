package com.dorrodor.timeband.common

import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.ui.recyclerview.OnTouchEventListener

/**
 * Implementation of the [OnTouchEventListener] for timeband.
 * Provide some corresponding actions such as scrolling, etc...
 *
 * @param getTimebandScrollControl Timeband will active and deactive this control
 * So that, scrolling event and dragging event can happen exclusively
 */
class TimebandOnTouchEventListener(
    private val allowedTopOffsetPx: Int? = null,
    private val allowedBottomOffsetPx: Int? = null,
    private val getTimebandScrollControl: () -> TimebandScrollControl?,
    private val getIsActive: () -> Boolean = { true }
) : OnTouchEventListener {
    override fun onTouchStarted(recyclerView: RecyclerView, isLong: Boolean) {
        // While inactive, no callback touches the scroll control.
        if (!isActive()) return
        // A long press stops scrolling so the finger drags a selection; a short touch lets the
        // list scroll.
        if (isLong) {
            getTimebandScrollControl()?.disableScroll()
        } else {
            getTimebandScrollControl()?.enableScroll()
        }
    }

    override fun onTouchEnded(recyclerView: RecyclerView) {
        if (!isActive()) return
        // Scrolling is always turned back on at the end of a touch, so a long press never leaves
        // it disabled.
        getTimebandScrollControl()?.enableScroll()
    }

    /**
     * If the current click position is close to the bottom or top edge with a distance less than a threshold,
     * Requesting scrolling in corresponding direction
     *
     * @param recyclerView the timeband recycler view
     * @param motionEvent the motionEvent listened in timeband
     */
    override fun onScrollRequired(recyclerView: RecyclerView, motionEvent: MotionEvent) {
        if (!isActive()) return
        val rect = Rect()
        recyclerView.getGlobalVisibleRect(rect, Point())
        // A constructor offset wins; the dimension resource is used only when it is null.
        val offsetTop = allowedTopOffsetPx
            ?: SCUtils.getDimensionInPx(recyclerView.context, OFFSET_TOP_RES_ID)
        val offsetBottom = allowedBottomOffsetPx
            ?: SCUtils.getDimensionInPx(recyclerView.context, OFFSET_BOTTOM_RES_ID)
        // rawY and the global rect are both in screen coordinates. Example: top 200 and offset 32
        // scroll up for rawY below 232. Between the two zones nothing is requested.
        if (motionEvent.rawY < rect.top + offsetTop) {
            getTimebandScrollControl()?.requestScroll(true)
        } else if (motionEvent.rawY > rect.bottom - offsetBottom){
            getTimebandScrollControl()?.requestScroll(false)
        }
    }

    private fun isActive(): Boolean {
        return getIsActive.invoke()
    }

    companion object {
        const val OFFSET_TOP_RES_ID = R.dimen.margin_big_big
        const val OFFSET_BOTTOM_RES_ID = R.dimen.margin_big_big
    }
}
