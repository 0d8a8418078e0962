/*
 * Extensions that place a selection popover above a recycler item inside a ConstraintLayout. show
 * sets the text and then calls updatePosition. updatePosition makes the popover visible and waits
 * for a layout pass. Then it turns global rectangles into margins that centre the popover over the
 * item, keep it inside the parent, and move the down arrow so it still points at the item.
 * getCenterX/Y and getViewHolder support hit-testing during dragging.
 */
package com.dorrodor.timeband.common

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.databinding.TimebandSelectionPopoverBinding
import kotlin.math.ceil
import kotlin.math.roundToInt

fun TimebandSelectionPopoverBinding.show(
    text: String,
    getConstraintLayout: () -> ConstraintLayout?,
    currentViewHolder: RecyclerView.ViewHolder,
) {
    this.textView.text = text
    this.updatePosition(getConstraintLayout, currentViewHolder)
}

fun TimebandSelectionPopoverBinding.updatePosition(
    getConstraintLayout: () -> ConstraintLayout?,
    currentViewHolder: RecyclerView.ViewHolder,
) {
    this.root.visibility = View.VISIBLE
    // Runs after layout, so measured sizes and global rectangles hold current values; after one
    // successful run the listener is removed.
    root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val parentLayout = getConstraintLayout() ?: return
            val rootLayoutParams = root.layoutParams as? ConstraintLayout.LayoutParams ?: return
            val arrowLayoutParams = viewArrowDown.layoutParams as? ConstraintLayout.LayoutParams ?: return
            val constraintRect = Rect()
            val constraintPosition = Point()
            parentLayout.getGlobalVisibleRect(constraintRect, constraintPosition)
            val viewHolderRect = Rect()
            val viewHolderPosition = Point()
            currentViewHolder.itemView.getGlobalVisibleRect(viewHolderRect, viewHolderPosition)
            val rootRect = Rect()
            val rootPosition = Point()
            root.getGlobalVisibleRect(rootRect, rootPosition)
            // Calculate left, right, top bottom...
            var newTopMargin = (viewHolderRect.top - constraintRect.top) - currentViewHolder.itemView.measuredHeight.toFloat()
            var newBottomMargin = parentLayout.measuredHeight - newTopMargin - currentViewHolder.itemView.measuredHeight
            // The left margin starts at the item's horizontal centre, measured from the parent's
            // left edge.
            var newLeftMargin = (viewHolderRect.left - constraintRect.left).toFloat() + currentViewHolder.itemView.measuredWidth.toFloat() / 2
            var newRightMargin = parentLayout.measuredWidth - newLeftMargin
            var leftArrowMargin = 0f
            var rightArrowMargin = 0f
            // Do adjustment
            if (constraintPosition.y < constraintRect.top) {
                newTopMargin += (constraintRect.top - constraintPosition.y).toFloat()
                newBottomMargin -= (constraintRect.top - constraintPosition.y).toFloat()
            }
            // Rebalance to top and bottom margins
            val deltaUpDown = newTopMargin + newBottomMargin + root.measuredHeight - parentLayout.measuredHeight
            // When the margins plus the popover height exceed the parent, both sides shrink by
            // half, rounded up. For example, 320 + 600 + 100 - 1000 = 20 removes 10 from each.
            if (deltaUpDown > 0) {
                val delta = ceil(deltaUpDown / 2)
                newTopMargin -= delta
                newBottomMargin -= delta
            }
            // Rebalance to left and right margins
            if (newRightMargin < root.measuredWidth / 2) {
                val shiftRightMarginValue = root.measuredWidth / 2 - newRightMargin
                leftArrowMargin = 2 * shiftRightMarginValue
                newRightMargin += shiftRightMarginValue
                newLeftMargin -= shiftRightMarginValue
            } else if (newLeftMargin < root.measuredWidth / 2) {
                val shiftLeftMarginValue = root.measuredWidth / 2 - newLeftMargin
                newRightMargin -= shiftLeftMarginValue
                newLeftMargin += shiftLeftMarginValue
                rightArrowMargin = 2 * shiftLeftMarginValue
            }
            // Shrink left and right margins when the popover overflows horizontally
            val deltaLeftRight = newLeftMargin + newRightMargin + root.measuredWidth.toFloat() - parentLayout.measuredWidth
            if (deltaLeftRight > 0) {
                val delta = ceil(deltaLeftRight / 2)
                newLeftMargin -= delta
                newRightMargin -= delta
            }
            // Arrow margins fall back to 0 when no shift was needed, which clears offsets from
            // earlier positions.
            arrowLayoutParams.leftMargin = leftArrowMargin.roundToInt()
            arrowLayoutParams.rightMargin = rightArrowMargin.roundToInt()
            viewArrowDown.layoutParams = arrowLayoutParams
            rootLayoutParams.leftMargin = newLeftMargin.roundToInt()
            rootLayoutParams.topMargin = newTopMargin.roundToInt()
            rootLayoutParams.rightMargin = newRightMargin.roundToInt()
            rootLayoutParams.bottomMargin = newBottomMargin.roundToInt()
            root.layoutParams = rootLayoutParams
            root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun TimebandSelectionPopoverBinding.getCenterX(): Float {
    // x includes translation, so the centre follows the popover as it moves.
    return root.x + root.measuredWidth.toFloat() / 2
}

fun TimebandSelectionPopoverBinding.getCenterY(): Float {
    return root.y + root.measuredHeight.toFloat() / 2
}

fun RecyclerView.getViewHolder(x: Float, y: Float): RecyclerView.ViewHolder? {
    // Returns null when no child lies under the point.
    val view = findChildViewUnder(x, y) ?: return null
    return getChildViewHolder(view)
}
