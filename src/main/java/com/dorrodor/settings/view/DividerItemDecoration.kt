package com.dorrodor.settings.view

import android.content.Context
import android.graphics.Rect

/**
 * Divider lines between list items, leaving out the header row and the footer row when the list
 * has them.
 */
class DividerItemDecoration(
    context: Context?,
    params: Rect?,
    private val isHeaderUsed: Boolean,
    private val isFooterUsed: Boolean
) : com.dorrodor.itemdecoration.DividerItemDecoration(context, params, false, true) {

    override fun hasDividerBelow(position: Int, count: Int) = super.hasDividerBelow(position, count) &&
            !(isHeaderUsed && position == 0) && !(isFooterUsed && position >= count - 2)
}
