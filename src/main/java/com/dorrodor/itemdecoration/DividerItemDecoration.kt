/*
 * Reserves room for a divider drawable around list rows and draws it there. getItemOffsets makes
 * the room and onDraw paints in it, and both ask hasDividerAbove and hasDividerBelow, which
 * subclasses can narrow. With no drawable (a null context), nothing is offset or drawn.
 */
package com.dorrodor.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R

/**
 * Draws the divider line between list items (isList) and above the first one (groupHighDivider);
 * margins, when given, inset the line from the left and right edges.
 */
open class DividerItemDecoration(
    context: Context?,
    private val margins: Rect?,
    private val groupHighDivider: Boolean,
    private val isList: Boolean
) : RecyclerView.ItemDecoration() {

    private val divider = context?.let { ContextCompat.getDrawable(it, R.drawable.line_divider) }

    /**
     * With five items, positions 0 to 3 get a line below and the last, 4, gets none.
     */
    protected open fun hasDividerBelow(position: Int, count: Int) = isList && position < count - 1

    private fun hasDividerAbove(position: Int) = groupHighDivider && position == 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val height = divider?.intrinsicHeight ?: return
        val position = parent.getChildAdapterPosition(view)
        // Views being removed have no adapter position and get no divider.
        if (position == RecyclerView.NO_POSITION) return
        if (hasDividerAbove(position)) outRect.top = height
        if (hasDividerBelow(position, state.itemCount)) outRect.bottom = height
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft + (margins?.left ?: 0)
        // Lines span the list's inner width, less the optional margins.
        val right = parent.width - parent.paddingRight - (margins?.right ?: 0)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (hasDividerAbove(position)) {
                // Drawn in the top offset reserved above the first row.
                divider.setBounds(left, child.top - divider.intrinsicHeight, right, child.top)
                divider.draw(canvas)
            }
            if (hasDividerBelow(position, state.itemCount)) {
                // Drawn in the bottom offset, from the row's bottom edge down by the drawable's
                // height.
                divider.setBounds(left, child.bottom, right, child.bottom + divider.intrinsicHeight)
                divider.draw(canvas)
            }
        }
    }
}
