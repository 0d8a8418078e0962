package com.dorrodor.utils.ui.recyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Listener that can be used for notify to others touch events.
 */
interface OnTouchEventListener {

    /**
     * Callback called if someone instantly interacted with a row or has started a long press action.
     * Because of the library will handle multi selection row and long press touch event for
     * multi selection access tools will be raised when long press goes off.
     * @param recyclerView instance called.
     * @param isLong if the touch started as long press or instant tap.
     */
    //TODO relative event parameter missed
    fun onTouchStarted(recyclerView: RecyclerView, isLong: Boolean)

    /**
     * If action done goes to end or gets canceled.
     * @param recyclerView instance called.
     */
    //TODO relative event parameter missed
    fun onTouchEnded(recyclerView: RecyclerView)

    /**
     * Called when user is scrolling with intention to touch something.
     * @param recyclerView instance called.
     * @param motionEvent received.
     */
    fun onScrollRequired(recyclerView: RecyclerView, motionEvent: MotionEvent)
}
