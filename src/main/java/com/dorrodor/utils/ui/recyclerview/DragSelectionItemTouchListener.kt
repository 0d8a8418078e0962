/*
 * Turns a long press on a RecyclerView row, followed by a drag, into a contiguous range selection.
 * While no long press is recorded, onInterceptTouchEvent passes events to the inherited long-press
 * detection. Once viewHolderLongPressed is set, it returns true, so later events arrive in
 * onTouchEvent. There, onActionMove finds the row under the finger and rebuilds rangeSelection
 * from the long-pressed position to that row. Finger up confirms a non-empty range, and both up
 * and cancel end in cancelPreviousSelection, which resets the shared state.
 */
package com.dorrodor.utils.ui.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.LayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class DragSelectionItemTouchListener(
        context: Context,
        private val itemsSelectionListener: OnItemsSelectionListener?,
        private val touchListener: OnTouchEventListener?
) : LongPressItemTouchListener(context), OnItemTouchListener {

    /**
     * Last row the drag hovered over, null until the first move after a long press; it lets moves
     * that stay inside one row be skipped.
     */
    private var previousViewHolder: ViewHolder? = null
    /**
     * Reused for every hit test instead of allocating a Rect per move event.
     */
    private val hitRect = Rect()
    /**
     * Holders for each adapter position between the long-pressed row and the hovered row, both
     * ends included; an entry is null when that position has no attached view holder.
     */
    private val rangeSelection = mutableListOf<ViewHolder?>()

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val action = e.action
        return when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                touchListener?.onTouchEnded(rv)
                if (rangeSelection.isNotEmpty()) {
                    // Must run before cancelPreviousSelection, which clears this same list and the
                    // long-pressed holder right after the callback returns.
                    itemsSelectionListener?.onViewHoldersSelectionConfirmed(rv, viewHolderLongPressed, rangeSelection)
                }
                // The canceled callback therefore follows every confirmation as well.
                cancelPreviousSelection()
                false
            }
            MotionEvent.ACTION_CANCEL -> {
                touchListener?.onTouchEnded(rv)
                cancelPreviousSelection()
                false
            }
            else -> {
                // isLong tells whether a long press was already recorded before this event reaches
                // detection.
                touchListener?.onTouchStarted(rv, viewHolderLongPressed != null)
                onLongPressedEvent(rv, e)
                // Returning true makes RecyclerView send the rest of the gesture to onTouchEvent.
                viewHolderLongPressed != null
            }
        }
    }

    /**
     * Once a long press exists, the range is reset to that single row, e.g. position 4 gives 4..4,
     * so the listener sees the selection start.
     */
    override fun onLongPressedEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        //if was already touched and long pressed
        val byLongPress = super.onLongPressedEvent(rv, e)
        viewHolderLongPressed?.let { viewHolderLongPressed ->
            //a range selection will be dispatched starting from the long pressed item
            dispatchRangeSelection(rv, viewHolderLongPressed)
        }
        return byLongPress
    }

    /**
     * Lets callers abort a drag from outside; the canceled callback still fires.
     */
    fun stopSelection() {
        cancelPreviousSelection()
    }

    /**
     * Also clears the inherited long-press state, so a new gesture needs a fresh long press;
     * canceled is reported even when nothing was selected.
     */
    private fun cancelPreviousSelection() {
        viewHolderLongPressed = null
        viewHolderInFocus = null
        previousViewHolder = null
        rangeSelection.clear()
        itemsSelectionListener?.onViewHoldersSelectionCanceled()
    }

    private fun onActionMove(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
        val initialViewHolder = viewHolderLongPressed
        when {
            // A range is rebuilt only when the finger leaves the last hovered row.
            isMotionEventInCurrentViewHolder(motionEvent) -> {
                //continue: not dispatching range selection
                return false
            }
            initialViewHolder == null -> {
                //continue: not dispatching range selection
                return false
            }
            // The first move after a long press seeds the previous row with the long-pressed one.
            previousViewHolder == null -> previousViewHolder = initialViewHolder
        }
        //native way to get the child!!!
        val previousViewHolder = previousViewHolder
        // Null over gaps or outside any child, in which case nothing is dispatched.
        val nextView = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
        return if (nextView == null) {
            //stop continue: nothing more to do, seems that has nothing to dispatch
            false
        } else {
            //looking for the child view holder
            val nextViewHolder = recyclerView.getChildViewHolder(nextView)
            when {
                // Any row other than the long-pressed one triggers a rebuild, e.g. long press at 3
                // and finger over 7 gives 3..7.
                nextViewHolder != null && nextViewHolder.absoluteAdapterPosition != initialViewHolder.bindingAdapterPosition -> {
                    //dispatching selection, events are different and one of them is not the initial ViewHolder
                    dispatchOnViewHolderHovered(recyclerView, nextViewHolder)
                    true
                }
                // Reached over the long-pressed row itself: the range shrinks back to that row
                // only if the finger came from elsewhere.
                nextViewHolder != null && (previousViewHolder == null || nextViewHolder.absoluteAdapterPosition != previousViewHolder.bindingAdapterPosition) -> {
                    //dispatching selection
                    dispatchOnViewHolderHovered(recyclerView, nextViewHolder)
                    true
                }
                else -> {
                    //continue: not dispatching range selection
                    false
                }
            }
        }
    }

    private fun isMotionEventInCurrentViewHolder(motionEvent: MotionEvent) = if (previousViewHolder != null) {
        previousViewHolder!!.itemView.getHitRect(hitRect)
        hitRect.contains(motionEvent.x.toInt(), motionEvent.y.toInt())
    } else {
        false
    }


    /**
     * Updated after the check because checkForSpanSelection reads the old previous row's layout
     * params.
     */
    private fun dispatchOnViewHolderHovered(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        //check for span selection
        checkForSpanSelection(recyclerView, viewHolder)
        //after having getting first layout params
        previousViewHolder = viewHolder
    }

    /**
     * Changes the range only with a GridLayoutManager whose items carry grid layout params;
     * otherwise only the previous row advances.
     */
    private fun checkForSpanSelection(recyclerView: RecyclerView, viewHolder: ViewHolder): Boolean {
        //getting relative layout params
        val previousLayoutParams = previousViewHolder?.itemView?.layoutParams as? LayoutParams
        val layoutParams = viewHolder.itemView.layoutParams as? LayoutParams
        if (recyclerView.layoutManager is GridLayoutManager && previousLayoutParams != null && layoutParams != null) {
            dispatchRangeSelection(recyclerView, viewHolder)
            return true
        }
        return false
    }

    /**
     * Range order doesn't matter: start 5 and end 2 give 2..5, four entries. Holders present
     * before but absent now go to droppedSelection, e.g. shrinking 2..5 to 2..3 drops 4 and 5.
     */
    private fun dispatchRangeSelection(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        val startingViewHolder = viewHolderLongPressed ?: return
        val previousRangeSelection = rangeSelection.toList()
        val start = startingViewHolder.bindingAdapterPosition
        val end = viewHolder.bindingAdapterPosition
        val range = if (end > start) start..end else end..start
        rangeSelection.clear()
        rangeSelection.addAll(range.map { recyclerView.findViewHolderForAdapterPosition(it) })
        val droppedSelection = previousRangeSelection.filter { !rangeSelection.contains(it) }
        itemsSelectionListener?.onViewHoldersSelectionChanged(recyclerView, startingViewHolder, viewHolder, rangeSelection, droppedSelection)
    }

    /**
     * Children's requests to stop interception are ignored.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.action) {
            MotionEvent.ACTION_CANCEL -> {
                touchListener?.onTouchEnded(rv)
                cancelPreviousSelection()
            }
            MotionEvent.ACTION_MOVE -> {
                // Every move is reported for scrolling, with or without a long press.
                touchListener?.onScrollRequired(rv, e)
                if (viewHolderLongPressed != null) {
                    touchListener?.onTouchStarted(rv, true)
                    onActionMove(rv, e)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                touchListener?.onTouchEnded(rv)
                if (rangeSelection.isNotEmpty()) {
                    itemsSelectionListener?.onViewHoldersSelectionConfirmed(rv, viewHolderLongPressed, rangeSelection)
                }
                cancelPreviousSelection()
            }
            else -> if (viewHolderLongPressed != null) {
                // Actions other than cancel, move and up also run the move logic while a long
                // press is active.
                touchListener?.onTouchStarted(rv, true)
                onActionMove(rv, e)
            }
        }
    }
}
