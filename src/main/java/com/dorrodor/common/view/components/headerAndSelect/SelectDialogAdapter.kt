/*
 * Shows SelectItem rows through ListAdapter, which diffs each new list with DIFF: rows match by
 * text and rebind when any field differs. Each bind sets the text, the check state and an optional
 * colour swatch, and wires the row and its radio button to the same selection callback.
 */
package com.dorrodor.common.view.components.headerAndSelect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.databinding.SelectItemBinding

/**
 * The options of SelectDialogFragment as radio rows, each with its optional colour mark; tapping
 * a row reports its index.
 */
class SelectDialogAdapter(private val onSelection: (Int) -> Unit) :
    ListAdapter<SelectDialogAdapter.SelectItem, SelectDialogAdapter.ViewHolder>(DIFF) {

    data class SelectItem(val text: String, val colorResId: Int?, val selected: Boolean)

    class ViewHolder(val binding: SelectItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            textView.text = item.text
            radioButton.isChecked = item.selected
            // Views are recycled, so visibility is reset on every bind; a null colour hides a
            // swatch left from an earlier row.
            colorView.visibility = if (item.colorResId == null) View.GONE else View.VISIBLE
            item.colorResId?.let { colorView.setBackgroundColor(ContextCompat.getColor(root.context, it)) }
            // The position is read at click time, so the index follows list changes; it can be
            // NO_POSITION (-1) while a row is being removed.
            root.setOnClickListener { onSelection(holder.bindingAdapterPosition) }
            radioButton.setOnClickListener { onSelection(holder.bindingAdapterPosition) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SelectItem>() {
            override fun areItemsTheSame(oldItem: SelectItem, newItem: SelectItem) = oldItem.text == newItem.text
            override fun areContentsTheSame(oldItem: SelectItem, newItem: SelectItem) = oldItem == newItem
        }
    }
}
