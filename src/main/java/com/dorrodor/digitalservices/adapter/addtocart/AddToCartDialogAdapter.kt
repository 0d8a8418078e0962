/*
 * Shows the product variants of an add-to-cart dialog in a list, taking its rows from the dialog
 * view model's items, or from an empty list when no view model is given. Each row gets a fresh
 * ProductVariantItemViewModel that carries the service type, the single-option flag and the item
 * action listener. A tap on the row itself goes to actionListener.openDetails.
 */
package com.dorrodor.digitalservices.adapter.addtocart

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductVariantImpl
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.databinding.ScProductVariantItemBinding
import com.dorrodor.digitalservices.actionlistener.addtocart.ProductVariantItemActionListener
import com.dorrodor.digitalservices.viewmodel.addtocart.AddToCartDialogViewModel
import com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class AddToCartDialogAdapter(viewModel: AddToCartDialogViewModel?,
                             private val productType: SCServiceType?,
                             private val isSingleOptionPurchase: Boolean,
                             val listenerProductItem: ProductVariantItemActionListener,
                             val actionListener: ListAdapterListener<SCProductVariantImpl>)
    : ListAdapter<SCProductVariantImpl>(viewModel?.items ?: emptyList(),
    actionListener
) {

    init {
        setHasStableIds(false)
    }
    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return ProductVariantItemViewHolder(parent)
    }

    private inner class ProductVariantItemViewHolder(parent: ViewGroup) : ListAdapter<SCProductVariantImpl>.ListViewHolder(parent, R.layout.sc_product_variant_item) {
        private val binding: ScProductVariantItemBinding = ScProductVariantItemBinding.bind(itemView)

        override fun bind(item: SCProductVariantImpl) {
            // A new row view model is built on every bind, so a recycled holder never keeps the
            // state of the variant it showed before.
            binding.viewModel = ProductVariantItemViewModel(item,
                    productType,
                    isSingleOptionPurchase,
                    listenerProductItem)
            // The click listener is replaced on each bind so that it captures the current item
            // rather than the one the holder was first bound to.
            itemView.setOnClickListener {
                actionListener.openDetails(item)
            }
        }
    }
}
