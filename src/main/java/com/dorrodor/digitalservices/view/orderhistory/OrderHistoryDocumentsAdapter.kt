/*
 * Shows document ids as download cards titled by their 1-based position. The download button
 * passes the id and that position to downloadListener, and nothing happens when downloadListener
 * is null. The base adapter gets null in place of a list listener.
 */
package com.dorrodor.digitalservices.view.orderhistory

import android.view.ViewGroup

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.databinding.DocumentCardBinding
import com.dorrodor.document.view.item.DocumentItemViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

class OrderHistoryDocumentsAdapter(documentIds: List<String>, var downloadListener: OrderHistoryDocumentsAdapterListener?)
    : ListAdapter<String>(documentIds, null) {

    init {
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int)
            = DownloadItemViewHolder(parent)

    inner class DownloadItemViewHolder(parent: ViewGroup)
        : ListAdapter<String>.ListViewHolder(parent, R.layout.document_card) {

        private val binding = DocumentCardBinding.bind(itemView)

        override fun bind(item: String) {
            super.bind(item)

            // The "index" placeholder takes the 1-based position, so the holder at position 0
            // shows index 1.
            val documentTitle = JWLocalizer.get(R.string.common_label_BUSINESS_HISTORY_documentNumber, itemView.context,
                    mapOf("index" to adapterPositionForDisplay.toString()))

            binding.setViewModel(DocumentItemViewModel(documentTitle, false))

            binding.downloadButton.setOnClickListener {
                // The position is read when the click happens, so it reflects where the holder is
                // at that moment.
                downloadListener?.downloadDocument(item, adapterPositionForDisplay)
            }
        }

        private val adapterPositionForDisplay: Int
            get() {
                // absoluteAdapterPosition is -1 when the holder has no position, which gives 0
                // here.
                return absoluteAdapterPosition + 1
            }
    }
}
