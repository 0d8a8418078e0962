package com.dorrodor.timeband.common

/**
 * Covers both actions a drag selection gesture can request.
 */
interface DragSelectionImplementer {

    /**
     * Call this function to interrupt current gesture
     */
    fun interruptCurrentGesture()

    /**
     * Call this function to update popover.
     */
    fun requestPopoverUpdate(isScrollingUp: Boolean, finalY: Int, initialY: Int)
}
