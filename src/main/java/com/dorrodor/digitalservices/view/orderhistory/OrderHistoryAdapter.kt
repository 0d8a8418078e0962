/*
 * Turns order history items into list cards. Each bind builds an OrderHistoryItemCardViewModel for
 * the item, applies the margins and paddings it computes, and rebuilds one sub-row for each index
 * in its item range. All sub-rows share that one view model and get their own index. The documents
 * button passes the item to relatedDocumentsListener. The view model and the other listener are
 * handed to ModelListAdapter.
 */
package com.dorrodor.digitalservices.view.orderhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.OrderHistoryItem
import com.dorrodor.databinding.OrderHistoryCardItemBinding
import com.dorrodor.databinding.OrderHistoryCardSubitemBinding
import com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryItemCardViewModel
import com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

/**
 * relatedDocumentsListener may be null, and then the documents button does nothing.
 */
class OrderHistoryAdapter(viewModel: OrderHistoryViewModel, listener: ListAdapterListener<OrderHistoryItem>, val relatedDocumentsListener: OrderHistoryAdapterListener?)
    : ModelListAdapter<OrderHistoryItem>(viewModel, listener) {

    init {
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int)
            = OrderHistoryViewHolder(parent)

    inner class OrderHistoryViewHolder(parent: ViewGroup)
        : ListAdapter<OrderHistoryItem>.ListViewHolder(parent, R.layout.order_history_card_item) {

        val binding = OrderHistoryCardItemBinding.bind(itemView)

        // A new view model is built on every bind. Recycled holders therefore never keep state
        // from an earlier item.
        override fun bind(item: OrderHistoryItem) {
            super.bind(item)

            val viewModel = OrderHistoryItemCardViewModel(item)
            binding.setViewModel(viewModel)

            // Both values depend on the context and come from the view model. The container margin
            // is used for the header, the document end padding and every sub-row.
            val itemContainerMargin = viewModel.getItemContainerMargin(itemView.context)
            val itemTextMargin = viewModel.getItemTextMargin(itemView.context)

            binding.headerContainer.setPaddingHorizontal(itemContainerMargin)
            binding.documentContainer.setPaddingStart(itemTextMargin)
            binding.documentContainer.setPaddingEnd(itemContainerMargin)

            binding.buttonShowDocuments.setOnClickListener {
                relatedDocumentsListener?.showRelatedDocuments(item)
            }

            // Holders are recycled, so without this step sub-rows from the previous item would
            // pile up under the new ones.
            binding.containerItems.removeAllViews()
            // For a range of 0..2, three rows are added and only the row with index 2 hides its
            // separator. An empty range adds no rows.
            val itemRange = viewModel.getItemRange()
            for (i in itemRange) {
                val itemBinding = OrderHistoryCardSubitemBinding.inflate(LayoutInflater.from(itemView.context))

                itemBinding.setIndex(i)
                itemBinding.setViewModel(viewModel)
                itemBinding.viewSeparator.visibility = if (itemRange.last == i) View.GONE else View.VISIBLE
                // Takes effect only if containerText's parent gives it LinearLayoutCompat params.
                itemBinding.containerText.setMarginHorizontal(itemContainerMargin)

                binding.containerItems.addView(itemBinding.root)
            }
        }

        // Changes only the left and right margins and keeps top and bottom. Params of any other
        // type are left as they are.
        private fun View.setMarginHorizontal(margin: Int) {
            val params = layoutParams as? LinearLayoutCompat.LayoutParams
            if (params != null) {
                params.setMargins(margin, params.topMargin, margin, params.bottomMargin)
                setLayoutParams(params)
            }
        }

        // Sets the left padding, not the layout-direction start.
        private fun View.setPaddingStart(padding: Int) {
            setPadding(padding, paddingTop, paddingRight, paddingBottom)
        }

        // Sets the right padding, not the layout-direction end.
        private fun View.setPaddingEnd(padding: Int) {
            setPadding(paddingLeft, paddingTop, padding, paddingBottom)
        }

        private fun View.setPaddingHorizontal(padding: Int) {
            setPadding(padding, paddingTop, padding, paddingBottom)
        }
    }
}
