/*
 * Shows installation documents as cards, followed by an optional trailing tile for adding one. The
 * tile exists only while the view model isn't disabled and fewer than maxDocuments documents are
 * held. It sits at position documents.size, which getItemViewType maps to type 0. Card and tile
 * clicks go to mainListener. The adapter reads the list it was given, so changes to that list show
 * only after a notify call.
 */
package com.dorrodor.addaccesspoint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivemex.sdk.api.services.accessautomation.response.document.InstallationDocumentDTO
import com.dorrodor.R
import com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel
import com.dorrodor.databinding.DocumentCardBinding
import com.dorrodor.document.view.folders_list.FolderGroup
import com.dorrodor.document.view.item.DocumentItemViewModel

class AccessPointInstallationDocumentsAdapter(
    private val viewModel: AccessPointComponentsAndDetailsViewModel,
    private val documents: MutableList<InstallationDocumentDTO>,
    private var mainListener: Listener? = null
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * With 9 documents there are 10 rows (9 cards and the tile); with 10 documents the tile is
         * dropped, leaving 10 cards.
         */
        const val maxDocuments = 10
    }

    interface Listener {
        fun onShowDocument(document: InstallationDocumentDTO)
        fun deletePDF(document: InstallationDocumentDTO)
        fun downloadPDF(document: InstallationDocumentDTO)
        fun onAddNewDocument()
    }

    fun getDocument(index: Int): InstallationDocumentDTO? {
        // Returns null rather than throwing for an index outside the list.
        return documents.getOrNull(index)
    }

    override fun getItemCount(): Int {
        // Example: 3 documents while enabled give 4 rows, and while disabled give 3.
        return documents.size + if (viewModel.isDisabled() || documents.size >= maxDocuments) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        // Without the tile, position documents.size is never requested, so only type 1 is created.
        return if (position == documents.size) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0)
            AddDocumentViewHolder(parent)
        else
            DocumentViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is DocumentViewHolder) {
            // The add tile is not bound here because its click handler is set once, when it is
            // created.
            viewHolder.bind(getDocument(position))
        }
    }

    inner class AddDocumentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.access_point_post_installation_field_documents_view_add_item, parent, false)
    ) {
        init {
            itemView.setOnClickListener {
                mainListener?.onAddNewDocument()
            }
        }
    }

    inner class DocumentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.document_card, parent, false)
    ) {
        private val binding: DocumentCardBinding = DocumentCardBinding.bind(itemView)
        fun bind(document: InstallationDocumentDTO?) {
            // A null document still yields a card, with a null name.
            binding.viewModel = DocumentItemViewModel(FolderGroup(
                name = document?.name
            ), true)

            // Set on every bind (hidden while disabled), so recycled cards never keep an earlier
            // visibility state.
            binding.deleteButton.visibility = if (viewModel.isDisabled()) View.GONE else View.VISIBLE

            // Click handlers are attached only when a document exists.
            if (document != null) {
                itemView.setOnClickListener {
                    mainListener?.onShowDocument(document)
                }
                binding.deleteButton.setOnClickListener {
                    mainListener?.deletePDF(document)
                }
                binding.downloadButton.setOnClickListener {
                    mainListener?.downloadPDF(document)
                }
            }
        }
    }
}
