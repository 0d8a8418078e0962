/*
 * Shows parameters being synced to an access point as report cards, each with an index, a coloured
 * title, a description and one accessory view. Each UIParameterToSync is bound together with a
 * delete callback. Pressing delete drops that item from the current list, submits the shortened
 * list, and reports the item's idx and whether any rows remain through onResetParameter.
 */
package com.dorrodor.installer.parameters.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.databinding.AccessPointSetupParameterReportCardViewBinding
import com.dorrodor.utils.SCColor

class AccessPointSendParameterReportAdapter : ListAdapter<AccessPointSendParameterReportAdapter.UIParameterToSync, AccessPointSendParameterReportAdapter.ItemViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UIParameterToSync>() {
            // Rows keep their identity by idx and are redrawn when any field of the data class
            // differs.
            override fun areItemsTheSame(oldItem: UIParameterToSync, newItem: UIParameterToSync) =
                oldItem.idx == newItem.idx
            override fun areContentsTheSame(oldItem: UIParameterToSync, newItem: UIParameterToSync) =
                oldItem == newItem
        }
    }

    class ItemViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.access_point_setup_parameter_report_card_view, parent, false)
        ) {
        private val binding: AccessPointSetupParameterReportCardViewBinding =
            AccessPointSetupParameterReportCardViewBinding.bind(itemView)

        fun bind(viewModel: UIParameterToSync, onDelete: () -> Unit) {
            // All three accessory views are hidden first because a recycled holder may still show
            // the previous item's accessory; the when below then reveals exactly one.
            binding.imageView.visibility = GONE
            binding.progressBar.visibility = GONE
            binding.buttonDelete.visibility = GONE

            binding.textViewIdx.apply {
                text = viewModel.idx.toString()
                // The idx text is always set, but it is only displayed when isIdxVisible is true.
                visibility = if (viewModel.isIdxVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            when (viewModel.accessory) {
                UIParameterToSync.Accessory.DELETE_BUTTON -> binding.buttonDelete.visibility = VISIBLE
                UIParameterToSync.Accessory.PROGRESS_BAR -> binding.progressBar.visibility = VISIBLE
                UIParameterToSync.Accessory.ERROR_IMAGE -> {
                    binding.imageView.setImageResource(R.drawable.ic_badge_error)
                    binding.imageView.visibility = VISIBLE
                }
                UIParameterToSync.Accessory.CHECK -> {
                    binding.imageView.setImageResource(R.drawable.ic_check)
                    binding.imageView.visibility = VISIBLE
                }
            }

            binding.textViewTitle.setTextColor(viewModel.titleColor.get())
            binding.textViewTitle.text = viewModel.titleText
            binding.textViewDescription.text = viewModel.descriptionText

            // The listener is replaced on each bind so a reused holder calls the callback for the
            // item it now shows.
            binding.buttonDelete.setOnClickListener {
                onDelete()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent)

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // The item is captured at bind time and removed from the current list when clicked, since
        // earlier deletions may have shifted it since binding.
        val callback: () -> Unit = {
            val list = currentList.toMutableList().apply {
                // remove uses data-class equality, so it drops the first entry that is equal in
                // every field, not just in idx.
                remove(item)
            }
            submitList(list)
            onResetParameter?.invoke(item.idx, list.isNotEmpty())
        }
        viewHolder.bind(item, callback)
    }

    /**
     * Receives the removed item's idx and true while the list still has rows. When it is null,
     * deletion still updates the list.
     */
    var onResetParameter: ((Int, Boolean) -> Unit)? = null

    data class UIParameterToSync(
        val idx: Int,
        val idxText: String,
        val isIdxVisible: Boolean,
        val titleText: String?,
        val titleColor: SCColor,
        val descriptionText: String,
        val accessory: Accessory,
    ) {
        /**
         * Selects the single accessory a card shows: a delete button, a progress bar, an error
         * badge or a check mark.
         */
        enum class Accessory {
            DELETE_BUTTON,
            PROGRESS_BAR,
            ERROR_IMAGE,
            CHECK
        }
    }
}
