/*
 * Callbacks of the drag-selection touch listener: changed on each range rebuild, confirmed on
 * finger up with a non-empty range, canceled on every reset.
 */
package com.dorrodor.utils.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

interface OnItemsSelectionListener {

    fun onViewHoldersSelectionCanceled()

    /**
     * Lists may hold nulls for positions without an attached holder.
     */
    fun onViewHoldersSelectionChanged(
            rv: RecyclerView,
            longPressedViewHolder: ViewHolder?,
            currentViewHolder: ViewHolder,
            selection: List<ViewHolder?>,
            droppedSelection: List<ViewHolder?>
    )

    fun onViewHoldersSelectionConfirmed(rv: RecyclerView,
                                        longPressedViewHolder: ViewHolder?,
                                        selection: List<ViewHolder?>)
}
