/*
 * Lets rows be swiped left but not dragged. While a row slides, the strip it uncovers on its right
 * is filled with the delete colour, and onSwiped is left to subclasses.
 */
package com.dorrodor.settings.adapter

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.installer.automationsystems.listmodel.common.listview.RightSwipeAction

/**
 * Rows are swiped from right to left to be deleted, uncovering the delete colour; subclasses
 * handle the swipe.
 */
abstract class SwipeToDeleteCallbackRightToLeft : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView
        ColorDrawable(RightSwipeAction.DELETE.backgroundColor).apply {
            // dX is negative when swiping left: with the row's right edge at 1000 and dX of -200,
            // the colour fills 800 to 1000.
            setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            draw(c)
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
