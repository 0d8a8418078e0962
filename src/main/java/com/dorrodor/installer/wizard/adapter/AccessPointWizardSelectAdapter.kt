/*
 * Shows the view model's value labels as a list of selectable rows and keeps the chosen row
 * positions in selectedItems. Data flows from reload(), which posts the assignment of valueLabels
 * to items; the items setter then posts submitList, and binding reads from currentList. A click
 * changes the selection, redraws the affected rows, then calls viewModel.setValue with the clicked
 * position. If setValue returns false, the previous selection is restored and the rows are redrawn
 * again. Both posts go through the parent view model's handler, so rows appear only after that
 * handler runs.
 */
package com.dorrodor.installer.wizard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.databinding.AccessPointSetupParameterStructItemBinding
import com.dorrodor.installer.wizard.viewModel.AccessPointSelectWizardCardViewModel
import com.dorrodor.utils.SCColor

class AccessPointWizardSelectAdapter(val viewModel: AccessPointSelectWizardCardViewModel) :
    ListAdapter<String, AccessPointWizardSelectAdapter.ItemViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem

            // Always rebind so the selection state is redrawn
            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean = false
        }
    }

    /**
     * Rows never read this list directly: they read currentList, which is filled only once the
     * posted submitList has been applied.
     */
    private var items: List<String> = listOf()
        set(value) {
            field = value
            viewModel.parentViewModel.handler.post {
                submitList(items)
            }
        }
    /**
     * Holds adapter positions, not label strings, so a highlight stays on the same row index even
     * if the labels change. In single-select mode a click replaces the list with one holding only
     * the clicked position.
     */
    var selectedItems = mutableListOf<Int>()

    fun reload() {
        // For example, in single-select mode with nothing chosen, the list becomes [0], so row 0
        // is drawn as selected before any click; setValue is not called for this default.
        if (!viewModel.isMultiSelect() && selectedItems.isEmpty()) {
            selectedItems.add(0)
        }
        viewModel.parentViewModel.handler.post {
            items = viewModel.valueLabels
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }

    /**
     * Counted from currentList, so the count is 0 until the first posted submitList has run.
     */
    override fun getItemCount() = currentList.size

    override fun getItem(position: Int): String? {
        return currentList[position]
    }

    inner class ItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(
            parent.context
        ).inflate(R.layout.access_point_setup_parameter_struct_item, parent, false)
    ) {

        val binding =
            AccessPointSetupParameterStructItemBinding.bind(itemView)

        fun bind(item: String, position: Int) {
            // Selection is decided by row index only, so the colours below depend only on whether
            // this position is in selectedItems.
            val isSelected = selectedItems.contains(position)
            binding.apply {
                layoutButton.setBackgroundColor(if (isSelected) SCColor.scBlueLighter.get() else SCColor.scWhite.get())
                textView.text = JWLocalizer.get(item, itemView.context).uppercase()
                textView.setTextColor(if (isSelected) SCColor.scWhite.get() else SCColor.scDarker.get())
                root.setOnClickListener {
                    // The position is read when the click happens rather than taken from the bind
                    // parameter, because the holder can be rebound or moved. A negative value
                    // means the row is no longer placed in the list, so the click is ignored.
                    val pos = layoutPosition
                    if (pos < 0) return@setOnClickListener
                    // The copy is taken before any change so a rejected value can restore the
                    // exact earlier list; previousSelectedItem is only needed to redraw the old
                    // row in single-select mode.
                    val previousSelectedItems = selectedItems.toMutableList()
                    val previousSelectedItem = selectedItems.firstOrNull()
                    if (viewModel.isMultiSelect()) {
                        if (selectedItems.contains(pos)) {
                            selectedItems.remove(pos)
                        } else {
                            selectedItems.add(pos)
                        }
                    } else {
                        // For example, with [2] selected, clicking row 5 gives [5], and both rows
                        // 2 and 5 are redrawn.
                        selectedItems = mutableListOf(pos)
                        previousSelectedItem?.let { notifyItemChanged(it) }
                    }
                    notifyItemChanged(pos)
                    // The view model receives the position, not the label; its Boolean result
                    // decides whether the change is kept.
                    val success = viewModel.setValue(pos)
                    // Roll back the selection when the value was rejected
                    if (!success) {
                        // In multi-select mode only pos changed, so redrawing pos is enough; in
                        // single-select mode the old row is redrawn as well so its highlight comes
                        // back.
                        selectedItems = previousSelectedItems
                        notifyItemChanged(pos)
                        previousSelectedItem?.let { notifyItemChanged(it) }
                    }
                }
            }
        }
    }
}
