/*
 * Shows document DTOs as cards and passes taps on each card's download button to the listener. The
 * isForAttachment flag set at construction decides how every item is cast when bound. When it is
 * true, items are read as installation documents; otherwise they are read as folder groups. The
 * list must therefore hold only the matching type.
 */
package com.dorrodor.document.view.item

import android.view.ViewGroup
import com.brivemex.sdk.api.services.accessautomation.response.document.CommonDocumentDTO
import com.brivemex.sdk.api.services.accessautomation.response.document.InstallationDocumentDTO
import com.dorrodor.R
import com.dorrodor.databinding.DocumentCardBinding
import com.dorrodor.document.view.folders_list.FolderGroup
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

/**
 * @see [ListAdapter]
 */
class DocumentAdapter(
        private val isForAttachment: Boolean,
        listener: DocumentAdapterListener
) : ListAdapter<CommonDocumentDTO>(emptyList(), listener) {

    init {
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): DownloadItemViewHolder {
        return DownloadItemViewHolder(parent)
    }

    inner class DownloadItemViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.document_card) {

        private val binding = DocumentCardBinding.bind(itemView)

        override fun bind(item: CommonDocumentDTO) {
            super.bind(item)
            // If an item is not of the type the flag expects, the cast throws ClassCastException
            // while binding.
            val documentItemViewModel =  if (isForAttachment) {
                DocumentItemViewModel(item as InstallationDocumentDTO, false)
            } else {
                DocumentItemViewModel(item as FolderGroup, false)
            }
            binding.viewModel = documentItemViewModel
            // The listener passed to the base class is a DocumentAdapterListener from the
            // constructor, which is why it can be cast back here.
            binding.downloadButton.setOnClickListener {
                (listener as DocumentAdapterListener).downloadPDF(item)
            }


        }
    }
}
