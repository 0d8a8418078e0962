package com.dorrodor.utils.ui.recyclerview

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * This simple touch listener can be used for handle long press to access multi-selection with drag start.
 * Used as [RecyclerView.addOnItemTouchListener]
 */
abstract class LongPressItemTouchListener(context: Context) : SimpleOnItemTouchListener() {

    /**
     * Long press is enabled explicitly. onLongPress below is the only place that records the
     * pressed holder.
     */
    private val gestureDetector = GestureDetector(context, LongPressGestureListener())
    protected var viewHolderLongPressed: ViewHolder? = null
    protected var viewHolderInFocus: ViewHolder? = null

    init {
        gestureDetector.setIsLongpressEnabled(true)
    }

    /**
     * Callback called when a long press occur.
     * @param rv called.
     * @param e received.
     */
    //TODO parameters needed?
   open fun onLongPressedEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Once a long press is recorded, the detector gets no more events until the state is
        // reset.
        if (viewHolderLongPressed != null) {
            //already consumed by you
            return false
        }
        //consuming the down event
        val x = e.x
        val y = e.y
        val itemView = rv.findChildViewUnder(x, y)
        if (itemView != null) {
            //support long press
            gestureDetector.onTouchEvent(e)
            // This is set after the detector is fed. The long-press callback fires only after its
            // timeout, so it sees this holder.
            viewHolderInFocus = rv.findContainingViewHolder(itemView)
            //void other interactions when long pressed
            return viewHolderLongPressed != null
        }
        //no interference by you
        return false
    }

    /**
     * This touch action listener permits to instantly detect tap and longTap without interference from other listeners
     */
    inner class LongPressGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Notified when a long press occurs with the initial on down `MotionEvent` that non runs a click
         * event.
         *
         * @param e The initial on down [MotionEvent] that non runs a click event.
         */
        override fun onLongPress(e: MotionEvent) {
            // Without a holder in focus, the long press is ignored.
            viewHolderInFocus?.let { viewHolderLongPressed = it }
        }

        /**
         * Simple tap action
         */
        override fun onSingleTapConfirmed(e: MotionEvent) = true

        /**
         * Simple tap action
         */
        override fun onSingleTapUp(e: MotionEvent) = true
    }
}
